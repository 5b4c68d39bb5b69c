/*
 * Builds ShopEvent payloads for the restaurants screen and hands them to the logger for a screen
 * view, a list view and an item selection. Each restaurant becomes one ItemParams bundle; a null
 * id or name is sent as an empty string.
 */
package app.restaurants.analytics

import analytics.Analytics
import analytics.FirebaseEventLogger
import app.analytics.events.ItemParams
import app.analytics.events.ShopEvent
import br.com.pelsavio.foods.restaurants.list.model.Restaurant

class RestaurantAnalyticsTracker(
    val analytics: Analytics,
) : RestaurantAnalyticsCallback {

    override fun onScreenViewed() {
        val ev = ShopEvent("sa-fo-restaurants-1.1", "foods", "sales", "restaurants")
        (analytics as FirebaseEventLogger).logScreenView(ev)
    }

    override fun onListViewed(restaurants: List<Restaurant>) {
        val total = restaurants.size
        val items = restaurants.mapIndexed { idx, restaurant ->
            ItemParams(id = restaurant.id ?: "", name = restaurant.restaurantName ?: "").apply {
                putStringValue("establishment_id", restaurant.id ?: "")
                setItemListName("restaurants_screen")
                // Location is "total;position", with a 1-based position: for 3 restaurants, the
                // second gets "3;2".
                setLocationId("$total;${idx + 1}")
            }.bundle
        }
        val ev = ShopEvent("sa-fo-restaurants-1.2", "foods", "restaurants", "restaurants_screen", items.toTypedArray(), 12)
        (analytics as FirebaseEventLogger).logViewItemList(ev)
    }

    override fun onItemSelected(restaurant: Restaurant, total: Int, position: Int) {
        val item = ItemParams(id = restaurant.id ?: "", name = restaurant.restaurantName ?: "").apply {
            putStringValue("establishment_id", restaurant.id ?: "")
            setItemListName("restaurants_screen")
            // This order is position first, unlike the list view: position 2 of 5 gives "2;5".
            setLocationId("$position;$total")
        }
        val ev = ShopEvent("sa-fo-restaurants-1.3", "foods", "restaurants", "restaurants_screen", arrayOf(item.bundle), 0)
        (analytics as FirebaseEventLogger).logSelectItem(ev)
    }
}
