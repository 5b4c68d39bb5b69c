package observers

import androidx.lifecycle.Observer

/**
 * An Observer that hands each value to [function]; [id] only tells the screens' adapters apart.
 */
class ObserverAdapter(val id: Int, private val function: Function1<Nothing, Any?>) : Observer<Any?> {

    @Suppress("UNCHECKED_CAST")
    override fun onChanged(value: Any?) {
        (function as (Any?) -> Any?)(value)
    }
}
