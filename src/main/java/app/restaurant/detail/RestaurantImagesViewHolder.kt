package app.restaurant.detail

import androidx.recyclerview.widget.RecyclerView.ViewHolder as D0_2
import br.com.pelsavio.foods.databinding.VhRestaurantImagesBinding

/**
 * Keeps the binding; its root goes to the superclass constructor.
 */
class RestaurantImagesViewHolder(
    val binding: VhRestaurantImagesBinding
) : D0_2(binding.root)
