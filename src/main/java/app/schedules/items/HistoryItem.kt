/*
 * Wraps a ScheduleDetailItemModel as a list item with resource id 2, unlike OngoingItem's 1.
 */
package app.schedules.items

data class HistoryItem(

    val item: ScheduleDetailItemModel

): ResourceIdProvider {
    override fun getResourceId() = 2
}
