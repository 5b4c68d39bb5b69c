/*
 * Supplies one of two fragment-bound results by selector: 0 triggers the activity's back
 * navigation and returns Unit, and any other value inflates a new FragmentBelveVioBinding from the
 * fragment's layoutInflater.
 */
package app.booking.editing

import br.com.pelsavio.foods.databinding.FragmentBelveVioBinding
import br.com.pelsavio.foods.restaurants.detail.booking.management.editing.ui.BelveVioFragment

internal class BelveVioSupplier(private val fragment: BelveVioFragment, private val callback: Int) :
    Function0<Any?> {
    override fun invoke(): Any? {
        when (callback) {
            0 -> {
                // Nothing happens when the fragment has no activity, and Unit is returned either
                // way.
                fragment.activity?.onBackPressedDispatcher?.onBackPressed()
                return Unit
            }

            else -> {
                return FragmentBelveVioBinding.inflate(fragment.layoutInflater)
            }
        }

    }
}
