package br.com.pelsavio.foods.restaurants.detail.restaurant.ui

import android.os.Bundle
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

    val viewModel by viewModel<RestaurantViewModel>()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // With no window yet, the nav bar's window setup is skipped.
        window?.let { binding.tnbActivityRestaurant.setupWindow(binding.root, it) }
        binding.tnbActivityRestaurant.setOnBackClickListener {
            // Back presses go to the view model instead of finishing the activity here.
            RestaurantNavPressBack.also(viewModel::onInteraction)
        }
        binding.tnbActivityRestaurant.configureScrollTransition(
            binding.nsvActivityRestaurant,
            TopNavBarType.WHITE,
            TopNavBarTransitionSize.SMALL
        )
        binding.evActivityRestaurant.setButtonAction(::evBackAction)

        // Every observer is bound before RestaurantEventOnCreate is sent at the end of onCreate.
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

        viewModel.onInteraction(RestaurantEventOnCreate)
    }

    override fun onResume() {
        super.onResume()
        // Runs on every resume, including the first one and each return from another screen. The
        // last tab selection is dropped each time.
        viewModel.onInteraction(ClearPreviousSelection)
    }

    companion object {
        private const val DEFAULT_POSITION = 0
    }
}
