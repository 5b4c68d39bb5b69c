/*
 * Turns booking screen callbacks into view updates, view-model events and navigation, with one
 * callback class whose behavior is fixed by an integer action code. Each code casts its argument
 * to the one type it expects, so a caller must pair the code with the matching payload. The
 * handler also creates further instances of itself as callbacks. Code 10 opens the canceling
 * dialog and passes a code 11 handler, which stores the dialog on the fragment and sets a code 13
 * handler as the dialog's result callback. Code 5 later reaches that stored dialog, and code 2
 * installs a code 12 handler as the copy-address click listener.
 */
package app.booking4

import android.view.View
import androidx.core.content.res.ResourcesCompat
import androidx.navigation.fragment.findNavController
import app.booking.R
import app.booking.canceling.BookingCancelingConfirmed
import app.booking.canceling.BookingCancelingDismissed
import app.booking.canceling.BookingCancelingEvent
import app.booking.source.BookingCancelResult
import app.booking.source.BookingDetails
import app.booking.source.BookingDetailsEvent
import app.booking.source.CancelFailed
import app.booking.source.CancelRejected
import app.booking.source.CancelSucceeded
import app.booking2.BookingCalendarEventInfo
import app.callbacks3.CallbackRouter
import app.errors.states.BookingUiState
import app.format.CurrencyFormatter
import app.ui.card.EventCardStatus
import app.util.date.DateUtils2
import app.util2.showBookingCancelingDialog
import br.com.pelsavio.foods.restaurants.detail.booking.management.canceling.ui.BookingCancelingDialogFragment
import br.com.pelsavio.foods.restaurants.detail.booking.management.details.model.BookingDetailsStatus
import br.com.pelsavio.foods.restaurants.detail.booking.management.details.ui.BookingDetailsFragment
import br.com.pelsavio.foods.restaurants.detail.booking.ui.BookingActivity
import br.com.pelsavio.foods.restaurants.detail.menu.ui.FoodsMenuActivity
import toastalert.RetryAction
import toastalert.ToastAlertType

/**
 * A function object from Any? to Unit, so one instance can be passed wherever a plain callback or
 * click listener is expected. The action code is fixed at construction and selects a branch on
 * every call. Codes 0 to 12 have their own branches, and every other value, such as the 13 used
 * for dialog results, falls into the final else branch.
 */
class BookingDetailsActionHandler(
    private val fragment: BookingDetailsFragment,
    private val action: Int
) : (Any?) -> Unit {

    /**
     * The cast in each branch is the only check on param1. A payload of the wrong type, or null
     * for a non-null cast, throws ClassCastException instead of being ignored.
     */
    override fun invoke(param1: Any?) {
        when (action) {
            0 -> {
                // Code 0 copies the flipper child index straight from the UI state.
                val req1 = param1 as BookingUiState
                fragment.binding.vfFragmentBookingDetails.displayedChild = req1.displayedChild
            }

            1 -> {
                param1 as BookingUiState
                // Code 1 always shows child 2, whatever the state holds. The cast only checks the
                // type.
                fragment.binding.vfFragmentBookingDetails.displayedChild = 2
            }

            2 -> {
                param1 as BookingDetails
                // When the opening hours are present they become the about-section description.
                // When they are absent the description view is hidden, but the COMPLETED branch
                // below writes its own text into that view and shows it again.
                param1.restaurantInfo?.openingHours.also {
                    if (it != null)
                        fragment.binding.tvFragmentBookingDetailsAboutTheRestaurantDescription.text =
                            it
                    else
                        fragment.binding.tvFragmentBookingDetailsAboutTheRestaurantDescription.hide()
                }
                // Header, title and section fall back to empty strings, so a missing field clears
                // any old text instead of keeping it.
                fragment.binding.ecFragmentBookingDetails.setHeaderText(param1.reservationNumber.orEmpty())
                fragment.binding.ecFragmentBookingDetails.setTitle(param1.restaurantInfo?.restaurantName.orEmpty())
                fragment.binding.ecFragmentBookingDetails.setSection(param1.section.orEmpty())
                fragment.binding.ecFragmentBookingDetails.setGuestCount(CurrencyFormatter.formatGuestCount(param1.partySize))
                // The date is set only when a reservation time exists. A string that does not
                // match the pattern, with its literal T and Z, makes the parser return null, and
                // the card then gets 0L.
                param1.reservationDateTime?.let { dateTime ->
                    fragment.binding.ecFragmentBookingDetails.setDateTimeMillis(
                        DateUtils2.parseToMillis(dateTime, "yyyy-MM-dd'T'HH:mm:ss'Z'") ?: 0L
                    )
                }
                // A null status leaves the status chip and the four buttons as they are. CANCELED
                // and COMPLETED each set a chip and hide the "changed your mind" section. Any
                // other status sets no chip, offers add-to-calendar and keeps that section
                // visible.
                when (param1.status) {
                    null -> {}
                    BookingDetailsStatus.CANCELED -> {
                        fragment.binding.ecFragmentBookingDetails.setCardStatus(
                            EventCardStatus(
                                text = fragment.getString(R.string.booking_details_status_canceled),
                                textColor = fragment.resources.getColor(R.color.md_theme_lightOutline, fragment.context?.theme),
                                iconResource = ResourcesCompat.getDrawable(fragment.resources, R.drawable.ic_cancel_red_12px, fragment.context?.theme),
                                backgroundColor = fragment.resources.getColor(R.color.md_theme_errorContainer, fragment.context?.theme)
                            )
                        )
                        fragment.binding.tbFragmentBookingDetailsAboutTheRestaurantCheckTheMenu.show()
                        fragment.binding.tbFragmentBookingDetailsAboutTheRestaurantCallUs.show()
                        fragment.binding.tbFragmentBookingDetailsAboutTheRestaurantMakeNewBooking.hide()
                        fragment.binding.tbFragmentBookingDetailsAboutTheRestaurantAddToCalendar.hide()
                        fragment.setChangedYourMindVisibility(View.GONE)
                    }
                    BookingDetailsStatus.COMPLETED -> {
                        fragment.binding.ecFragmentBookingDetails.setCardStatus(
                            EventCardStatus(
                                text = fragment.getString(R.string.booking_details_status_completed),
                                textColor = fragment.resources.getColor(R.color.md_theme_lightSurfaceContainerHigh, fragment.context?.theme),
                                iconResource = ResourcesCompat.getDrawable(fragment.resources, R.drawable.ic_currency_single_9px, fragment.context?.theme),
                                backgroundColor = fragment.resources.getColor(R.color.md_theme_lightSuccess, fragment.context?.theme)
                            )
                        )
                        // This overwrites the title and the description that may have been set
                        // from the opening hours above.
                        fragment.binding.tvFragmentBookingDetailsAboutTheRestaurantTitle.text = fragment.getString(R.string.booking_details_about_the_restaurant_completed_title)
                        fragment.binding.tvFragmentBookingDetailsAboutTheRestaurantDescription.text = fragment.getString(R.string.booking_details_about_the_restaurant_completed_description)
                        fragment.binding.tvFragmentBookingDetailsAboutTheRestaurantDescription.show()
                        fragment.binding.tbFragmentBookingDetailsAboutTheRestaurantMakeNewBooking.show()
                        fragment.binding.tbFragmentBookingDetailsAboutTheRestaurantCheckTheMenu.show()
                        fragment.binding.tbFragmentBookingDetailsAboutTheRestaurantCallUs.hide()
                        fragment.binding.tbFragmentBookingDetailsAboutTheRestaurantAddToCalendar.hide()
                        fragment.setChangedYourMindVisibility(View.GONE)
                    }
                    else -> {
                        fragment.binding.tbFragmentBookingDetailsAboutTheRestaurantCheckTheMenu.show()
                        fragment.binding.tbFragmentBookingDetailsAboutTheRestaurantCallUs.show()
                        fragment.binding.tbFragmentBookingDetailsAboutTheRestaurantAddToCalendar.show()
                        fragment.binding.tbFragmentBookingDetailsAboutTheRestaurantMakeNewBooking.hide()
                        fragment.setChangedYourMindVisibility(View.VISIBLE)
                    }
                }
                // The block runs only when an address exists, and inside it `this` is that
                // address. The map button and the map row get the same address with the listener
                // codes 0 and 1.
                param1.restaurantInfo?.restaurantAddress?.apply {
                    fragment.binding.tvFragmentBookingDetailsLocationDescription.text = location.orEmpty()
                    fragment.binding.sbFragmentBookingDetailsLocationOpenMap.setOnClickListener(AddressActionListener(fragment, this, 0))
                    fragment.binding.llFragmentBookingDetailsLocationOpenMap.setOnClickListener(AddressActionListener(fragment, this, 1))
                    fragment.binding.tibFragmentBookingDetailsLocationDescriptionCopy.setOnClickListener(
                        BookingDetailsActionHandler(fragment, 12)
                    )
                }
                // The call button gets a listener here only when a phone number exists, although
                // the CANCELED and default branches show the button either way.
                param1.restaurantInfo?.restaurantPhone?.let {
                    fragment.binding.tbFragmentBookingDetailsAboutTheRestaurantCallUs.setOnClickListener(
                        CallbackRouter(10, fragment, it)
                    )
                }
            }

            3 -> {
                param1 as BookingCalendarEventInfo
                // Code 3 adds the calendar event only while the fragment has a context. The event
                // title wraps the title from the payload in a string resource.
                fragment.context?.let { ctx ->
                    val calendarHelper = fragment.sharedViewModelLazy.value
                    calendarHelper.addEvent(
                        title = ctx.getString(R.string.booking_calendar_event_title, param1.title),
                        startTimeMillis = param1.startTime,
                        description = ctx.getString(R.string.booking_calendar_event_description),
                        endTimeMillis = param1.endTime
                    )
                }
            }

            4 -> {
                param1 as BookingCancelResult
                // A successful and a rejected cancellation both set activity result 200 and show a
                // success-style snackbar. A failure leaves the result unset and shows an error
                // snackbar.
                when (param1) {
                    is CancelSucceeded -> {
                        fragment.activity?.setResult(200)
                        fragment.showSnackbar(
                            msg = fragment.getString(R.string.booking_canceling_success),
                            actionType = ToastAlertType.SUCCESS
                        )
                    }

                    is CancelFailed -> {
                        fragment.showSnackbar(
                            msg = fragment.getString(R.string.booking_canceling_failed),
                            actionType = ToastAlertType.ERROR
                        )
                    }

                    is CancelRejected -> {
                        fragment.activity?.setResult(200)
                        fragment.showSnackbar(
                            msg = fragment.getString(R.string.booking_canceling_restaurant_rejected),
                            actionType = ToastAlertType.SUCCESS
                        )
                    }
                }
            }

            5 -> {
                param1 as BookingCancelingEvent
                // Code 5 uses the dialog stored by code 11. If no dialog was opened,
                // cancelingDialog is null and nothing happens.
                when (param1) {
                    is BookingCancelingConfirmed -> fragment.cancelingDialog?.showLoadingState(true)
                    is BookingCancelingDismissed -> fragment.cancelingDialog?.dismiss()
                }
            }

            6 -> {
                // The Boolean is only cast, never read. It still enforces the expected type for
                // codes 6 to 10.
                param1 as Boolean
                // The event is sent before the context check, so it is recorded even when the
                // fragment is detached and no activity starts.
                fragment.viewModel.sendEvent(BookingDetailsEvent.OpenEditBooking)
                fragment.context?.let {
                    fragment.startActivity(BookingActivity.newIntent(it))
                }
            }

            7 -> {
                param1 as Boolean
                fragment.viewModel.sendEvent(BookingDetailsEvent.ChangedYourMind)
            }

            8 -> {
                param1 as Boolean
                // The view model is told first, and then navigation moves to the pager fragment
                // with no arguments or options.
                fragment.viewModel.sendEvent(BookingDetailsEvent.NavigateBack)
                fragment.findNavController().navigate(R.id.action_bookingDetailsFragment_to_bookingPagerFragment, null, null)
            }

            9 -> {
                param1 as Boolean
                fragment.viewModel.sendEvent(BookingDetailsEvent.OpenCheckMenu)
                fragment.context?.let {
                    // The menu activity starts only while a context exists, after the event was
                    // already sent.
                    fragment.startActivity(FoodsMenuActivity.newIntent(it))
                }
            }

            10 -> {
                param1 as Boolean
                fragment.viewModel.sendEvent(BookingDetailsEvent.OpenCancelBooking)
                // The code 11 handler passed here receives the dialog instance and finishes wiring
                // it up.
                fragment.showBookingCancelingDialog(
                    dialogResult = BookingDetailsActionHandler(fragment, 11)
                )
            }

            11 -> {
                param1 as BookingCancelingDialogFragment
                // The code 13 handler routes the dialog's button results to the final branch.
                // Storing the dialog lets code 5 show its loading state or dismiss it.
                param1.onResult = BookingDetailsActionHandler(fragment, 13)
                fragment.cancelingDialog = param1
            }

            12 -> {
                param1 as View
                // Code 12 copies the location text shown on screen, not the address object, and
                // then shows a confirmation snackbar on the root view.
                fragment.binding.tvFragmentBookingDetailsLocationDescription.copyText()
                fragment.binding.root.showSnackbar(
                    message = fragment.getString(app.booking.R.string.booking_restaurant_location_current_location_copied),
                    action = RetryAction()
                ).show()
            }

            else -> {
                // This branch also catches any unlisted code, so its payload must be a canceling
                // action name. Each of the three names sends exactly one view-model event.
                param1 as BookingCancelingDialogFragment.BookingCancelingActionName
                when (param1) {
                    BookingCancelingDialogFragment.BookingCancelingActionName.PRIMARY -> {
                        fragment.viewModel.sendEvent(BookingDetailsEvent.CancelingPrimaryClicked)
                    }

                    BookingCancelingDialogFragment.BookingCancelingActionName.TERNARY -> {
                        fragment.viewModel.sendEvent(BookingDetailsEvent.CancelingTernaryClicked)
                    }

                    BookingCancelingDialogFragment.BookingCancelingActionName.CLOSE -> {
                        fragment.viewModel.sendEvent(BookingDetailsEvent.CancelingCloseClicked)
                    }
                }
            }
        }
    }
}
