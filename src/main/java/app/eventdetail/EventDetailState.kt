package app.eventdetail

/** What the event detail screen shows: loading, the event, its failure, or that it is no longer available. */
interface EventDetailState

object LoadingState : EventDetailState {
    override fun toString(): String = "Loading"
}

object NotAvailableState : EventDetailState {
    override fun toString(): String = "NotAvailable"
}
