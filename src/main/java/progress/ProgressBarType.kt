package progress

/**
 * State shown by MatarazzoProgressBar. InProgress is the only one.
 */
sealed class ProgressBarType
