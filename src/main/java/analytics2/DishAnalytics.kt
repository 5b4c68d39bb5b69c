/*
 * Builds analytics parameter bundles for menu dishes and names menu events. The class only hands
 * its Analytics to the port as the tracker, while the companion holds stateless helpers that
 * callers use to fill event data.
 */
package analytics2

import analytics.Analytics
import android.os.Bundle
import app.analytics.events.ItemParams
import br.com.pelsavio.foods.restaurants.detail.menu.model.Dish
import br.com.pelsavio.foods.restaurants.list.model.Restaurant
import tracking.MenuAnalyticsPort

class DishAnalytics(internal val analytics: Analytics) : MenuAnalyticsPort {
    override val tracker: Analytics get() = analytics


    companion object {

        fun buildDishBundle(
            placeId: String,
            listName: String,
            dish: Dish,
            index: Int,
            totalItems: Int
        ): Bundle? {
            val itemParams = ItemParams(dish.dishId ?: "", dish.dishName ?: "")

            val original = dish.dishOriginalPrice
            val discount = dish.dishDiscountPrice

            // The discount price wins, then the original, then 0.0. For example, original 30.0 and
            // discount 24.0 give a final price of 24.0 and a difference of 6.0.
            val finalPrice = discount ?: original ?: 0.0
            val priceDiff = if (original != null) original - finalPrice else 0.0

            // The discount is only reported when the dish has non-empty discount text. With no
            // original price, the reported difference is 0.0.
            if (!dish.dishDiscount.isNullOrEmpty()) {
                itemParams.putDoubleValue("discount", priceDiff)
            }
            itemParams.putStringValue("establishment_id", placeId)
            itemParams.setItemListName(listName)
            // Position and list size are packed as "index;total", for example "3;12".
            itemParams.setLocationId("$index;$totalItems")
            itemParams.putDoubleValue("price", finalPrice)
            return itemParams.bundle
        }

        fun menuEventName(restaurant: Restaurant?): String {
            val name = restaurant?.restaurantName ?: ""
            // A null restaurant or name yields just "_menu".
            return String.format("%s_menu", name)
        }

    }

}
