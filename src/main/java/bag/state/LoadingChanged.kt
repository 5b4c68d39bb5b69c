package bag.state

/**
 * The bag came back empty. isLoading is true when an item removal emptied it, which the screen
 * confirms with a toast.
 */
data class LoadingChanged(val isLoading: Boolean) : BagState
