/*
 * Picks the dish to show when the fragment sends Load. When BundleHolder's uriKey contains both
 * "/dish" and "dishId", it fetches the restaurant's menu and finds the dish by id. Otherwise it
 * takes the restaurant and dish held in FoodsSession. Results land in dishLiveData and
 * restaurantLiveData, and uiState starts at IdleState and moves to LoadedState or ErrorState.
 * Reset clears the dish before the next view.
 */
package br.com.pelsavio.foods.restaurants.detail.menu.dish.viewmodel

import androidx.lifecycle.MutableLiveData
import br.com.pelsavio.foods.restaurants.detail.menu.model.Dish
import br.com.pelsavio.foods.restaurants.detail.menu.viewmodel.RestaurantMenuBaseViewModel
import br.com.pelsavio.foods.restaurants.list.model.Restaurant
import kotlinx.coroutines.CoroutineDispatcher as CoroutineContextProvider
import interact.DishInteract
import app.events.SingleLiveEvent
import app.session.bundle.BundleHolder
import session.FoodsSession
import app.errors.states.BookingUiState
import app.errors.states.ErrorState
import app.errors.states.IdleState
import app.errors.states.LoadedState
import home.usecase.FetchHomeUseCase
import kotlin.coroutines.CoroutineContext

class DishDetailViewModel(
    coroutineContext: CoroutineContextProvider,
    private val getRestaurantMenuUseCase: FetchHomeUseCase,
    private val routerSession: BundleHolder,
    private val foodsSession: FoodsSession,
) : RestaurantMenuBaseViewModel() {

    /**
     * The injected dispatcher is a CoroutineContext element, stored under that type for
     * loadRestaurantMenu.
     */
    private val coroutineContext: CoroutineContext = coroutineContext

    /**
     * A var because Reset replaces the instance, so observers must subscribe again afterwards.
     */
    var dishLiveData = MutableLiveData<Dish>()
    val restaurantLiveData = MutableLiveData<Restaurant>()
    /**
     * IdleState is posted at construction, so the first observer shows the shimmer.
     */
    val uiState = SingleLiveEvent<BookingUiState>().apply {
        postValue(IdleState)
    }

    fun handleInteract(interact: DishInteract) {
        when (interact) {
            is DishInteract.Load -> {
                val uriKey = routerSession.getStringValue("uriKey")
                // A uriKey containing "/dish" but not "dishId" falls through to the session path
                // below.
                if (!uriKey.isNullOrEmpty() && uriKey.contains(DISH_URI)) {
                    // Deep link pointing to a single dish: the menu is loaded from the restaurant id
                    if (uriKey.contains("dishId")) {
                        val restaurantId = routerSession.getStringValue("restaurantId")
                        if (restaurantId == null) {
                            uiState.postValue(ErrorState())
                            return
                        }
                        // A stub carrying only the id stands in until the menu arrives.
                        restaurantLiveData.value =
                            Restaurant(restaurantId, null, null, null, null, null, null, null)
                        // The dishId is read from routerSession inside the callback and compared
                        // with each dish in the loaded menu.
                        loadRestaurantMenu(getRestaurantMenuUseCase, coroutineContext, restaurantId) { restaurant ->
                            dishLiveData.value = restaurant.dishes?.find { dish ->
                                dish.dishId == routerSession.getStringValue("dishId")
                            }
                            // If no dish matches, this reports an error and the restaurant stays
                            // the stub.
                            if (dishLiveData.value == null) {
                                uiState.postValue(ErrorState())
                                return@loadRestaurantMenu
                            }
                            // postValue is delivered later on the main thread, so
                            // restaurantLiveData is already set when observers see LoadedState.
                            uiState.postValue(LoadedState)
                            restaurantLiveData.value = restaurant.restaurant
                        }
                        // Returning here keeps the session fallback from overwriting the deep-link
                        // result.
                        return
                    }
                }
                val restaurant = foodsSession.restaurant
                val dish = foodsSession.dish
                if (restaurant == null || dish == null) {
                    uiState.postValue(ErrorState())
                    return
                }
                dishLiveData.value = dish
                uiState.postValue(LoadedState)
                restaurantLiveData.value = restaurant
            }
            is DishInteract.Reset -> {
                dishLiveData = MutableLiveData()
                // Only the dish is cleared, so a later Load without a new session dish ends in
                // ErrorState.
                foodsSession.dish = null
            }
        }
    }

    companion object {

        /**
         * Matched as a substring anywhere in uriKey.
         */
        private const val DISH_URI = "/dish"
    }
}
