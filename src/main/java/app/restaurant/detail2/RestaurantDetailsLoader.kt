/*
 * Loads one restaurant's details, passing the session restaurant's isRosewood, which is null when
 * no restaurant is in the session. On success it stores the details in the session and pushes the
 * name, the tag and image sets and several flags into the view model. It then marks the view model
 * loaded and logs two analytics events. A failure sets a default ErrorState and hands the failure
 * to handleFailure; invoke lets the loader be called directly.
 */
package app.restaurant.detail2

import app.analytics.events.ItemParams
import app.analytics.events.ShopEvent
import app.errors.states.ErrorState
import app.errors.states.LoadedState
import app.extensions.encode
import app.extensions.handleFailure
import app.extensions.normalize
import app.tabs.TabsConfig
import br.com.pelsavio.data.response.ResultWrapper
import br.com.pelsavio.foods.restaurants.detail.restaurant.viewmodel.RestaurantViewModel

class RestaurantDetailsLoader(
    private val viewModel: RestaurantViewModel,
    private val restaurantId: String,
) {
    suspend fun load() {
        when (
            val wrapper = viewModel.fetchRestaurantDetailsUseCase
                .fetchResponse(restaurantId, viewModel.foodsSession.restaurant?.isRosewood)
        ) {
            is ResultWrapper.Success -> {
                val details = wrapper.value
                viewModel.foodsSession.restaurantDetails = details

                val name = details.restaurantName.orEmpty()
                // toSet drops duplicates, so reservations counts distinct images: [a, a, b] gives
                // a size of 2.
                val tags = details.tags.orEmpty().toSet()
                val reservations = details.restaurantImg.orEmpty().toSet()

                viewModel.restaurantName.value = name
                viewModel.isLoading.value = tags
                viewModel.errorMessage.value = reservations
                viewModel.menuLink.value = viewModel.isInitialLoad
                // True unless rosewood is exactly true, so a missing value counts as true.
                viewModel.navigationEvent.value = details.rosewood != true
                // Reset here so that it ends up true only when the multi-image branch below runs.
                viewModel.restaurant.value = false

                // Sets the initial tab to 1 when the session source is "menu" and to 0 otherwise;
                // later loads keep the current selection.
                if (viewModel.isInitialLoad) {
                    if (viewModel.foodsSession.source == "menu") {
                        viewModel.selectedItem.value = 1
                    } else viewModel.selectedItem.value = 0
                }

                if (reservations.size > 1) {
                    viewModel.restaurant.value = true
                    viewModel.reservationLink.value = reservations.size
                    viewModel.carouselIndex.value = 1
                }

                // Set only after every field above has been filled.
                viewModel.interactions.value = LoadedState

                // Reads back the name just stored in the view model rather than the one in
                // details.
                viewModel.analytics.logScreenView(
                    ShopEvent("sa-fo-about-the-restaurant-1.1", "foods", "sales", viewModel.restaurantName.value.orEmpty().encode().normalize())
                )

                viewModel.analytics.logViewItem(
                    ShopEvent("sa-fo-about-the-restaurant-1.2", "foods", "browsing", viewModel.restaurantName.value.orEmpty().encode().normalize(), "", 0.0,
                        arrayOf(ItemParams(viewModel.restaurantId.value.orEmpty(), viewModel.restaurantName.value.orEmpty().encode()).bundle), 11)
                )
            }

            is ResultWrapper.Error -> {
                viewModel.interactions.value = ErrorState(TabsConfig.DEFAULT)
                viewModel.handleFailure(wrapper.failure)
            }
        }
    }

    suspend operator fun invoke() = load()
}
