package app.restaurants.analytics

import analytics.Analytics
import analytics.FirebaseEventLogger
import app.analytics.events.ItemParams
import app.analytics.events.ShopEvent
import br.com.pelsavio.foods.restaurants.list.model.Restaurant

class RestaurantAnalyticsTracker(
    val analytics: Analytics,
) : RestaurantAnalyticsCallback {

    /**
     * Every method casts analytics to FirebaseEventLogger, so any other Analytics implementation
     * fails with ClassCastException.
     */
    override fun onScreenViewed() {
        val ev = ShopEvent(
            name = "sa-fo-restaurants-1.1",
            module = "foods",
            flowName = "sales",
            stepName = "restaurants"
        )
        (analytics as FirebaseEventLogger).logScreenView(ev)
    }

    override fun onListViewed(restaurants: List<Restaurant>) {
        val total = restaurants.size
        val items = restaurants.mapIndexed { idx, restaurant ->
            ItemParams(id = restaurant.id ?: "", name = restaurant.restaurantName ?: "").apply {
                putStringValue("establishment_id", restaurant.id ?: "")
                setItemListName("restaurants_screen")
                // The location id is the total, then the 1-based position: the third of five
                // restaurants gives "5;3". A null id or name is sent as an empty string.
                setLocationId(String.format("%d;%d", total, idx + 1))
            }.bundle
        }
        val ev = ShopEvent(
            name = "sa-fo-restaurants-1.2",
            module = "foods",
            flowName = "restaurants",
            stepName = "restaurants_screen",
            items = items.toTypedArray()
        )
        (analytics as FirebaseEventLogger).logViewItemList(ev)
    }

    override fun onItemSelected(restaurant: Restaurant, total: Int, position: Int) {
        val item = ItemParams(id = restaurant.id ?: "", name = restaurant.restaurantName ?: "").apply {
            putStringValue("establishment_id", restaurant.id ?: "")
            setItemListName("restaurants_screen")
            // Here position comes first, then total, both as passed by the caller.
            setLocationId(String.format("%d;%d", position, total))
        }
        val ev = ShopEvent(
            name = "sa-fo-restaurants-1.3",
            module = "foods",
            flowName = "restaurants",
            stepName = "restaurants_screen",
            items = arrayOf(item.bundle)
        )
        (analytics as FirebaseEventLogger).logSelectItem(ev)
    }
}
