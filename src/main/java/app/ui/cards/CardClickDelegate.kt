/*
 * Click listener that forwards every tap on the view to the wrapped item's clickListener; the mode
 * selects a branch, but each branch invokes the same callback.
 */
package app.ui.cards

import android.view.View

import br.com.pelsavio.components.card.DSVerticalCard

class CardClickDelegate(
    private val item: VerticalCardButtonWithType,
    private val mode: Int,
) : View.OnClickListener {
    override fun onClick(p0: View) {
        when (mode) {
            0 -> {
                val value = DSVerticalCard.DEFAULT_VALUE
                item.clickListener.invoke()
            }
            else -> {
                val value = DSVerticalCard.DEFAULT_VALUE
                item.clickListener.invoke()
            }
        }
    }
}
