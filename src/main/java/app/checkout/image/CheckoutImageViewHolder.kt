/*
 * Holds the binding for one checkout image row so an adapter can reach its views.
 */
package app.checkout.image

import androidx.recyclerview.widget.RecyclerView
import br.com.pelsavio.features.databinding.VhCheckoutImageItemBinding

class CheckoutImageViewHolder(
    val binding: VhCheckoutImageItemBinding
) : RecyclerView.ViewHolder(binding.root)
