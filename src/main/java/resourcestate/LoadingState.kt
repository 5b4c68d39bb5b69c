package resourcestate

/** An edited booking is being sent: its button can't be tapped again meanwhile. */
object LoadingState
