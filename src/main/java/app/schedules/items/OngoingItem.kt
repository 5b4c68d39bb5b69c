/*
 * Wraps a ScheduleDetailItemModel as a list item with resource id 1; HistoryItem uses 2.
 */
package app.schedules.items

data class OngoingItem(

    val item: ScheduleDetailItemModel

): ResourceIdProvider {
    override fun getResourceId() = 1
}
