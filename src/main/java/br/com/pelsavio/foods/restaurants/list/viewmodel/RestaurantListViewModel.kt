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

class RestaurantListViewModel(

    coroutineContext: CoroutineDispatcher,
    private val fetchRestaurantsUseCase: FetchRestaurantsUseCase,
    val routerSession: BundleHolder,
    val foodsSession: FoodsSession,
    private val tracking: RestaurantAnalyticsCallback,
    private val featureToggle: FeatureToggle
) : BaseViewModel(), RestaurantAnalyticsCallback by tracking {

    /**
     * The injected dispatcher is kept as a CoroutineContext for launch.
     */
    private val coroutineContext: CoroutineContext = coroutineContext

    private val mutableRestaurants = MutableLiveData<Any>()
    /**
     * Exposes the same mutable instance that this class writes to.
     */
    val restaurants: MutableLiveData<Any> = mutableRestaurants
    val events: SingleLiveEvent<Any> = SingleLiveEvent()

    fun loadRemoteRestaurants() {
        // Set before the launch, so observers see LoadingState before any result.
        // LiveData.setValue must run on the main thread.
        mutableRestaurants.value = LoadingState
        launch(coroutineContext, LoadRestaurantsAction(this, null))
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
}
