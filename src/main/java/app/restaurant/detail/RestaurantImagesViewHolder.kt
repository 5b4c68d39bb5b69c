/*
 * Wraps an images view binding so its root serves as the RecyclerView item view.
 */
package app.restaurant.detail

import androidx.recyclerview.widget.RecyclerView.ViewHolder
import br.com.pelsavio.foods.databinding.VhRestaurantImagesBinding

class RestaurantImagesViewHolder(
    val binding: VhRestaurantImagesBinding
) : ViewHolder(binding.root)
