package contract

import menu.item.DishItem

/** What the restaurant menu list tells its screen: a dish was tapped. */
interface RestaurantMenuContract {
    fun onDishClicked(item: DishItem)
}
