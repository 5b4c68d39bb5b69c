package app.checkout.timer

import br.com.pelsavio.features.databinding.VhShoppingBagEventItemBinding

/** A shopping bag row of one event and its tickets. */
class EventItemViewHolder(val binding: VhShoppingBagEventItemBinding) : ConstraintViewHolder(binding.root)
