/*
 * Applies emitted values to the booking confirm fragment, with kind choosing what the value is and
 * where it goes. Each branch casts value to the type it expects, so a value of another type, or
 * null where a Boolean is expected, throws. Kind 1 turns request states into input, button,
 * snackbar or navigation changes; 2 fills the summary and user fields from booking data; 3 shows
 * the restaurant; 4 to 8 set field errors from validity flags; 9 toggles the confirm button; 0
 * opens the exit sheet; any other kind shows a connection error dialog.
 */
package app.booking.confirm

import android.view.View
import br.com.pelsavio.components.toastalert.ToastAlertDuration
import br.com.pelsavio.foods.R
import br.com.pelsavio.foods.databinding.FragmentBookingConfirmBinding
import br.com.pelsavio.foods.restaurants.detail.booking.confirm.model.PhoneInputType
import br.com.pelsavio.foods.restaurants.detail.booking.confirm.ui.BookingConfirmExitBottomSheet
import br.com.pelsavio.foods.restaurants.detail.booking.confirm.ui.BookingConfirmFragment
import br.com.pelsavio.foods.restaurants.detail.booking.management.ui.BookingManagementActivity
import br.com.pelsavio.foods.restaurants.list.model.Restaurant
import alerts.Snackbars
import toastalert.ToastAlertType
import app.booking.BookingConfirmEvent
import app.booking.BookingConfirmState
import app.booking.BookingData
import app.infobanner.InfoBannerAction
import app.ui.dialog.TitleAndDescription
import app.util.date.DateUtils2
import util.DateFormatUtil
import app.codec.ImageLoader
import app.codec.DialogUtils
import language.LanguageManager

class BookingConfirmObserver(val fragment: BookingConfirmFragment, val kind: Int) : Function1<Any?, Any> {
override fun invoke(value: Any?): Any {
    // Valid fields get this null as their error in place of a message.
    val noError: String? = null
    when (kind) {
        0 -> {
            // Same as fragment action kind 0: confirming the sheet runs a kind-3 action, which
            // finishes the activity.
            val bookingConfirmExitBottomSheet: BookingConfirmExitBottomSheet = BookingConfirmExitBottomSheet()
            bookingConfirmExitBottomSheet.onExitConfirmed = { BookingConfirmFragmentAction(fragment, 3)() }
            bookingConfirmExitBottomSheet.show(fragment.parentFragmentManager, bookingConfirmExitBottomSheet.tag)
            return Unit
        }
        1 -> {
            val state: BookingConfirmState = value as BookingConfirmState
            // The button arguments follow the state: (true, false) on Error and Unavailable,
            // (false, true) on Loading, (false, false) on Success.
            if (state == BookingConfirmEvent.Error) {
                Snackbars.make(fragment.binding.root, fragment.getString(R.string.generic_error_message), ToastAlertType.ERROR, duration = ToastAlertDuration.LONG).show()
                fragment.setInputsEnabled(true)
                fragment.binding.btnEditBooking.isEnabled = true
                fragment.setConfirmButtonState(true, false)
            } else if (state == BookingConfirmEvent.Loading) {
                fragment.setInputsEnabled(false)
                fragment.binding.btnEditBooking.isEnabled = false
                fragment.setConfirmButtonState(false, true)
            } else if (state == BookingConfirmEvent.Success) {
                fragment.setConfirmButtonState(false, false)
                // Without an activity the management screen is not opened; with one, it starts
                // before the current activity finishes.
                fragment.activity?.let {
                    fragment.startActivity(BookingManagementActivity.newIntent(it))
                    it.finish()
                }
            } else if (state == BookingConfirmEvent.Unavailable) {
                val binding = fragment.binding
                binding.ibUnavailable.visibility = View.VISIBLE
                // The banner's action is a kind-4 fragment action, which falls to the default
                // branch and finishes the activity.
                binding.ibUnavailable.action = InfoBannerAction(fragment.getString(R.string.view_availability_title), { BookingConfirmFragmentAction(fragment, 4)() })
                fragment.setInputsEnabled(true)
                fragment.binding.btnEditBooking.isEnabled = true
                fragment.setConfirmButtonState(true, false)
            } else {
                // Any state other than these four throws.
                throw NoWhenBranchMatchedException()
            }

            return Unit
        }
        2 -> {
            val bookingData: BookingData = value as BookingData
            val binding2: FragmentBookingConfirmBinding = fragment.binding
            // The app's language gives the weekday and month names.
            val locale = fragment.languageManager.getLocale()
            // The plural form is picked by the guest count, and the same count fills the
            // placeholder, so 1 and 3 guests use different strings.
            binding2.tvGuest.text = String.format(fragment.resources.getQuantityString(R.plurals.a_guests_selected_plural, bookingData.guest), bookingData.guest)
            val tvBookingDate = binding2.tvBookingDate
            val string = fragment.getString(R.string.booking_date)
            // booking_date gets three parts in order: capitalized short weekday ("EEE"),
            // capitalized full month ("MMMM") and two-digit day ("dd"), so day 5 becomes "05".
            val format2 = String.format(string, DateFormatUtil.capitalize(DateUtils2.formatMillis(bookingData.date, "EEE", locale)), DateFormatUtil.capitalize(DateUtils2.formatMillis(bookingData.date, "MMMM", locale)), DateUtils2.formatMillis(bookingData.date, "dd", locale))
            tvBookingDate.text = format2
            // The time pattern comes from a string resource and, unlike the date parts, is
            // formatted without the app locale.
            binding2.tvBookingTime.text = DateUtils2.formatMillis(bookingData.date, fragment.getString(R.string.time_format))
            val binding3 = fragment.binding
            val userData = fragment.userData
            userData.userNameInput.setText(bookingData.userName)
            userData.userEmailInput.setText(bookingData.userEmail)
            val countryCodeLocale = bookingData.countryCodeLocale
            // The phone input is filled only when countryCodeLocale is set; missing code, area or
            // number parts become empty strings.
            if (countryCodeLocale != null) {
                val userPhoneInput = userData.userPhoneInput
                val phoneCountryCode = bookingData.phoneCountryCode ?: ""
                val phoneAreaCode = bookingData.phoneAreaCode ?: ""
                val phoneNumber = bookingData.phoneNumber ?: ""
                userPhoneInput.setPhoneData(phoneCountryCode, phoneAreaCode, phoneNumber, countryCodeLocale)
            }

            // Incomplete reservation data expands the user data section and shows the review
            // banner; complete data collapses it and hides the banner with GONE.
            binding3.avUserData.setIsExpanded(!bookingData.reservationDataIsComplete)
            binding3.ibReviewInformation.visibility = if (!bookingData.reservationDataIsComplete) View.VISIBLE else View.GONE
            return Unit
        }
        3 -> {
            val restaurant = value as Restaurant
            val binding4: FragmentBookingConfirmBinding = fragment.binding
            binding4.tvRestaurantName.text = restaurant.restaurantName
            val imageView = binding4.ivRestaurantBanner
            val imageUrl = restaurant.headerImage
            val placeholder: Int? = R.drawable.default_header
            // The placeholder is drawn when there is no header image to load.
            ImageLoader.load(imageView, imageUrl, placeholder)
            return Unit
        }
        4 -> {
            val booleanValue = value as Boolean
            // true means valid and clears the message; false shows the mandatory-field text.
            fragment.userData.userNameLayout.error = if (booleanValue) noError else fragment.getString(R.string.generic_mandatory_field)
            return Unit
        }
        5 -> {
            val booleanValue2 = value as Boolean
            // For the email, false shows the invalid-field text rather than the mandatory one.
            fragment.userData.userEmailLayout.error = if (booleanValue2) noError else fragment.getString(R.string.generic_invalid_field)
            return Unit
        }
        6 -> {
            // Kinds 6, 7 and 8 pass the same flag on, differing only in which phone part it marks.
            fragment.setPhoneInputError(value as Boolean, PhoneInputType.PHONE_NUMBER)
            return Unit
        }
        7 -> {
            fragment.setPhoneInputError(value as Boolean, PhoneInputType.AREA_CODE)
            return Unit
        }
        8 -> {
            fragment.setPhoneInputError(value as Boolean, PhoneInputType.COUNTRY_CODE)
            return Unit
        }
        9 -> {
            // The second argument is always false here, so this path never shows the loading
            // state.
            fragment.setConfirmButtonState(value as Boolean, false)
            return Unit
        }
        else -> {
            // Kinds 10 and up, and negatives, end here; the fragment is passed both as host and as
            // the last argument.
            DialogUtils.showDialog(fragment, TitleAndDescription(fragment.getString(R.string.connection_error_title), fragment.getString(R.string.connection_error_subtitle)), fragment)
            return Unit
        }
    }
}
}
