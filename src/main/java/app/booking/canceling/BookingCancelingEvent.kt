package app.booking.canceling

/** Where a cancellation stands: sent (the dialog shows its loading state), then answered (it closes). */
sealed interface BookingCancelingEvent

object BookingCancelingConfirmed : BookingCancelingEvent

object BookingCancelingDismissed : BookingCancelingEvent
