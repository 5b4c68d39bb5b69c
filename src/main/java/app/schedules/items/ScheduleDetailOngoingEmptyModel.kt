package app.schedules.items

import androidx.annotation.StringRes

/**
 * The empty "upcoming" row of a schedules list: its text, its button's text and the link the button
 * opens (the feature's home).
 */
data class ScheduleDetailOngoingEmptyModel(
    @StringRes val title: Int,
    @StringRes val buttonText: Int,
    val link: String
)
