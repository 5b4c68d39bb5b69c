package app.schedules.items

import androidx.annotation.StringRes

/** The empty "history" row of a schedules list. */
data class HistoryEmptyItemModel(
    @StringRes val title: Int,
    @StringRes val description: Int
)
