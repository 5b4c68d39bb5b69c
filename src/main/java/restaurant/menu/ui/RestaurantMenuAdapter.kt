/*
 * Shows a fixed list of group titles and dishes in a RecyclerView, creating a custom header or
 * dish view for each row type and binding it from the item at that position. Headers get a divider
 * above them except at the top of the list. Dish rows show name, image and BRL-formatted prices,
 * and they forward taps to the menu fragment.
 */
package restaurant.menu.ui

import androidx.recyclerview.widget.RecyclerView.ViewHolder
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView.Adapter
import app.ui.setOnClick
import br.com.pelsavio.foods.restaurants.detail.menu.ui.RestaurantMenuFragment
import br.com.pelsavio.foods.restaurants.detail.menu.ui.adapter.view.RestaurantMenuHeaderItemView
import br.com.pelsavio.foods.restaurants.detail.menu.ui.adapter.view.RestaurantMenuItemView
import currency.CurrencyFormatter
import menu.item.DishItem
import menu.item.GroupTitle
import menu.item.MenuItem2
import restaurant.menu.ui.holder.DishViewHolder
import restaurant.menu.ui.holder.MenuHeaderViewHolder
import restaurant.menu.ui.holder.MenuItemViewHolder

class RestaurantMenuAdapter(
    private val menuItems: List<MenuItem2>,
    private val restaurantMenuListener: RestaurantMenuFragment
) : Adapter<ViewHolder>() {

    override fun getItemCount(): Int = menuItems.size

    /** The screen that dish taps are handed to. */
    val listener: RestaurantMenuFragment get() = restaurantMenuListener

    /**
     * Type 0 marks group titles and type 1 marks dishes, and onCreateViewHolder relies on these
     * values. The when has no else branch, so it compiles only while these two cases cover every
     * MenuItem2 subtype.
     */
    override fun getItemViewType(position: Int): Int =
        when (menuItems[position]) {
            is GroupTitle -> 0
            is DishItem -> 1
        }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder =
        if (viewType == 0) {
            val view = RestaurantMenuHeaderItemView(parent.context)
            MenuHeaderViewHolder(view)
        } else {
            val view = RestaurantMenuItemView(parent.context)
            DishViewHolder(view)
        }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        // A holder that is not a MenuItemViewHolder makes this cast throw.
        val viewHolder = holder as MenuItemViewHolder
        if (viewHolder is MenuHeaderViewHolder) {
            handleHeaderViewHolder(viewHolder, position)
        } else if (viewHolder is DishViewHolder) {
            viewHolder.bind(menuItems[position])
        }
    }

    private fun handleHeaderViewHolder(viewHolder: MenuHeaderViewHolder, position: Int) {
        val item = menuItems[position]
        // Only the first row omits the upper divider: a header at position 0 has none, while a
        // header at position 5 shows one.
        val showUpperDivider = position > 0
        require(item is GroupTitle)

        val headerView = viewHolder.itemView as RestaurantMenuHeaderItemView

        headerView.title = item.title
        headerView.setUpperDividerVisible(showUpperDivider)
    }

    private fun DishViewHolder.bind(model: MenuItem2) {
        require(model is DishItem)
        with(itemView as RestaurantMenuItemView) {
            val dish = model.dish
            // The discounted price is used when present. For example, a discount of 25 with an
            // original of 30 shows 25 as final and 30 as original text. With no discount, the
            // original becomes the final price and the original text is empty.
            var finalPrice = dish.dishDiscountPrice
            val originalPrice = dish.dishOriginalPrice

            if (finalPrice == null) finalPrice = originalPrice

            val finalPriceTxt = finalPrice?.let {
                CurrencyFormatter.format(it, "BRL")
            }

            val originalPriceTxt = if (finalPrice == originalPrice) {
                ""
            } else {
                originalPrice?.let {
                    CurrencyFormatter.format(it, "BRL")
                }
            }

            this.title = dish.dishName ?: ""
            this.imageUrl = dish.dishImg ?: ""
            this.finalPrice = finalPriceTxt ?: ""
            this.originalPrice = originalPriceTxt ?: ""

            // The tap hands the whole DishItem to the fragment, not just its dish.
            itemView.setOnClick { restaurantMenuListener.onDishClicked(model) }
        }
    }
}
