package br.com.pelsavio.foods.restaurants.detail.menu.dish.viewmodel

import androidx.lifecycle.viewModelScope
import br.com.pelsavio.foods.restaurants.detail.menu.model.Dish
import br.com.pelsavio.foods.restaurants.detail.menu.model.DishGroup
import br.com.pelsavio.foods.restaurants.detail.menu.viewmodel.RestaurantMenuBaseViewModel
import br.com.pelsavio.foods.restaurants.list.model.Restaurant
import home.usecase.FetchHomeUseCase
import kotlinx.coroutines.launch
import restaurant.menu.state.loadMenuAction
import kotlin.coroutines.CoroutineContext

/** A restaurant (by its id) with the dishes of all its menu's groups, as a dish link loads them. */
class RestaurantMenu(val restaurant: Restaurant, val dishes: List<Dish>?)

/**
 * Loads the menu of [restaurantId] on [context] (loadMenuAction: the event and state live data of
 * this view model follow the load) and hands [onLoaded] the restaurant with its dishes.
 */
fun RestaurantMenuBaseViewModel.loadRestaurantMenu(
    getRestaurantMenuUseCase: FetchHomeUseCase,
    context: CoroutineContext,
    restaurantId: String,
    onLoaded: (RestaurantMenu) -> Unit,
) = viewModelScope.launch(context) {
    loadMenuAction(getRestaurantMenuUseCase, restaurantId) { groups ->
        val dishes = groups.filterIsInstance<DishGroup>().flatMap { it.dishes.orEmpty() }
        onLoaded(RestaurantMenu(Restaurant(restaurantId, null, null, null, null, null, null, null), dishes))
    }
}
