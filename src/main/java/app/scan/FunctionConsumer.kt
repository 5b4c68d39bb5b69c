/*
 * Adapts a CallbackDispatcher to an androidx Consumer, passing each accepted item to it unchanged.
 */
package app.scan

import app.callbacks.CallbackDispatcher
import androidx.core.util.Consumer

class FunctionConsumer(
    val function: CallbackDispatcher

) : Consumer<Any?> {
    override fun accept(item: Any?) {
        function.invoke(item)
    }

    /**
     * Equality and hash follow the wrapped dispatcher, so two wrappers of one dispatcher count as
     * the same consumer.
     */
    override fun equals(other: Any?): Boolean =
        other is FunctionConsumer && function == other.function

    override fun hashCode(): Int = function.hashCode()
}
