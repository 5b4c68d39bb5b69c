package app.listitem

import selection.SelectionAdapter

/**
 * A list row's or screen's callback; [kind] names the owner that [target] is, and what the value
 * handed to it means.
 * 7: a table row of the booking list was tapped; the table goes to the adapter's click observer.
 */
class UiCallback(val kind: Int, val target: Any) : (Any?) -> Unit {
    @Suppress("UNCHECKED_CAST")
    override fun invoke(value: Any?) {
        when (kind) {
            7 -> ((target as SelectionAdapter).viewModels as (Any?) -> Unit).invoke(value)
        }
    }
}
