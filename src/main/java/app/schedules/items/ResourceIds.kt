package app.schedules.items

/** A row's resource id (its view type) as the schedules adapter reads it. */
val ResourceIdProvider.resourceId: Int get() = getResourceId()
