/*
 * Draws the restaurant list screen from the view model's state by showing one of the error,
 * loading and content views and hiding the others. An error shows the error view with a button
 * that reloads all restaurants. The state equal to DefaultRepository.instance shows the loading
 * view. A success builds a new adapter with the two click handlers and reports the shown
 * restaurants to the view model.
 */
package restaurant.list.wiring

import android.view.View
import app.listing.adapter.RestaurantAndGuideAdapter
import app.di3.DefaultRepository
import app.di3.ErrorState
import app.di3.SuccessState
import br.com.pelsavio.foods.restaurants.list.model.Restaurant
import br.com.pelsavio.foods.restaurants.list.ui.RestaurantListActivity
import br.com.pelsavio.foods.restaurants.list.viewmodel.RestaurantListViewModel

class ViewStateRenderer(private val activity: RestaurantListActivity) : (RestaurantListViewModel.ViewState) -> Unit {
    override fun invoke(p1: RestaurantListViewModel.ViewState) {
        // The when has no else branch, so a state that matches none of these branches changes
        // nothing on screen.
        when (p1) {
            is ErrorState -> with(activity.binding) {
                errorRestaurantList.buttonVisibility = View.VISIBLE
                errorRestaurantList.setButtonAction(LoadAllRestaurantsReference(activity))
                errorRestaurantList.visibility = View.VISIBLE
                loadingRestaurantList.visibility = View.GONE
                svRestaurantListMainContent.visibility = View.GONE
            }

            // This is an equality check, not a type check, so only that one instance takes this
            // branch.
            DefaultRepository.instance -> with(activity.binding) {
                loadingRestaurantList.visibility = View.VISIBLE
                svRestaurantListMainContent.visibility = View.GONE
                errorRestaurantList.visibility = View.GONE
            }

            is SuccessState -> {
                val restaurants = p1.data as List<Restaurant>
                with(activity.binding) {
                    // Each success replaces the adapter, so the list is rebuilt from the new data.
                    rvRestaurantListItems.adapter = RestaurantAndGuideAdapter(
                        restaurants,
                        CardClickReference(activity),
                        RestaurantClickHandler(activity)
                    )
                    svRestaurantListMainContent.visibility = View.VISIBLE
                    errorRestaurantList.visibility = View.GONE
                    loadingRestaurantList.visibility = View.GONE
                }
                activity.viewModel.trackRestaurantsShown(restaurants)
            }
        }
    }
}
