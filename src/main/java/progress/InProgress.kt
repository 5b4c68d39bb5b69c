/*
 * A progress bar state with current and total counts and optional support text.
 */
package progress

data class InProgress(
    val currentProgress: Int = 0,
    val totalProgress: Int = 0,
    val supportText: String? = null
) : ProgressBarType()
