/*
 * Wraps a RestaurantListItemView as the whole item view, so the adapter binds restaurant fields to
 * it directly.
 */
package app.listing.adapter

import androidx.recyclerview.widget.RecyclerView
import br.com.pelsavio.foods.restaurants.list.ui.adapter.RestaurantListItemView

class RestaurantViewHolder(val restaurantView: RestaurantListItemView) : RecyclerView.ViewHolder(restaurantView)
