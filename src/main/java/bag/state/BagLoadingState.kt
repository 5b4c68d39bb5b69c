package bag.state

/**
 * The bag is being fetched or changed; the screen shows its loading view.
 */
object BagLoadingState : BagState
