/*
 * Handles the single-argument callbacks of the reservation details screen, with caseIndex choosing
 * how the argument is cast and applied. Cases 0 and 1 switch the view flipper for a UI state. Case
 * 2 renders BookingDetails into the binding and wires the map, copy and call buttons. Case 3 turns
 * calendar info into a calendar insert, and case 4 maps booking results to activity results and
 * snackbars. Cases 5 to 7 manage the cancel dialog: case 6 stores the dialog and points its
 * onResult at index 7, case 7 confirms cancellation on the primary action, and case 5 shows
 * loading or dismisses. Each case casts p1 without a check, so an argument of the wrong type
 * throws ClassCastException.
 */
package app.booking4

import app.booking.canceling.BookingCancelingConfirmed
import app.booking.canceling.BookingCancelingDismissed
import app.booking.canceling.BookingCancelingEvent
import app.booking.filter.ViewActionFunction
import app.booking.source.BookingCanceledResult
import app.booking.source.BookingDetails
import app.booking.source.BookingErrorResult
import app.booking.source.BookingLoadErrorResult
import app.booking.source.BookingResult
import app.booking.source.OnSuccessReservationCreated
import app.booking.source.ReservationAction
import app.booking2.BookingCalendarEventInfo
import app.calendar.CalendarEventInserter
import app.errors.states.BookingUiState
import app.format.CurrencyFormatter
import app.ui.ViewUtils
import app.util.date.DateUtils2
import br.com.pelsavio.foods.restaurants.detail.booking.management.canceling.ui.BookingCancelingDialogFragment
import br.com.pelsavio.foods.restaurants.detail.booking.management.canceling.ui.BookingCancelingDialogFragment.BookingCancelingActionName
import br.com.pelsavio.foods.restaurants.detail.booking.management.details.model.BookingDetailsStatus
import br.com.pelsavio.foods.restaurants.detail.booking.management.details.ui.ReservationDetailsFragment
import kotlin.NoWhenBranchMatchedException
import toastalert.ToastAlertType
import util.AddressFormatter

class ReservationDetailsEvents(
    val fragment: ReservationDetailsFragment,
    val caseIndex: Int
) :
    Function1<Any?, Unit> {
    override fun invoke(p1: Any?) {
        val caseIndex = this.caseIndex
        val fragment = this.fragment
        when (caseIndex) {
            0 -> {
                val state = p1 as BookingUiState
                val value2 = fragment.binding3
                // The state itself decides which flipper child is visible.
                value2.viewFlipper.setDisplayedChild(state.displayedChild)
                return Unit
            }
            1 -> {
                val state = p1 as BookingUiState
                val viewFlipper = fragment.binding3.viewFlipper
                // Child index 2 is shown whatever the state contains.
                viewFlipper.setDisplayedChild(2)
                return Unit
            }
            2 -> {
                val details = p1 as BookingDetails
                val value = details.restaurantInfo
                // If restaurantInfo or its opening hours are missing, the description view is
                // hidden rather than keeping old text.
                if (value != null) {
                    val openingHours = value.openingHours
                    if (openingHours != null) {
                        val value5 = fragment.binding3.tvAboutTheRestaurantDescription
                        value5.setText(openingHours)
                    } else {
                        val value6 = fragment.binding3.tvAboutTheRestaurantDescription
                        AddressFormatter.hide(value6)
                    }
                } else {
                    val value7 = fragment.binding3.tvAboutTheRestaurantDescription
                    AddressFormatter.hide(value7)
                }
                val value8 = fragment.binding3.eventCardFragmentReservationDetails
                // A null reservation number leaves only the prefix. For example, 123 gives "ID
                // #123", while null gives "ID #".
                value8.headerText = "ID #" + (details.reservationNumber ?: "")
                val name = value?.restaurantName ?: ""
                value8.title = name
                val section = details.section ?: ""
                value8.section = section.toString()
                value8.guestCount = (
                    CurrencyFormatter.formatGuestCount(details.partySize)
                )
                val reservationDateTime = details.reservationDateTime
                if (reservationDateTime != null) {
                    val eventCardFragmentReservationDetails = fragment.binding3.eventCardFragmentReservationDetails
                    // The pattern expects a timestamp that ends in a literal Z. If parseToMillis
                    // returns null, the card gets 0 milliseconds. If there is no
                    // reservationDateTime at all, the card keeps whatever value it had before.
                    val parseToMillis = DateUtils2.parseToMillis(reservationDateTime, "yyyy-MM-dd'T'HH:mm:ss'Z'")
                    eventCardFragmentReservationDetails.dateTimeMillis = parseToMillis ?: 0L
                }
                val status = details.status
                if (status != null) {
                    // A null status skips this whole block, leaving button visibility as the
                    // layout or an earlier call set it.
                    when (status) {
                        BookingDetailsStatus.CANCELED -> fragment.showCancelledState()
                        BookingDetailsStatus.CONFIRMED -> {
                            val binding = fragment.binding3
                            AddressFormatter.show(binding.btnCheckTheMenu)
                            AddressFormatter.hide(binding.btnCallTheRestaurant)
                            AddressFormatter.show(binding.btnAddToCalendar)
                            val op = fragment.binding3
                            // Zero is View.VISIBLE, so for a confirmed booking these lines show
                            // the cancel and edit buttons and the change-your-mind section.
                            op.btnFragmentReservationDetailsCancelReservation.visibility = 0
                            op.btnFragmentReservationDetailsEditReservation.visibility = 0
                            op.tvFragmentReservationDetailsChangedYourMindTitle.visibility = 0
                            op.tvFragmentReservationDetailsChangedYourMindDescription.visibility = 0
                            op.divTopChangeYourMind.visibility = 0
                        }
                        else -> {
                            // Any status other than CANCELED or CONFIRMED shows the scroll content
                            // and the change row, and hides the error view.
                            val binding2 = fragment.binding3
                            AddressFormatter.show(binding2.nestedScroll)
                            AddressFormatter.show(binding2.changeReservationLl)
                            AddressFormatter.hide(binding2.errorView)
                        }
                    }
                }
                val restaurantAddress = value?.restaurantAddress
                if (restaurantAddress != null) {
                    val binding3 = fragment.binding3
                    val tvFragmentReservationDetailsLocationDescription = binding3.tvFragmentReservationDetailsLocationDescription
                    val location = restaurantAddress.location
                    val displayText = location ?: ""
                    tvFragmentReservationDetailsLocationDescription.text = displayText
                    // The button and the row each get a MapActionCallback built from the same
                    // address, with indexes 0 and 1. The copy button gets
                    // ReservationDetailsActions index 7. A null location shows an empty string,
                    // and without an address none of these click handlers are attached.
                    ViewUtils.setOnClick(binding3.btnFragmentReservationDetailsOpenMap,
                        MapActionCallback(fragment, restaurantAddress, 0))
                    ViewUtils.setOnClick(binding3.llOpenMap,
                        MapActionCallback(fragment, restaurantAddress, 1))
                    ViewUtils.setOnClick(binding3.btnLocationDescriptionCopy,
                        ReservationDetailsActions(fragment, 7))
                }
                val restaurantPhone = value?.restaurantPhone ?: null as String?
                if (restaurantPhone != null) {
                    val binding4 = fragment.binding3
                    // The call button is wired only when a phone number exists. Note that the
                    // CONFIRMED branch above hides this button.
                    ViewUtils.setOnClick(binding4.btnCallTheRestaurant,
                        ViewActionFunction(2, fragment, restaurantPhone))
                }
                return Unit
            }
            3 -> {
                val value3 = p1 as BookingCalendarEventInfo
                val context = fragment.getContext()
                if (context != null) {
                    // The shared view model is cast to CalendarEventInserter, so this throws if it
                    // does not implement that type.
                    val value2 = fragment.sharedViewModelLazy.value as CalendarEventInserter
                    val value = value3.title
                    val string1 = context.getString(2131952508, value)
                    val string2 = context.getString(2131952507)
                    // string1 is a resource formatted with the info's title. It is passed first,
                    // then the start time, then string2, then the end time.
                    value2.addEvent(string1, value3.startTime, string2, value3.endTime)
                }
                return Unit
            }
            4 -> {
                val result = p1 as BookingResult
                // Every branch except the load error sets result code 200 on the activity when one
                // is attached. The canceled branch also switches the screen to its cancelled state
                // before showing its snackbar.
                if (result is OnSuccessReservationCreated) {
                    val activity = fragment.activity
                    if (activity != null) {
                        activity.setResult(200)
                    }
                    val string = fragment.getString(2131952571)
                    fragment.showSnackbar(string, ToastAlertType.SUCCESS)
                } else if (result is BookingLoadErrorResult) {
                    val string2 = fragment.getString(2131952505)
                    fragment.showSnackbar(string2, ToastAlertType.ERROR)
                } else if (result is BookingCanceledResult) {
                    fragment.showCancelledState()
                    val activity2 = fragment.activity
                    if (activity2 != null) {
                        activity2.setResult(200)
                    }
                    val string3 = fragment.getString(2131952518)
                    fragment.showSnackbar(string3, ToastAlertType.SUCCESS)
                } else {
                    // BookingResult is treated as a closed set, so any subtype other than the four
                    // checked here throws NoWhenBranchMatchedException.
                    if (result !is BookingErrorResult) {
                        throw NoWhenBranchMatchedException()
                    }
                    val activity3 = fragment.activity
                    if (activity3 != null) {
                        activity3.setResult(200)
                    }
                    val string4 = fragment.getString(2131952506)
                    fragment.showSnackbar(string4, ToastAlertType.SUCCESS)
                }
                return Unit
            }
            5 -> {
                val event = p1 as BookingCancelingEvent
                // A confirmation puts the dialog into its loading state instead of closing it,
                // while a dismissal closes it. If cancelingDialog is null, either branch does
                // nothing.
                if (event is BookingCancelingConfirmed) {
                    val dialog = fragment.cancelingDialog
                    if (dialog != null) {
                        dialog.showLoadingState(true)
                    }
                } else if (event !is BookingCancelingDismissed) {
                    throw NoWhenBranchMatchedException()
                } else {
                    val dialog = fragment.cancelingDialog
                    if (dialog != null) {
                        dialog.dismiss()
                    }
                }
                return Unit
            }
            6 -> {
                // Storing the dialog in cancelingDialog lets case 5 reach it later. Its onResult
                // becomes a new handler with index 7.
                val dialog = p1 as BookingCancelingDialogFragment
                val event = ReservationDetailsEvents(fragment, 7)
                dialog.onResult = event
                fragment.cancelingDialog = dialog
                return Unit
            }
            else -> {
                val actionName = p1 as BookingCancelingActionName
                // Only the PRIMARY action dispatches CancelReservationConfirmed; any other action
                // name is ignored here.
                if (actionName == BookingCancelingActionName.PRIMARY) {
                    fragment.viewModel.dispatch(ReservationAction.CancelReservationConfirmed)
                }
                return Unit
            }
        }
    }
}
