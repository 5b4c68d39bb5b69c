/*
 * Starts a repeating step on a quantity selector when a view is long-pressed: action 0 repeats a
 * decrement and any other value repeats an increment.
 */
package app.valvario

import android.view.View
import br.com.pelsavio.components.quantityselector.QuantitySelector
import br.com.pelsavio.components.quantityselector.QuantitySelectorHoldingAction

class QuantityLongClickListener(
    private val selector: QuantitySelector,
    private val action: Int,
) : View.OnLongClickListener {
    override fun onLongClick(v: View?): Boolean {
        when (action) {
            0 -> selector.scheduleRepeat(QuantitySelectorHoldingAction.DECREMENT)
            else -> selector.scheduleRepeat(QuantitySelectorHoldingAction.INCREMENT)
        }
        // Returning false marks the long press as not consumed, so the view goes on to its own
        // fallback, such as a context menu.
        return false
    }
}
