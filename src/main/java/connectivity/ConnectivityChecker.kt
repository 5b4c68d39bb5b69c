package connectivity

/**
 * Checks whether the backend can be reached, off the caller's thread, and then runs one of the
 * two callbacks (HealthChecker).
 */
interface ConnectivityChecker {
    fun checkAsync(onSuccess: () -> Unit, onError: () -> Unit)
}
