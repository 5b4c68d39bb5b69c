/*
 * Adapts a no-argument callback to a one-argument function, and delegate decides how the argument
 * is cast before the callback runs. Kinds 0 to 2 return the callback's result. Kinds 3 to 8 call
 * the callback and fall through to return Unit. Every other kind expects an OnBackPressedCallback.
 */
package app.callbacks3

import androidx.activity.OnBackPressedCallback

class ClickCallbackFunction(
    @JvmField val delegate: Int,
    @JvmField val callback: Function0<Unit>
) : Function1<Any?, Any?> {

    override fun invoke(p1: Any?): Any {
        when (delegate) {

            0 -> {
                val clickCallback = callback

                // This cast only checks the argument's type. A value that is not a Boolean throws
                // ClassCastException before the callback runs.
                p1 as Boolean

                return clickCallback.invoke()
            }

            1 -> {
                val clickCallback = callback

                p1 as Boolean

                return (clickCallback.invoke())
            }

            2 -> {
                val clickCallback = callback

                p1 as Boolean

                return clickCallback.invoke()
            }

            3 -> {
                p1 as Boolean

                callback.invoke()
            }

            4 -> {
                p1 as Boolean

                callback.invoke()
            }

            5 -> {
                p1 as Boolean

                callback.invoke()
            }

            6 -> {
                p1 as Boolean

                callback.invoke()
            }

            7 -> {
                p1 as Boolean

                callback.invoke()
            }

            8 -> {
                p1 as Boolean

                callback.invoke()
            }

            else -> {
                p1 as OnBackPressedCallback

                return callback.invoke()
            }
        }

        return kotlin.Unit
    }


}
