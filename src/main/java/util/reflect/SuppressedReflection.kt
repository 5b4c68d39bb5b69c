/*
 * Resolves Throwable's addSuppressed method once, when the object is first accessed, and exposes
 * the result for SuppressionHelper.
 */
package util.reflect

import java.lang.reflect.Method

/**
 * Looks up the suppressed-exception methods of Throwable by reflection.
 */
internal object SuppressedReflection {

    /**
     * Null if Throwable.addSuppressed(Throwable) is not available.
     */
    val addSuppressedMethod: Method?

    init {
        val throwableMethods = Throwable::class.java.methods

        val method = run {
            // Takes the first public method named addSuppressed with exactly one Throwable
            // parameter; the run block yields null when none matches.
            for (m in throwableMethods) {
                if (m.name != "addSuppressed") continue
                val parameters = m.parameterTypes
                if (parameters.size != 1) continue
                if (parameters[0] == Throwable::class.java) {
                    return@run m
                }
            }
            null
        }

        addSuppressedMethod = method
        findMethodOrNull(throwableMethods, "getSuppressed")
    }

    /**
     * Returns the first entry with a matching name, skipping null entries, or null if none
     * matches; parameter types are not checked.
     */
    private fun findMethodOrNull(throwableMethods: Array<Method?>, name: String): Method? {
        var suppressedMethod: Method? = null
        for (i in throwableMethods.indices) {
            if (throwableMethods[i]?.name != name) continue
            suppressedMethod = throwableMethods[i]
            break
        }
        return suppressedMethod
    }
}
