/*
 * Steps a quantity selector's current value by one when invoked, down for action 0 and up for any
 * other action, then cancels any pending repeat; for example, value 3 with action 0 becomes 2.
 */
package app.valvario

import br.com.pelsavio.components.quantityselector.QuantitySelector

class QuantityStepAction(
    private val selector: QuantitySelector,
    private val action: Int,
) : (Boolean) -> Unit {
    override fun invoke(value: Boolean) {
        when (action) {
            0 -> {
                selector.currentValue -= 1
                selector.cancelRepeat()
            }
            else -> {
                selector.currentValue += 1
                selector.cancelRepeat()
            }
        }
    }
}
