/*
 * Collects one item's parameters in a BaseHolder: item_id and item_name at construction, and
 * item_list_name and location_id through the setters.
 */
package app.analytics.events

import app.holder.BaseHolder

class ItemParams(
    id: String,
    name: String
) : BaseHolder(
    5
) {
    init {
        this.putStringValue("item_id", id)
        this.putStringValue("item_name", name)
    }

    fun setItemListName(listName: String) {
        this.putStringValue("item_list_name", listName)
    }

    fun setLocationId(locationId: String) {
        this.putStringValue("location_id", locationId)
    }
}
