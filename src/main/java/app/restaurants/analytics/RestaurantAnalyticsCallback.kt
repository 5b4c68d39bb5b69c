package app.restaurants.analytics

import br.com.pelsavio.foods.restaurants.list.model.Restaurant

/**
 * The restaurant list's analytics: the screen, the restaurants shown and the one picked. The list's
 * view model reaches them under its own names (track...).
 */
interface RestaurantAnalyticsCallback {
    fun onScreenViewed()

    fun onListViewed(restaurants: List<Restaurant>)

    fun onItemSelected(restaurant: Restaurant, total: Int, position: Int)

    fun trackScreenResumed() = onScreenViewed()

    fun trackRestaurantsShown(restaurants: List<Restaurant>) = onListViewed(restaurants)

    /** [position] is the 1-based position of the card, [total] the number of restaurants. */
    fun trackRestaurantClick(restaurant: Restaurant, position: Int, total: Int) =
        onItemSelected(restaurant, total, position)
}
