/*
 * Wraps a ScheduleDetailOngoingEmptyModel as a list item reporting resource id 4.
 */
package app.schedules.items

// Empty item ongoing
data class OngoingEmptyItem(

    val item: ScheduleDetailOngoingEmptyModel

): ResourceIdProvider {
    override fun getResourceId() = 4
}
