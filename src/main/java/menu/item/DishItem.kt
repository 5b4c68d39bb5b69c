/*
 * Menu list entry that holds one Dish.
 */
package menu.item

import br.com.pelsavio.foods.restaurants.detail.menu.model.Dish

data class DishItem(
    val dish: Dish
) : MenuItem2()
