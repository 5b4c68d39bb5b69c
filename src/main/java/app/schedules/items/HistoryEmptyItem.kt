/*
 * Wraps a HistoryEmptyItemModel as a list item reporting resource id 5.
 */
package app.schedules.items

// Leeres Item History
data class HistoryEmptyItem(

    val item: HistoryEmptyItemModel

): ResourceIdProvider {
    override fun getResourceId() = 5
}
