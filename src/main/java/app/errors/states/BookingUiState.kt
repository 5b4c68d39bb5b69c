package app.errors.states

/**
 * What a booking or restaurant screen shows: [displayedChild] is the page of the screen's
 * ViewFlipper (loading, content, error).
 */
abstract class BookingUiState(val displayedChild: Int) {
    // The page index under the names some screens read it by.
    val position: Int get() = displayedChild
    val childIndex: Int get() = displayedChild
}

/** Loading: the flipper's first page. */
object IdleState : BookingUiState(0)

/** Loaded: the content page. */
object LoadedState : BookingUiState(1)

/** The waitlist status screen's state is the same loading/content/error state. */
typealias WaitlistStatusState = BookingUiState
