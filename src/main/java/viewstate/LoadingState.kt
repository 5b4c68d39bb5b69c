package viewstate

/** The waitlist review is loading (its flipper's loading page). */
object LoadingState
