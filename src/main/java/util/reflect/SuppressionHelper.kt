/*
 * Attaches exception to cause as suppressed through reflection, or does nothing when the method is
 * unavailable.
 */
package util.reflect

open class SuppressionHelper {

    open fun addSuppressed(cause: Throwable, exception: Throwable) {
        SuppressedReflection.addSuppressedMethod?.let {
            it.invoke(cause, exception)
        }
    }
}
