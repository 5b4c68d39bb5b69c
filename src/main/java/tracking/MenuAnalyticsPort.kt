package tracking

import analytics.Analytics
import analytics2.DishAnalytics
import app.analytics.events.ShopEvent
import br.com.pelsavio.foods.restaurants.detail.menu.model.DishGroup
import br.com.pelsavio.foods.restaurants.list.model.Restaurant

/** The analytics of a restaurant's menu: the screen, its dishes, and an empty menu. */
interface MenuAnalyticsPort {
    val tracker: Analytics

    /** The menu's screen name: "<restaurant name>_menu". */
    fun restaurantMenuEventName(restaurant: Restaurant?): String = DishAnalytics.menuEventName(restaurant)

    /** The restaurant has no menu to show. */
    fun menuEmptyState(restaurant: Restaurant?) {
        val event = ShopEvent("sa-fo-restaurant-menu-1.4", restaurantMenuEventName(restaurant), "empty_menu", 4)
        event.setEstablishmentId(restaurant?.id.orEmpty())
        tracker.logGeneric(event)
    }

    /** The dishes of each group, in their order within it. */
    fun viewItemList(restaurant: Restaurant?, groups: List<DishGroup>) {
        groups.forEach { group ->
            val dishes = group.dishes.orEmpty()
            val items = dishes.mapIndexedNotNull { index, dish ->
                DishAnalytics.buildDishBundle(restaurant?.id.orEmpty(), group.dishGroup.orEmpty(), dish, index + 1, dishes.size)
            }
            tracker.logViewItemList(
                ShopEvent("sa-fo-restaurant-menu-1.2", "foods", restaurantMenuEventName(restaurant), group.dishGroup.orEmpty(), items.toTypedArray(), 12)
            )
        }
    }
}
