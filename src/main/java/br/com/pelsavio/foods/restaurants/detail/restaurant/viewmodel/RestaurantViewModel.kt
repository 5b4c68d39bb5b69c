/*
 * Holds the restaurant detail screen's state as LiveData fields and turns each TabsEvent into
 * state changes, an analytics event or a data load. onInteraction routes every event. The create
 * and no-selection events reach loadRestaurantData, which reads the selected Restaurant from
 * FoodsSession and launches RestaurantDetailsLoader and RestaurantListLoader on viewModelScope
 * with the injected dispatcher, handing each loader this view model. onEvent and dispatch are
 * further entry points to the same routing.
 */
package br.com.pelsavio.foods.restaurants.detail.restaurant.viewmodel

import analytics.Analytics
import androidx.camera.core.c_2
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import br.com.pelsavio.foods.restaurants.list.model.Restaurant
import kotlinx.coroutines.CoroutineDispatcher as CoroutineContextProvider
import app.events.SingleLiveEvent
import extensions.orZero
import kotlinx.coroutines.launch
import app.restaurant.detail2.RestaurantDetailsLoader
import app.restaurant.detail2.RestaurantListLoader
import app.data.repository.NetworkResponseFetcher
import session.FoodsSession
import app.errors.states.BookingUiState
import app.errors.states.ErrorState
import app.errors.states.IdleState
import app.tabs.ClearPreviousSelection
import app.tabs.NoSelection
import app.tabs.RestaurantEventOnCreate
import app.tabs.TabClicked
import app.tabs.TabsConfig
import app.tabs.TabsEvent
import app.tabs.ViewPagerPageSelected
import app.analytics.events.ShopEvent
import usecase.FetchRestaurantsUseCase
import utils.showError
import utils.slugify
import kotlin.coroutines.CoroutineContext

class RestaurantViewModel(
        coroutineContext: CoroutineContextProvider,
        internal val foodsSession: FoodsSession,
        internal val fetchRestaurantsUseCase: FetchRestaurantsUseCase,
        internal val fetchRestaurantDetailsUseCase: NetworkResponseFetcher,
        internal val analytics: Analytics
    ) : ViewModel() {

    /**
     * The constructor's dispatcher, kept so that each launch in loadRestaurantData runs on it.
     */
    private val coroutineContext: CoroutineContext = coroutineContext

    val errorMessage = MutableLiveData<Set<String?>>()
    val navigationEvent = MutableLiveData<Any>()
    val interactions = SingleLiveEvent<BookingUiState>()
    val isLoading = MutableLiveData<Set<String?>>()
    /**
     * Stores the last selected carousel page plus one, so a stored 0 stands for no page recorded
     * yet.
     */
    val carouselIndex = MutableLiveData<Int>()

    val restaurantId = MutableLiveData<String>()
    val selectedItem = MutableLiveData<Int>()
    val restaurant = MutableLiveData<Boolean>()
    val reservationLink = MutableLiveData<Int>()
    val menuLink = MutableLiveData<Boolean>()
    val restaurantName = MutableLiveData<String>()
    internal val isInitialLoad: Boolean = true

    fun onInteraction(interact: TabsEvent) {
        when (interact) {
            is RestaurantEventOnCreate -> loadRestaurantData()
            is ViewPagerPageSelected -> {
                val itemIndex = interact.pageIndex
                // Undoes the plus one: after page 2 is stored as 3, currentIndex is 2, so moving
                // to page 1 logs a left swipe. With 0 stored, currentIndex is -1, so the first
                // page change always counts as a right swipe.
                val currentIndex = carouselIndex.value.orZero() - 1
                carouselIndex.value = itemIndex + 1

                val name = c_2.i(restaurantName.value.orEmpty())
                val analyticsLabel = name.slugify()
                // An equal index also counts as a right swipe.
                val analyticsAction = if (itemIndex < currentIndex) "carousel_swipe_left" else "carousel_swipe_right"

                // Both the id and the establishment id come from restaurantId, and are an empty
                // string before any restaurant has loaded.
                ShopEvent("sa-fo-about-the-restaurant-1.3", "foods", "sales", "browsing", analyticsAction, analyticsLabel).apply {
                    setId(restaurantId.value.orEmpty())
                    setName(name)
                    setEstablishmentId(restaurantId.value.orEmpty())
                }.also {
                    analytics.logInteraction(it)
                }
            }
            is NoSelection -> {
                // Resets interactions to IdleState before reloading, so an earlier ErrorState does
                // not linger while the new load runs.
                interactions.value = IdleState
                loadRestaurantData()
            }
            is TabClicked -> {
                selectedItem.value = interact.tabIndex
            }
            is ClearPreviousSelection -> {
                // Clears only the token and user id; the selected restaurant stays in the session.
                foodsSession.token = null
                foodsSession.userId = null
            }
        }
    }

    fun loadRestaurantData() {
        val selectedRestaurant = foodsSession.selected

        val id = selectedRestaurant?.id
        // Needs a selected restaurant with an id; otherwise the screen gets ErrorState with the
        // default tab config plus showError, and no details load starts.
        if (id != null) {
            restaurantId.value = id

            // Reads back the value just set; the let body runs only when it is non-null.
            restaurantId.value?.let {
                viewModelScope.launch(coroutineContext) { RestaurantDetailsLoader(this@RestaurantViewModel, it).invoke() }
            }
        } else {
            interactions.value = ErrorState(TabsConfig.DEFAULT)
            showError(this, null)
        }

        // Runs whether or not the id branch above succeeded. A null, empty or whitespace header
        // image starts the list loader, and so does a missing selection, because orEmpty turns
        // null into "". Both loaders can therefore run at the same time.
        selectedRestaurant?.headerImage.orEmpty().isBlank().apply {
            if(this) {
                viewModelScope.launch(coroutineContext) { RestaurantListLoader(this@RestaurantViewModel).invoke() }
            }
        }
    }

    /** The tab and carousel events under the names the screen's helpers send them by. */
    fun onEvent(interact: TabsEvent) = onInteraction(interact)

    /**
     * A third name for onInteraction, with no extra behaviour.
     */
    fun dispatch(interact: TabsEvent) = onInteraction(interact)
}
