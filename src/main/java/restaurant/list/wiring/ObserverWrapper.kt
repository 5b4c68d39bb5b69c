/*
 * Adapts a function into a lifecycle Observer that forwards each value; equality and hashing use
 * only the wrapped function, so wrappers around one function count as one observer.
 */
package restaurant.list.wiring

import androidx.lifecycle.Observer
import kotlin.jvm.internal.FunctionAdapter

// Every id behaves the same.
class ObserverWrapper(val id: Int, private val function: (t: Any?) -> Unit) : Observer<Any?>, FunctionAdapter {
    override fun onChanged(value: Any?) {
        function(value)
    }

    override fun equals(other: Any?) = other is Observer<*> && other is FunctionAdapter &&
            function == other.getFunctionDelegate()

    override fun getFunctionDelegate(): Function<*> = function

    override fun hashCode() = function.hashCode()
}
