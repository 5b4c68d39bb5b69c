package app.api.holders

/** The ordered restaurants' API holder, under the name the cross-sell's repository takes it by. */
typealias ApiHolderI = RestaurantApiHolder
