package app.booking.source

/** What became of a reservation on the details screen: created, canceled, updated, or not loaded. */
interface BookingResult

/** The outcome of canceling a reservation. */
abstract class BookingCancelResult

/** The restaurant canceled the reservation. */
object CancelSucceeded : BookingCancelResult()
