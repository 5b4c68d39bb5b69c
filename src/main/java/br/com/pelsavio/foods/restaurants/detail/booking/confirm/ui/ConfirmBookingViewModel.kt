/*
 * Drives a restaurant table-booking confirmation screen by turning each BookingInteraction into
 * LiveData updates that the screen observes. Start builds a BookingData from the FoodsSession and
 * the stored user profile and logs two analytics events. Name, Email, Phone and Notes replace
 * fields on that BookingData by copy, and all but Notes recompute per-field validity and
 * canSubmit. Submit maps the stored data to a BookingInfoDTO and launches the request, and
 * failures become a BookingConfirmEvent plus an error event. The lateinit booking field is shared
 * by every branch, so Start has to run before any of the others.
 */
package br.com.pelsavio.foods.restaurants.detail.booking.confirm.ui

import analytics.FirebaseEventLogger
import analytics3.AnalyticsEventNames
import androidx.camera.core.c_2
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.analytics.events.ShopEvent
import app.booking.BookingConfirmEvent
import app.booking.BookingData
import app.booking.confirm.confirmBookingCoroutine
import app.events.SingleLiveEvent
import app.meal.describeMeal
import app.util.date.DateUtils2
import app.util.parseGuests
import booking.usecase.ConfirmBookingUseCase
import br.com.pelsavio.data.exception.Failure
import br.com.pelsavio.foods.restaurants.detail.booking.review.model.BookingInfoDTO
import br.com.pelsavio.foods.restaurants.list.model.Restaurant
import contact.BookingInteraction
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.launch
import q9.FoodsSession
import region.RegionUtils
import userstorage.UserDataStorage

/**
 * Screen and step identifiers passed as the first ShopEvent argument: step 1 and 2 on Start, step
 * 3 on failure.
 */
internal const val ID_TABLE_BOOKING_STEP_1 = "sa-fo-table-booking-3.1"

internal const val ID_TABLE_BOOKING_STEP_2 = "sa-fo-table-booking-3.2"

internal const val ID_TABLE_BOOKING_STEP_3 = "sa-fo-table-booking-3.3"

/**
 * Passed as the second ShopEvent argument of the failure event, in the slot where Start's screen
 * event passes "foods".
 */
internal const val ERROR = "loading_error"

/**
 * For Brazil the number length must equal this exactly, because isPhoneValid compares with ==, not
 * a range.
 */
internal const val PHONE_MIN_LENGTH_BR = 9

internal const val PHONE_MIN_LENGTH_WORLD = 9

/**
 * For Brazil the area code must be exactly this many characters.
 */
internal const val AREA_CODE_MIN_LENGTH_BR = 2

internal const val AREA_CODE_MIN_LENGTH_WORLD = 2

/**
 * Outside Brazil a number of 9 to 20 characters is accepted.
 */
internal const val PHONE_MAX_LENGTH_WORLD = 20

internal const val AREA_CODE_MAX_LENGTH_WORLD = 10

/**
 * Country code length bounds, counted after every "+" is removed.
 */
internal const val COUNTRY_CODE_MIN_LENGTH = 1

internal const val COUNTRY_CODE_MAX_LENGTH = 3

/**
 * Compared with the trimmed country code including its "+", so "55" without the plus falls into
 * the non-Brazil rules.
 */
internal const val COUNTRY_CODE_BRAZIL = "+55"

/**
 * Each public LiveData below is the same instance as its private mutable twin, so observers see
 * every value written through either name.
 */
class ConfirmBookingViewModel(

    protected val coroutineContext: CoroutineContext,

    internal val foodsSession: FoodsSession,

    protected val analytics: AnalyticsEventNames,

    internal val confirmBookingUseCase: ConfirmBookingUseCase,
    protected val userData: UserDataStorage
) : ViewModel() {

    /**
     * Any non-whitespace character satisfies the check, so an empty or blank name fails.
     */
    private val nameRegex by lazy { Regex("\\S") }
    /**
     * matches() must cover the whole string: characters from the allowed set, one "@", then
     * letters, digits, dots or hyphens, in any case. "a@b" passes, "a b@c" fails.
     */
    private val emailRegex by lazy {
        Regex(
            "^[A-Z0-9_!#\$%&'*+/=?`{|}~^.-]+@[A-Z0-9.-]+$",
            RegexOption.IGNORE_CASE
        )
    }

    /**
     * Set only by Start; reading it in any other branch before Start throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var booking: BookingData

    internal val mutableStatus = MutableLiveData<BookingConfirmEvent>()
    val status: MutableLiveData<BookingConfirmEvent> = mutableStatus

    private val mutableNameValid = MutableLiveData<Boolean>()
    val nameValid: MutableLiveData<Boolean> = mutableNameValid

    private val mutableEmailValid = MutableLiveData<Boolean>()
    val emailValid: MutableLiveData<Boolean> = mutableEmailValid

    private val mutableBookingData = MutableLiveData<BookingData>()
    val bookingData: MutableLiveData<BookingData> = mutableBookingData

    private val mutableRestaurant = MutableLiveData<Restaurant>()
    val restaurant: MutableLiveData<Restaurant> = mutableRestaurant

    private val mutablePhoneValid = MutableLiveData<Boolean>()
    val phoneValid: MutableLiveData<Boolean> = mutablePhoneValid

    private val mutableAreaCodeValid = MutableLiveData<Boolean>()
    val areaCodeValid: MutableLiveData<Boolean> = mutableAreaCodeValid

    private val mutableCountryCodeValid = MutableLiveData<Boolean>()
    val countryCodeValid: MutableLiveData<Boolean> = mutableCountryCodeValid


    /**
     * Recomputed after every Name, Email or Phone interaction from the whole stored booking.
     */
    private val mutableCanSubmit = MutableLiveData<Boolean>()
    val canSubmit: MutableLiveData<Boolean> = mutableCanSubmit

    private val confirmedEvent = SingleLiveEvent<Boolean>()
    val confirmed: SingleLiveEvent<Boolean> = confirmedEvent

    internal fun handleInteraction(interact: BookingInteraction) {
        when (interact) {
            is BookingInteraction.Start -> {
                // With no restaurant in the session, nothing is logged and restaurant stays unset,
                // which also stops handleFailure from logging later; the booking is still built.
                val restaurant = foodsSession.restaurant
                if (restaurant != null) {
                    mutableRestaurant.value = restaurant
                    // LOG EVENT
                    val partner = restaurant.restaurantName ?: ""
                    val idPartner = restaurant.id ?: ""
                    val event =
                        ShopEvent(
                            ID_TABLE_BOOKING_STEP_1,
                            "foods",
                            "booking", AnalyticsEventNames.buildEventName(partner)
                        )
                    // Each of these logging calls needs analytics.analytics to be a
                    // FirebaseEventLogger, or the cast throws ClassCastException.
                    event.setEstablishmentId(idPartner)
                    (analytics.analytics as FirebaseEventLogger).logScreenView(event)

                    // LOG EVENT SEC
                    val table = foodsSession.table?.tableDesc ?: ""
                    val eventView =
                        ShopEvent(
                            ID_TABLE_BOOKING_STEP_2, AnalyticsEventNames.buildEventName(partner),
                            "booking",
                            4
                        )
                    eventView.setName(c_2.i(partner))
                    eventView.setClassification(c_2.i(table))
                    // A missing meal time is described as 0 milliseconds.
                    eventView.setDetailing(describeMeal(foodsSession.mealMillis ?: 0L))
                    (analytics.analytics as FirebaseEventLogger).logGeneric(eventView)
                }

                val date = foodsSession.mealMillis ?: 0L
                // listOfNotNull drops absent parts, so name "Ana" with no surname gives "Ana", and
                // both missing gives an empty string.
                val name = listOfNotNull(userData.userData?.name, userData.userData?.surname)
                    .joinToString(" ")
                // Built here only from session and profile data, so the validity LiveData and
                // canSubmit stay unset until the user edits a field.
                val guestCount = parseGuests(foodsSession.guests)
                val email = userData.userData?.email ?: ""
                val region = RegionUtils.getLocaleByCountry(userData.userData?.country ?: "")
                val countryCode = userData.userData?.countryCode ?: ""
                val areaCode = userData.userData?.areaCode ?: ""
                val phoneNumber = userData.userData?.phoneNumber ?: ""

                // True only when name, email, phone number, area code and country code are all
                // present and non-empty; a missing surname does not count.
                val isUserLogged = !userData.userData?.name.isNullOrEmpty() &&
                        !userData.userData?.email.isNullOrEmpty() &&
                        !userData.userData?.phoneNumber.isNullOrEmpty() &&
                        !userData.userData?.areaCode.isNullOrEmpty() &&
                        !userData.userData?.countryCode.isNullOrEmpty()

                booking = BookingData(
                    date,
                    guestCount,
                    name,
                    email,
                    region,
                    countryCode,
                    areaCode,
                    phoneNumber,
                    "",
                    isUserLogged
                )
                mutableBookingData.value = booking
            }
            is BookingInteraction.Confirm -> {
                confirmedEvent.value = true
            }
            is BookingInteraction.Submit -> {
                // Built from the stored booking, not the LiveData, so it reflects every field edit
                // made since Start.
                val submitedDto = BookingInfoDTO(
                    guest = booking.guest,

                    date = DateUtils2.formatMillisDefault(
                        booking.date,
                    ),

                    fullName = booking.userName,

                    email = booking.userEmail,

                    phone = "${booking.phoneCountryCode}${booking.phoneAreaCode}${booking.phoneNumber}",

                    observation = booking.bookingNotes,

                    tableId = foodsSession.table?.tableId
                )
                // The request writes LiveData.value, so coroutineContext must dispatch on the main
                // thread. The job is cancelled when viewModelScope is cleared.
                viewModelScope.launch(coroutineContext) {
                    confirmBookingCoroutine(submitedDto)
                }
            }
            is BookingInteraction.Email -> {
                val email = interact.email.trim()
                booking = booking.copy(userEmail = email)
                // The check runs on the trimmed value, so " a@b " is stored and validated as
                // "a@b".
                mutableEmailValid.value = emailRegex.matches(email)
                mutableCanSubmit.value = isFormValid()
            }
            is BookingInteraction.Name -> {
                val name = interact.name.trim()
                booking = booking.copy(userName = name)
                // Any non-whitespace character is enough, so "  " trims to empty and fails.
                mutableNameValid.value = nameRegex.containsMatchIn(name)
                mutableCanSubmit.value = isFormValid()
            }
            is BookingInteraction.Phone -> {
                // The stored values are trimmed, and the checks below run on the same trimmed values.
                booking = booking.copy(
                    phoneCountryCode = interact.countryCode.trim(),
                    phoneAreaCode = interact.areaCode.trim(),
                    phoneNumber = interact.phoneNumber.trim()
                )
                mutablePhoneValid.value = isPhoneValid(
                    interact.countryCode.trim(),
                    interact.areaCode.trim(),
                    interact.phoneNumber.trim()
                )
                mutableAreaCodeValid.value = isAreaCodeValid(
                    interact.countryCode.trim(),
                    interact.areaCode.trim()
                )
                // Only the "+" is stripped before the length check, so "+351" counts as 3
                // characters and passes, while "+1234" counts as 4 and fails.
                mutableCountryCodeValid.value =
                    isCountryCodeValid(interact.countryCode.trim().replace("+", ""))
                mutableCanSubmit.value = isFormValid()
            }
            is BookingInteraction.Notes -> {
                // Notes are never validated, so canSubmit is left unchanged here.
                booking = booking.copy(bookingNotes = interact.notes.trim())
            }
        }
    }

    companion object {
        /**
         * Checks only the number's length, picking Brazil's exact length or the wider range by the
         * country code. Empty inputs fail at once. Examples: "+55", "11", "912345678" gives length
         * 9, which equals 9, so true; "+1", "212", "5551234" gives 7, outside 9..20, so false.
         */
        internal fun isPhoneValid(
            phoneCountryCode: String,
            phoneAreaCode: String,
            phoneNumber: String
        ): Boolean {
            if (phoneAreaCode.isEmpty()) return false
            if (phoneCountryCode.isEmpty()) {
                return false
            }

            if (phoneNumber.isEmpty()) {
                return false
            }
            (if (phoneCountryCode == COUNTRY_CODE_BRAZIL) {
                phoneNumber.length == PHONE_MIN_LENGTH_BR
            } else {
                phoneNumber.length in PHONE_MIN_LENGTH_WORLD..PHONE_MAX_LENGTH_WORLD
            }).apply {
                return this
            }
        }

        /**
         * Same shape as isPhoneValid but for the area code: "+55" with "11" passes, "+55" with
         * "011" fails, and "+44" with "20" passes since 2 is in 2..10.
         */
        private fun isAreaCodeValid(phoneCountryCode: String, phoneAreaCode: String): Boolean {
            if (phoneAreaCode.isEmpty()) return false
            if (phoneCountryCode.isEmpty()) {
                return false
            }
            (if (phoneCountryCode == COUNTRY_CODE_BRAZIL) {
                phoneAreaCode.length == AREA_CODE_MIN_LENGTH_BR
            } else {
                phoneAreaCode.length in AREA_CODE_MIN_LENGTH_WORLD..AREA_CODE_MAX_LENGTH_WORLD
            }).apply {
                return this
            }
        }

        /**
         * Takes the instance explicitly because a companion object has no access to it otherwise.
         * BusinessError maps to BUSINESS_ERROR and every other Failure to GENERIC_ERROR, and the
         * status is set before the event is logged.
         */
        private fun handleFailure(root: ConfirmBookingViewModel, failure: Failure) {
            root.mutableStatus.value = when (failure) {
                is Failure.BusinessError -> {
                    BookingConfirmEvent.BUSINESS_ERROR
                }
                else -> {
                    BookingConfirmEvent.GENERIC_ERROR
                }
            }
            // Present only if Start found a restaurant in the session; otherwise the status still
            // changes but no error event is sent.
            val restaurant = root.mutableRestaurant.value
            if (restaurant != null) {
                val partner = restaurant.restaurantName ?: ""
                val idPartner = restaurant.id ?: ""
                // A null failure code is logged as an empty error type.
                val detailing = failure.code ?: ""
                val event =
                    ShopEvent(
                        ID_TABLE_BOOKING_STEP_3,
                        ERROR,
                        AnalyticsEventNames.buildEventName(partner),
                        3
                    ).apply {
                        setErrorType(detailing)
                        setEstablishmentId(idPartner)
                    }
                (root.analytics.analytics as FirebaseEventLogger).logErrorScenario(event)
            }
        }
    }

    /**
     * Rechecks every field from the stored booking rather than using the last per-field flags, so
     * each field is validated against its current value. Null fields become "" and fail. All five
     * checks must pass, and && stops at the first one that fails.
     */
    private fun isFormValid(): Boolean = nameRegex.containsMatchIn(booking.userName ?: "") &&
            emailRegex.matches(booking.userEmail ?: "") &&
            isPhoneValid(
                booking.phoneCountryCode ?: "",
                booking.phoneAreaCode ?: "",
                booking.phoneNumber ?: ""
            ) &&
            isAreaCodeValid(
                booking.phoneCountryCode ?: "",
                booking.phoneAreaCode ?: ""
            ) &&
            isCountryCodeValid(
                booking.phoneCountryCode?.replace(
                    "+",
                    "",
                )
                    ?: "", // removes "+" from the country code
            )

    /** The phone the confirm screen's phone field reports (PhoneFieldHandler 2). */
    fun submitPhone(phone: contact.ContactPhone) =
        handleInteraction(BookingInteraction.Phone(phone.countryCode, phone.areaCode, phone.phoneNumber))

    /** Shows [failure] as the reservation request's outcome and logs it. */
    internal fun handleFailure(failure: Failure) = handleFailure(this, failure)

    /**
     * Counts every character left after the caller strips "+", digits or not, so "55" and "abc"
     * both pass while "" fails.
     */
    private fun isCountryCodeValid(phoneCountryCode: String): Boolean {
        return phoneCountryCode.length in COUNTRY_CODE_MIN_LENGTH..COUNTRY_CODE_MAX_LENGTH
    }
}
