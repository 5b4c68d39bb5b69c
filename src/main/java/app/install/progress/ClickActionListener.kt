/*
 * Turns a plain callback into a View.OnClickListener, so a click on any view runs one stored
 * action. It can also be built from a display or horizontal card icon button, and the action then
 * hands that button's current selectedState to the button's own clickListener.
 */
package app.install.progress

import android.view.View
import app.ui.cards.DisplayCardIconButton
import app.ui.cards.HorizontalCardIconButton

class ClickActionListener(
    val kind: Int,
    val action: Function0<Unit>
) : View.OnClickListener {
    /** A card's favourite button: the click reports the item's selected state to its listener. */
    constructor(kind: Int, item: DisplayCardIconButton) : this(kind, { item.clickListener(item.selectedState) })

    /**
     * Horizontal counterpart of the display-card constructor; selectedState is read when the click
     * happens, not when the listener is built.
     */
    constructor(kind: Int, item: HorizontalCardIconButton) : this(kind, { item.clickListener(item.selectedState) })

    override fun onClick(view: View?) {
        // Every branch, including else for 8 and values above 18, invokes action once, so kind
        // never changes what a click does.
        when (kind) {
            0 -> {
                action.invoke()
            }
            1 -> {
                action.invoke()
            }
            2 -> {
                action.invoke()
            }
            3 -> {
                action.invoke()
            }
            4 -> {
                action.invoke()
            }
            5 -> {
                action.invoke()
            }
            6 -> {
                action.invoke()
            }
            7 -> {
                action.invoke()
            }
            9 -> {
                action.invoke()
            }
            10 -> {
                action.invoke()
            }
            11 -> {
                action.invoke()
            }
            12 -> {
                action.invoke()
            }
            13 -> {
                action.invoke()
            }
            14-> {
                action.invoke()
            }
            15 -> {
                action.invoke()
            }
            16 -> {
                action.invoke()
            }
            17 -> {
                action.invoke()
            }
            18 -> {
                action.invoke()
            }
            else -> {
                action.invoke()
            }
        }
    }
}
