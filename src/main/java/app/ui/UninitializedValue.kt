package app.ui

/**
 * Marks a LifecycleResetDelegate value that has not been computed yet, so that null can be cached.
 */
internal object UninitializedValue
