/*
 * Holds a Long start date and an optional end date, which is null unless a caller supplies one.
 */
package app.ui.cards

data class HorizontalCardDate(
    val startDate: Long,
    val endDate: Long? = null
)
