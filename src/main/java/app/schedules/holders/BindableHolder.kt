package app.schedules.holders

import app.schedules.items.ResourceIdProvider

/** A schedules list row that shows the item of its view type. */
interface BindableHolder {
    fun bind(item: ResourceIdProvider)
}
