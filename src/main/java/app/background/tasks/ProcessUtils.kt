package app.background.tasks

import helpers.Logger2

internal object ProcessUtils {
    /**
     * Built once, on first access to the object.
     */
    val TAG: String = Logger2.tagWithPrefix("ProcessUtils")
    const val DEFAULT_FLAGS = 0
}
