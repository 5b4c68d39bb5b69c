/*
 * Hosts the restaurant detail screen. It sets up the top nav bar over the scroll view and binds
 * ten view model streams to RestaurantUiUpdater, each observer with its own kind number. All
 * observers are registered before RestaurantEventOnCreate is sent to the view model, and
 * ClearPreviousSelection is sent on every resume. The nav bar's back and the error view's button
 * both go through RestaurantCallback, with kinds 0 and 1.
 */
package br.com.pelsavio.foods.restaurants.detail.restaurant.ui

import android.content.Context
import android.content.Intent
import android.os.Bundle
import app.errors.states.BookingUiState
import app.restaurant.detail.RestaurantCallback
import app.restaurant.detail.RestaurantUiUpdater
import br.com.pelsavio.components.topnavbar.TopNavBarTransitionSize
import br.com.pelsavio.components.topnavbar.TopNavBarType
import br.com.pelsavio.core.ui.BaseActivity
import br.com.pelsavio.foods.databinding.ActivityRestaurantBinding
import br.com.pelsavio.foods.restaurants.detail.restaurant.viewmodel.RestaurantViewModel
import org.koin.androidx.viewmodel.ext.android.viewModel
import app.tabs.ClearPreviousSelection
import app.tabs.RestaurantEventOnCreate

class RestaurantActivity : BaseActivity<ActivityRestaurantBinding>() {

    override fun isSecureScreen(): Boolean = false

    override val binding: ActivityRestaurantBinding by lazy { ActivityRestaurantBinding.inflate(layoutInflater) }

    /**
     * Koin's viewModel delegate resolves lazily on first access and keeps the same instance across
     * configuration changes.
     */
    val viewModel by viewModel<RestaurantViewModel>()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // window is nullable, so setupWindow runs only when one is present.
        window?.let { binding.tnbActivityRestaurant.setupWindow(binding.root, it) }
        binding.tnbActivityRestaurant.setOnBackClickListener {
            // The view model is told of the back press first. also passes the object to
            // onInteraction and returns it unused, and callback kind 0 then runs.
            RestaurantNavPressBack.also(viewModel::onInteraction)
            RestaurantCallback(this, 0).invoke()
        }
        binding.tnbActivityRestaurant.configureScrollTransition(
            binding.nsvActivityRestaurant,
            TopNavBarType.WHITE,
            TopNavBarTransitionSize.SMALL
        )
        // The error view's button runs evBackAction, which is callback kind 1.
        binding.evActivityRestaurant.setButtonAction(::evBackAction)

        // With the activity as lifecycle owner, each observer receives values only while the
        // activity is started and is removed on destroy.
        viewModel.interactions.observe(this, ::dispatcherInteractionsObserver)
        viewModel.restaurantName.observe(this, ::restaurantNameObserver)
        viewModel.isLoading.observe(this, ::isLoadingObserver)
        viewModel.errorMessage.observe(this, ::errorMessageObserver)
        viewModel.restaurant.observe(this, ::restaurantObserver)
        viewModel.reservationLink.observe(this, ::reservationLinkObserver)
        viewModel.carouselIndex.observe(this, ::carouselIndexObserver)
        viewModel.menuLink.observe(this, ::navigateToMenuObserver)
        viewModel.navigationEvent.observe(this, ::pagerNaviObserver)
        viewModel.selectedItem.observe(this, ::restaurantTabsObserver)

        val extras = intent.extras
        extras?.getInt("RESTAURANT_TOTAL_ITEMS")
        extras?.getInt("RESTAURANT_CURRENT_ITEM_POSITION")

        // This is sent after every observer is bound.
        viewModel.onInteraction(RestaurantEventOnCreate)
    }

    override fun onResume() {
        super.onResume()
        // Runs on each resume, including the first one after onCreate's create event.
        viewModel.onInteraction(ClearPreviousSelection.INSTANCE)
    }

    // The screen's observers and its error view's retry: RestaurantUiUpdater's kinds, in the order
    // they are bound in onCreate.
    private fun dispatcherInteractionsObserver(state: BookingUiState) = RestaurantUiUpdater(this, 0).invoke(state)
    private fun restaurantNameObserver(name: String) = RestaurantUiUpdater(this, 1).invoke(name)
    private fun isLoadingObserver(tags: Set<String?>) = RestaurantUiUpdater(this, 2).invoke(tags)
    private fun errorMessageObserver(images: Set<String?>) = RestaurantUiUpdater(this, 3).invoke(images)
    private fun restaurantObserver(showDots: Boolean) = RestaurantUiUpdater(this, 4).invoke(showDots)
    private fun reservationLinkObserver(dots: Int) = RestaurantUiUpdater(this, 5).invoke(dots)
    private fun carouselIndexObserver(selectedDot: Int) = RestaurantUiUpdater(this, 6).invoke(selectedDot)
    private fun navigateToMenuObserver(isInitialLoad: Boolean) = RestaurantUiUpdater(this, 7).invoke(isInitialLoad)
    private fun pagerNaviObserver(showTabs: Any) = RestaurantUiUpdater(this, 8).invoke(showTabs)
    private fun restaurantTabsObserver(tab: Int) = RestaurantUiUpdater(this, 9).invoke(tab)
    private fun evBackAction() {
        RestaurantCallback(this, 1).invoke()
    }

    companion object {
        private const val DEFAULT_POSITION = 0

        /** The restaurant screen; it shows the restaurant selected in the foods session. */
        fun createIntent(context: Context) = Intent(context, RestaurantActivity::class.java)
    }
}
