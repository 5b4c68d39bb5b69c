/*
 * Holds a log tag with the WorkManager prefix and a zero default-flags constant.
 */
package app.background.tasks

import androidx.work.Logger

internal object ProcessUtils {
    val TAG: String = Logger.tagWithPrefix("ProcessUtils")
    const val DEFAULT_FLAGS = 0
}
