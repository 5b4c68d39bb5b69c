package eventdetails

/** What the community event's details show: loading, the event (SuccessState) or a failure. */
sealed class EventDetailsState

object LoadingState : EventDetailsState()

object FailureState : EventDetailsState()

/** The RSVP's progress: the confirmation running, done, or failed. */
sealed class EventDetailsAction

object ConfirmLoadingAction : EventDetailsAction()

object ConfirmedAction : EventDetailsAction()

object ConfirmFailedAction : EventDetailsAction()
