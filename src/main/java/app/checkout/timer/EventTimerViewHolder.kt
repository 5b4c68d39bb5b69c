package app.checkout.timer

import android.view.View
import br.com.pelsavio.features.databinding.VhShoppingBagTimerSectionBinding

/** The shopping bag row that counts down how long the event items stay held. */
class EventTimerViewHolder(val binding: VhShoppingBagTimerSectionBinding) : ConstraintViewHolder(binding.root) {
    /** The row's running countdown, started once. */
    var timer: CheckoutCountdownTimer? = null

    @JvmField
    val view: View = binding.root
}
