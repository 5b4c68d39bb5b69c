package app.schedules.items

/** A schedules list row; its resource id tells the row types apart (the list's view type). */
interface ResourceIdProvider {
    fun getResourceId(): Int
}
