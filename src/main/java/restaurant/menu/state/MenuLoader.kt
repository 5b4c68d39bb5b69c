/*
 * Loads the menu of the session's restaurant and flattens each group into a title row followed by
 * its dish rows. It then reports tracking and publishes a MenuSuccessState; a failed fetch
 * publishes a MenuErrorState with its Failure instead.
 */
package restaurant.menu.state

import br.com.pelsavio.data.response.ResultWrapper
import br.com.pelsavio.foods.restaurants.detail.menu.viewmodel.RestaurantMenuViewModel
import menu.item.DishItem
import menu.item.GroupTitle
import menu.item.MenuItem

suspend fun RestaurantMenuViewModel.loadMenu() {
    val fResponse = getRestaurantMenuUseCase.fetchResult(foodsSession.restaurant?.id.orEmpty())
    when (fResponse) {
        is ResultWrapper.Success -> {
            val restaurant = foodsSession.restaurant
            fResponse.value.also { fetchedMenuItems ->
                menuItems = fetchedMenuItems
                val flattenedItems = mutableListOf<MenuItem>()
                fetchedMenuItems.forEach { group ->
                    flattenedItems.add(GroupTitle(group.dishGroup.orEmpty()))
                    flattenedItems.addAll(group.dishes.orEmpty().map { DishItem(it) })
                }
                // Each group adds a title row, so the list is empty only when no groups came back;
                // a group with no dishes still counts as content.
                if (flattenedItems.isEmpty()) {
                    tracking.menuEmptyState(restaurant)
                } else {
                    tracking.viewItemList(restaurant, fetchedMenuItems)
                }
                menuLiveData.value = MenuSuccessState(flattenedItems)
            }
        }
        is ResultWrapper.Error -> menuLiveData.value = MenuErrorState(fResponse.failure)
    }
}
