package br.com.pelsavio.foods.restaurants.list.viewmodel

import analytics.RestaurantAnalyticsCallback
import android.os.Bundle
import androidx.lifecycle.MutableLiveData
import br.com.pelsavio.core.ui.BaseViewModel
import app.events.SingleLiveEvent
import kotlinx.coroutines.CoroutineDispatcher
import app.di3.LoadRestaurantsAction
import loading.LoadingState
import app.session.bundle.BundleHolder
import session.FoodsSession
import toggles.FeatureToggle
import usecase.FetchRestaurantsUseCase
import kotlin.coroutines.CoroutineContext
import android.webkit.URLUtil
import app.rules.NavigateToReleaseBookingFilter
import app.rules.NavigateToReservationLink
import app.rules.NavigateToRestaurant
import app.rules.RestaurantClickInteraction
import br.com.pelsavio.foods.restaurants.detail.restaurant.ui.RestaurantActivity
import br.com.pelsavio.foods.restaurants.list.model.Restaurant
import flags.BookingDialogFlag

class RestaurantListViewModel(

    coroutineContext: CoroutineDispatcher,
    internal val fetchRestaurantsUseCase: FetchRestaurantsUseCase,
    val routerSession: BundleHolder,
    val foodsSession: FoodsSession,
    private val tracking: RestaurantAnalyticsCallback,
    private val featureToggle: FeatureToggle
) : BaseViewModel(), RestaurantAnalyticsCallback by tracking {

    /**
     * The injected dispatcher is kept as a CoroutineContext for launch.
     */
    private val coroutineContext: CoroutineContext = coroutineContext

    internal val mutableRestaurants = MutableLiveData<ViewState>()
    /**
     * Exposes the same mutable instance that this class writes to.
     */
    val restaurants: MutableLiveData<ViewState> = mutableRestaurants
    val events: SingleLiveEvent<Any> = SingleLiveEvent()

    fun loadRemoteRestaurants() {
        // Set before the launch, so observers see LoadingState before any result.
        // LiveData.setValue must run on the main thread.
        mutableRestaurants.value = LoadingState
        launch(coroutineContext) { LoadRestaurantsAction(this@RestaurantListViewModel)() }
    }

    fun releaseNavigation() {
        // Replaces the bundle with an empty one rather than null.
        routerSession.bundle = Bundle()
    }

    /**
     * Clears both fields, so the next flow starts with no restaurant or order.
     */
    fun releaseFoodsFlow() {
        foodsSession.selectedRestaurant = null
        foodsSession.order = null
    }

    /** What the list shows: loading, the restaurants or an error (app.di3's states). */
    interface ViewState

    /** The retry of the error view loads the whole list again. */
    fun loadAllRestaurants() = loadRemoteRestaurants()

    /** The restaurant picked in the list becomes the one the foods screens show. */
    fun onRestaurantReceived(restaurant: Restaurant) {
        foodsSession.selectedRestaurant = restaurant
    }

    /**
     * The booking button of the picked restaurant: its own reservation page when it has one, the
     * booking filter while the booking dialog is on, otherwise the restaurant's screen.
     */
    fun navigateToRestaurant(interaction: RestaurantClickInteraction) {
        val restaurant = foodsSession.selectedRestaurant ?: return
        val link = restaurant.externalReservationLink
        events.value = when {
            !link.isNullOrEmpty() && URLUtil.isValidUrl(link) -> NavigateToReservationLink(link)
            featureToggle.getBoolean(BookingDialogFlag) -> NavigateToReleaseBookingFilter(restaurant.restaurantName.orEmpty())
            else -> NavigateToRestaurant(RestaurantActivity::createIntent)
        }
    }
}
