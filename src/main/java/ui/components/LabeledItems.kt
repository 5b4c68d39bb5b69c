package ui.components

import androidx.annotation.DrawableRes

/** An accordion row of an icon and its text (LabeledIconViewHolder). */
data class LabeledIcon(@DrawableRes val icon: Int, val text: String)

/** An accordion row of a label and its information (LabeledInfoBoxViewHolder). */
data class LabeledInfo(val label: String, val info: String)
