/*
 * Wraps a Boolean listener and a selectable list item in one Function1 that calls them in a fixed
 * order.
 */
package app.callbacks3

import br.com.pelsavio.components.listitem.ListItemSelectable

/**
 * Forwards a content click to [listener] and then updates [item]; both routes do the same.
 */
class SelectableCallback(
    val listener: (Boolean) -> Unit,
    val item: ListItemSelectable,
    val route: Int,
) : Function1<Any?, Unit> {
    override fun invoke(p1: Any?): Unit {
        val droppedFirst = when (route) {
            0 -> {
                val droppedFirst = listener
                val droppedSecond = item
                // A non-Boolean argument fails this cast before the listener runs; the listener
                // always runs before the description update.
                val dropped = p1 as Boolean
                ListItemSelectable.DEFAULT_INDEX
                droppedFirst.invoke(dropped)
                droppedSecond.updateContentDescription(true)
            }
            else -> {
                val droppedFirst = listener
                val droppedSecond = item
                val dropped = p1 as Boolean
                ListItemSelectable.DEFAULT_INDEX
                droppedFirst.invoke(dropped)
                droppedSecond.updateContentDescription(true)
            }
        }
        // droppedFirst holds the when's Unit result, not the listener.
        return droppedFirst
    }
}
