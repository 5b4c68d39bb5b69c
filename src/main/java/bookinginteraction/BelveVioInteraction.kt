package bookinginteraction

import phone.PhoneData

/** What the booking edit screen tells its view model, and the events it gets back. */
sealed interface BelveVioInteraction

/** The screen opened: the booking to edit and the user's phone are loaded. */
object LoadBookingInteraction : BelveVioInteraction

/** Send the edited booking. */
object UpdateBookingInteraction : BelveVioInteraction

/** Change the date, time or party size: the filter opens. */
object EditSelectionInteraction : BelveVioInteraction

/** The filter gave a new party size and time. */
class TimeSelectedInteraction(val guests: Int, val millis: Long) : BelveVioInteraction

/** The observation text changed. */
class PhoneChangedInteraction(val value: String) : BelveVioInteraction

/** The phone input changed, valid or not. */
class BelveVioPhoneState(val phoneData: PhoneData?, val isValid: Boolean) : BelveVioInteraction

/** The user asks to leave the edit. */
object QuitBelveVioEvent : BelveVioInteraction

/** The user confirmed leaving, from the quit sheet. */
object QuitEditingConfirmed : BelveVioInteraction

/** The user keeps editing, with the sheet's main button. */
object CancelQuitEvent : BelveVioInteraction

/** The user keeps editing, closing the sheet. */
object CloseKeepInteraction : BelveVioInteraction

/** The filter found no table for the choice. */
object NoTablesInteraction : BelveVioInteraction

/** The filter closed. */
object DismissInteraction : BelveVioInteraction

/** Open the filter at this party size and date. */
class BookingFilterEvent(val guests: Int, val dateMillis: Long)

/** The new party size and time were taken into the edited booking. */
class PreviousBookingLoadedEvent(val partySize: Int, val dateMillis: Long)
