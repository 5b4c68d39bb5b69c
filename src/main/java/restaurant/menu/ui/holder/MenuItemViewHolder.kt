package restaurant.menu.ui.holder

import android.view.View
import androidx.recyclerview.widget.RecyclerView
import br.com.pelsavio.foods.restaurants.detail.menu.ui.adapter.view.RestaurantMenuHeaderItemView
import br.com.pelsavio.foods.restaurants.detail.menu.ui.adapter.view.RestaurantMenuItemView

/** A row of the restaurant menu list: a group's header or a dish. */
abstract class MenuItemViewHolder(view: View) : RecyclerView.ViewHolder(view)

class MenuHeaderViewHolder(view: RestaurantMenuHeaderItemView) : MenuItemViewHolder(view)

class DishViewHolder(view: RestaurantMenuItemView) : MenuItemViewHolder(view)
