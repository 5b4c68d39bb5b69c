/*
 * Wraps a ScheduleDetailHeaderModel as a list item reporting resource id 0.
 */
package app.schedules.items

data class HeaderItem(

    val header: ScheduleDetailHeaderModel

): ResourceIdProvider {
    override fun getResourceId() = 0
}
