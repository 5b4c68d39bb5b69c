/*
 * Routes one bound BelveVioFragment callback into view updates, with the integer selector choosing
 * which: 0 renders booking details, 1 syncs the phone field, 2 reacts to one-off events, 3 toggles
 * the update button, and other values show or hide the loading row by UI state. Branches 0 and 2
 * share the fragment's pendingActions list. Details append their formatted text to it, and a
 * PreviousBookingLoadedEvent joins it into the description, so details must be filled first for
 * that text to include them.
 */
package app.booking.editing

import app.booking.editing.model.BelveVioEvent
import app.booking.editing.model.BelveVioPhoneState
import app.booking.editing.model.BookingFilterEvent
import app.booking.editing.model.PreviousBookingLoadedEvent
import app.booking.editing.model.ShowDialogEvent
import app.booking.editing.model.ShowGlideEvent
import app.callbacks3.CallbackRouter
import app.codec.DialogUtils
import app.codec.load
import app.collections.CollectionUtils
import app.errors.states.BookingUiState
import app.errors.states.IdleState
import app.errors.states.LoadedState
import app.util.date.DateUtils2
import app.util2.showToastAlert
import app.views.hide
import app.views.show
import br.com.pelsavio.foods.R
import br.com.pelsavio.foods.restaurants.detail.booking.management.details.model.BookingDetailsVO
import br.com.pelsavio.foods.restaurants.detail.booking.management.editing.ui.BelveVioFragment
import com.bumptech.glide.Glide
import kotlin.jvm.internal.FunctionReferenceImpl
import phone.PhoneData

// Bound reference to one of the fragment's functions, selected by callback
internal class BelveVioReference(
    private val callback: Int,
    receiver: Any?,
) : FunctionReferenceImpl(
    1,
    receiver,
    BelveVioFragment::class.java,
    when (callback) {
        /**
         * Each selector's name here must stay paired with its signature below, since together they
         * identify which fragment function this reference stands for.
         */
        1 -> "setUserPhone"
        2 -> "handleEvents"
        3 -> "controlButtonState"
        4 -> "handleViewState"
        else -> "fillYourBookingDetails"
    },
    when (callback) {
        // Signatures use JVM descriptor form: L...; is a class-typed parameter, Z is a boolean,
        // and the trailing V is a void return.
        1 -> "setUserPhone(Lbr/com/pelsavio/foods/utils/phone/PhoneData;)V"
        2 -> "handleEvents(Lbr/com/pelsavio/foods/restaurants/detail/booking/management/editing/model/BelveVioEvent;)V"
        3 -> "controlButtonState(Z)V"
        4 -> "handleViewState(Lbr/com/pelsavio/foods/utils/base/ViewState;)V"
        else -> "fillYourBookingDetails(Lbr/com/pelsavio/foods/restaurants/detail/booking/management/details/model/BookingDetailsVO;)V"
    },
    0
),
    Function1<Any?, Unit> {

    // Fails with a cast exception if the bound receiver is not a BelveVioFragment.
    private val fragment: BelveVioFragment
        get() = receiver as BelveVioFragment

    override fun invoke(p: Any?) {
        when (callback) {
            2 -> {
                // An event of any other subtype matches none of the checks below and is ignored.
                val event = p as BelveVioEvent
                if (event is ShowDialogEvent) {
                    // Toast actions return through BelveVioCallback 0, which dispatches them
                    // to the view model.
                    showToastAlert(fragment, fragment.binding.root, event.message, BelveVioCallback(fragment, 0))
                } else if (event is BookingFilterEvent) {
                    // The filter event and the fragment are handed to the dialog that DialogUtils
                    // shows, wrapped in a CallbackRouter with selector 11.
                    DialogUtils.show(fragment, CallbackRouter(11, fragment, event))
                } else if (event is PreviousBookingLoadedEvent) {
                    fragment.binding.apply {
                        llFragmentBelveVioPreviousBookingContainer.show()
                        tvFragmentBelveVioBookingInfoHeading.text =
                            fragment.getString(br.com.pelsavio.foods.R.string.fragment_booking_editing_booking_details)
                        // This joins everything branch 0 appended, in append order. For example,
                        // with a section text A and a seat text B added, the line reads "A | B".
                        tvFragmentBelveVioPreviousBookingDescription.text =
                            CollectionUtils.join(fragment.pendingActions, " | ")
                        // partySize is passed twice: once to pick the plural form and once as the
                        // format argument.
                        tvFragmentBelveVioSeatsCount.text =
                            fragment.resources.getQuantityString(
                                R.plurals.fragment_home_guest_seats,
                                event.partySize, event.partySize
                            )
                        // Date and time both come from the single dateMillis value, formatted with
                        // two patterns: month name, day and weekday, then a 12-hour clock with an
                        // AM/PM marker.
                        tvFragmentBelveVioDate.text =
                            DateUtils2.formatMillisDefault(event.dateMillis, "MMMM, d - EEEE")
                        tvFragmentBelveVioTime.text =
                            DateUtils2.formatMillisDefault(event.dateMillis, "hh:mm a")
                        tvFragmentBelveVioPreviousBookingTitle.text =
                            fragment.getString(R.string.fragment_booking_available_editing)
                    }
                } else if (event is ShowGlideEvent) {
                    // Resumes Glide image requests scoped to this fragment.
                    Glide.with(fragment).resumeRequests()
                }
            }


            1 -> {
                val phoneData = p as PhoneData
                val pvBookingPersonalPhone =
                    fragment.binding.pvFragmentBelveVioUserPhone
                // The view is rewritten only when at least one of the four fields differs. A
                // matching number with a new area code still triggers the update, while identical
                // data changes nothing and dispatches nothing.
                if (!(pvBookingPersonalPhone.countryCodeLocale == phoneData.countryCodeLocale)
                    || !(pvBookingPersonalPhone.countryCode == phoneData.countryCode)
                    || !(pvBookingPersonalPhone.areaCode == phoneData.areaCode)
                    || !(pvBookingPersonalPhone.phoneNumber == phoneData.phoneNumber)
                ) {
                    pvBookingPersonalPhone.setPhoneData(
                        phoneData.countryCode,
                        phoneData.areaCode,
                        phoneData.phoneNumber,
                        phoneData.countryCodeLocale
                    )
                    if (pvBookingPersonalPhone.phoneNumber.isNotEmpty()) {
                        // This is dispatched only once the view holds a non-empty number. The
                        // state carries the view model's current phoneData value, not the incoming
                        // phoneData, together with true.
                        fragment.viewModel.dispatch(
                            BelveVioPhoneState(
                                fragment.viewModel.phoneData.value,
                                true
                            )
                        )
                    }
                }

            }

            3 -> {
                val value = p as Boolean
                fragment.binding.btFragmentBelveVioUpdateBooking.isEnabled = value
            }

            0 -> {
                val bookingDetailsVO = p as BookingDetailsVO

                with(fragment) {
                    // Set Sector Logic
                    if (bookingDetailsVO.section != null) {
                        // Each present field is shown and appended to pendingActions in this
                        // order: section, seat count, date, time. A null field hides its container
                        // and adds nothing to the list.
                        binding.tvFragmentBelveVioSector.text = bookingDetailsVO.section
                        pendingActions.add(bookingDetailsVO.section)
                    } else binding.llFragmentBelveVioSectorContainer.hide()

                    // Set seat count Logic
                    if (bookingDetailsVO.partySize != null) {
                        val seatCount =
                            resources.getQuantityString(
                                R.plurals.fragment_home_guest_seats,
                                bookingDetailsVO.partySize,
                                bookingDetailsVO.partySize
                            )
                        pendingActions.add(seatCount)
                        binding.tvFragmentBelveVioSeatsCount.text = seatCount
                    } else binding.llFragmentBelveVioSeatsCountContainer.hide()

                    // This empty-string fallback keeps a date or time slot in pendingActions when
                    // parsing returns null, while the TextView receives the null itself.
                    val underScore = ""
                    // Set date Logic
                    if (bookingDetailsVO.reservationDateTime != null) {
                        // The date passes a null formatter argument, while the time below passes
                        // an explicit US-locale formatter for the same hh:mm a pattern.
                        val date = DateUtils2.parseAndFormat(
                            bookingDetailsVO.reservationDateTime,
                            "MMMM, d - EEEE",
                            null
                        )
                        pendingActions.add(date ?: underScore)
                        binding.tvFragmentBelveVioDate.text = date

                        //Set time Logic
                        val time = DateUtils2.parseAndFormat(
                            bookingDetailsVO.reservationDateTime,
                            "hh:mm a",
                            DateUtils2.createDefaultFormatter("hh:mm a", DateUtils2.US_LOCALE)
                        )
                        pendingActions.add(time ?: underScore)
                        binding.tvFragmentBelveVioTime.text = time
                    } else {
                        // Without a reservation date-time, both the date and time containers are
                        // hidden and neither adds to pendingActions.
                        binding.llFragmentBelveVioDateContainer.hide()
                        binding.llFragmentBelveVioTimeContainer.hide()
                    }

                    // A missing restaurantInfo or restaurant name leaves the title empty.
                    binding.tvFragmentBelveVioHeaderBannerTitle.text =
                        bookingDetailsVO.restaurantInfo?.restaurantName ?: underScore
                    // The banner image loads only when both restaurantInfo and restaurantImage are
                    // non-null; otherwise the view keeps whatever it already showed.
                    bookingDetailsVO.restaurantInfo?.restaurantImage?.let {
                        binding.ivFragmentBelveVioHeaderBanner.load(
                            it,
                            2131231074
                        )
                    }

                }
            }

            else -> {
                // Only IdleState and LoadedState change the loading row; any other BookingUiState
                // leaves its visibility as it was.
                val state = p as BookingUiState
                when (state) {
                    is IdleState -> {
                        fragment.binding.llFragmentBelveVioUpdateLoading.show()
                    }

                    is LoadedState -> {
                        fragment.binding.llFragmentBelveVioUpdateLoading.hide()
                    }

                    else -> {}
                }
            }

        }
    }

}
