/*
 * Stops any repeating step on the quantity selector when invoked, whatever action value it was
 * built with.
 */
package app.valvario

import br.com.pelsavio.components.quantityselector.QuantitySelector

class QuantityRefreshAction(private val selector: QuantitySelector, private val action: Int) : () -> Unit {
    override fun invoke() {
        when (action) {
            0 -> selector.cancelRepeat()
            else -> selector.cancelRepeat()
        }
    }
}
