/*
 * Holds the booking review state and submits the booking. Restaurant, table and party data come
 * from FoodsSession, and user details come from UserDataStorage; both are copied into LiveData
 * fields. Every input arrives through onInteract, which branches on the interaction type. The load
 * branch fills the fields and logs two analytics events, the phone and text branches store one
 * value each, and the confirm branch saves the phone data, builds a BookingInfoDTO from the stored
 * values and launches SubmitBookingCoroutine. handleFailure maps failures to one-shot events and
 * view states. Confirm reads what load wrote, so without a prior load the DTO gets a null guest
 * count and empty strings.
 */
package br.com.pelsavio.foods.restaurants.detail.booking.review.viewmodel

import actions.Action
import actions.BadRequestStyle
import actions.BookingReviewInteraction
import app.events.actions.BookingReviewPhoneState
import app.events.actions.ConfirmBookingButtonClickedAction
import actions.GenericErrorStyle
import actions.LoadBookingInteraction
import app.events.actions.NavigateAction
import app.events.actions.SetObservationAction
import app.events.actions.ShowToastAlertAction
import app.booking.review.SubmitBookingCoroutine
import analytics.Analytics
import androidx.camera.core.c_2
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import br.com.pelsavio.data.exception.Failure
import br.com.pelsavio.foods.R
import br.com.pelsavio.foods.restaurants.detail.booking.review.model.BookingInfoDTO
import kotlinx.coroutines.CoroutineDispatcher as CoroutineContextProvider
import app.util.date.DateUtils2
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.launch
import app.events.SingleLiveEvent
import meal.describeMeal
import navigation.NavigationUtils
import phone.PhoneData
import region.RegionUtils
import session.FoodsSession
import states.BookingReviewViewState
import app.errors.states.IdleState
import app.errors.states.LoadedState
import app.analytics.events.ShopEvent
import usecase.ConfirmBookingUseCase
import userstorage.UserDataStorage

class BookingReviewViewModel(
    coroutineContext: CoroutineContextProvider,
    internal val confirmBookingUseCase: ConfirmBookingUseCase,
    internal val analytics: Analytics,
    private val userDataSharedPreferencesManager: UserDataStorage,
    internal val foodsSession: FoodsSession,
) : ViewModel() {

    /**
     * Kept as a CoroutineContext so it can be handed to launch; submissions run on this
     * dispatcher.
     */
    private val coroutineContext: CoroutineContext = coroutineContext

    /**
     * These ids are read once at construction, so later session changes are not seen here.
     */
    internal val restaurantId: String? = foodsSession.restaurant?.id
    private val tableId: String? = foodsSession.table?.tableId
    /**
     * Passed through toString when logged, so a missing restaurant is logged as the text "null".
     */
    private val analyticsRestaurantId: String? = restaurantId

    val restaurantNameLiveData = MutableLiveData<String>()
    val restaurantAddressLiveData = MutableLiveData<String>()
    val tableNameLiveData = MutableLiveData<String>()
    val peopleCountLiveData = MutableLiveData<Int>()
    val bookingTimeLiveData = MutableLiveData<Long>()

    val userNameLiveData = MutableLiveData<String>()
    val userPhoneLiveData = MutableLiveData<String>()
    val userInfoLiveData = MutableLiveData<PhoneData>()

    /**
     * Starts as LoadedState; confirm switches it to IdleState, and the toast branches of
     * handleFailure restore LoadedState.
     */
    val viewStateLiveData = MutableLiveData<BookingReviewViewState>(LoadedState)

    val termsAcceptedLiveData = MutableLiveData<Boolean>()
    /**
     * Holds the observation text from SetObservationAction, later sent as the DTO's observation.
     */
    val loadingLiveData = MutableLiveData<String>()

    val navigationEvents = SingleLiveEvent<Action>()

    /**
     * BadRequest and any failure other than BusinessError show a toast in their style and reset
     * the view state. BusinessError instead navigates to popToChooseDateFragment with
     * CONFIRM_BOOKING_FORBIDDEN set to true and leaves the view state as it was.
     */
    fun handleFailure(failure: Failure) {
        when (failure) {
            is Failure.BadRequest -> {
                navigationEvents.value = ShowToastAlertAction(BadRequestStyle)
                c_2.n(this@BookingReviewViewModel, failure.code)
                viewStateLiveData.value = LoadedState
            }

            is Failure.BusinessError -> {
                navigationEvents.value = NavigateAction(
                    R.id.popToChooseDateFragment,
                    NavigationUtils.bundleOf("CONFIRM_BOOKING_FORBIDDEN" to true)
                )
            }

            else -> {
                navigationEvents.value = ShowToastAlertAction(GenericErrorStyle)
                c_2.n(this@BookingReviewViewModel, failure.code)
                viewStateLiveData.value = LoadedState
            }
        }
    }

    /** The phone field's validity (PhoneFieldHandler 4). */
    fun onPhoneValidated(state: BookingReviewInteraction) = onInteract(state)

    fun onInteract(interact: BookingReviewInteraction) {
        when (interact) {
            is LoadBookingInteraction -> {
                // Set synchronously, so the .value reads of restaurantNameLiveData,
                // tableNameLiveData and bookingTimeLiveData further down this branch see the
                // current values.
                restaurantNameLiveData.value = foodsSession.restaurant?.restaurantName.orEmpty()
                // Filled from the restaurant's headerImage; empty when the session has no
                // restaurant.
                restaurantAddressLiveData.value =
                    foodsSession.restaurant?.headerImage.orEmpty()
                tableNameLiveData.value = foodsSession.table?.tableDesc.orEmpty()
                peopleCountLiveData.value = foodsSession.peopleCount
                // Uses the first opening hour of the table; a null result from parseToMillis
                // becomes 0L.
                bookingTimeLiveData.value =
                    DateUtils2.parseToMillis(
                        foodsSession.table?.openingHours?.firstOrNull()?.hour.orEmpty(),
                        "yyyy-MM-dd'T'HH:mm:ss'Z'"
                    ) ?: 0L
                // joinToString writes null parts as "null", so a stored name with a null surname
                // yields the name followed by " null". getUserData is called once per field here.
                userNameLiveData.value = listOf(
                    userDataSharedPreferencesManager.getUserData()?.name,
                    userDataSharedPreferencesManager.getUserData()?.surname
                ).joinToString(" ")
                // Filled from the stored email, which confirm sends as the DTO's email.
                userPhoneLiveData.value =
                    userDataSharedPreferencesManager.getUserData()?.email.orEmpty()
                // The locale from the stored country goes into PhoneData with the stored phone
                // parts.
                val locale = RegionUtils.getLocaleByCountry(
                    userDataSharedPreferencesManager.getUserData()?.country.orEmpty()
                )
                userInfoLiveData.value = PhoneData(
                    userDataSharedPreferencesManager.getUserData()?.countryCode.orEmpty(),
                    userDataSharedPreferencesManager.getUserData()?.areaCode.orEmpty(),
                    userDataSharedPreferencesManager.getUserData()?.phoneNumber.orEmpty(),
                    locale
                )
                analytics.logScreenView(
                    ShopEvent(
                        "sa-fo-table-booking-3.1",
                        "foods",
                        "booking",
                        c_2.k(restaurantNameLiveData.value)
                    ).apply {
                        // analyticsRestaurantId is nullable, so a missing id becomes the text
                        // "null".
                        setEstablishmentId(analyticsRestaurantId.toString())
                    }
                )
                analytics.logGeneric(
                    ShopEvent(
                        "sa-fo-table-booking-3.2",
                        c_2.k(restaurantNameLiveData.value),
                        "booking",
                        4
                    ).apply {
                        // After this load the value is never null, because of the 0L fallback, so
                        // these setters always run, with 0 when no time was parsed.
                        bookingTimeLiveData.value?.let { timeInMillis ->
                            setEstablishmentName(c_2.i(restaurantNameLiveData.value.orEmpty()))
                            setClassification(c_2.i(tableNameLiveData.value.orEmpty()))
                            setDetailing(timeInMillis.describeMeal())
                        }
                    }
                )
            }

            is BookingReviewPhoneState -> {
                // The phone field's validity flag is stored in termsAcceptedLiveData.
                termsAcceptedLiveData.value = interact.accepted
            }

            is SetObservationAction -> {
                loadingLiveData.value = interact.observation
            }

            is ConfirmBookingButtonClickedAction -> {
                // The phone parts are written to storage before the request is built, even when no
                // submission follows.
                userDataSharedPreferencesManager.setCountry(interact.phoneData.countryCodeLocale.country)
                userDataSharedPreferencesManager.setCountryCode(interact.phoneData.countryCode)
                userDataSharedPreferencesManager.setAreaCode(interact.phoneData.areaCode)
                userDataSharedPreferencesManager.setPhoneNumber(interact.phoneData.phoneNumber)
                // A missing booking time gives an empty date string.
                val bookingTime =
                    bookingTimeLiveData.value?.let { DateUtils2.formatMillisDefault(it) }.orEmpty()
                val bookingDTO = BookingInfoDTO(
                    guest = peopleCountLiveData.value,
                    date = bookingTime,
                    fullName = userNameLiveData.value.orEmpty(),
                    email = userPhoneLiveData.value.orEmpty(),
                    phone = interact.phoneData.countryCode + interact.phoneData.areaCode + interact.phoneData.phoneNumber,
                    observation = loadingLiveData.value.orEmpty(),
                    tableId = tableId.orEmpty()
                )

                // Without a restaurant id nothing is submitted and the view state is left
                // unchanged. Otherwise IdleState is set before the launch. viewModelScope cancels
                // the submission when the view model is cleared.
                restaurantId?.let { id ->
                    viewStateLiveData.value = IdleState
                    viewModelScope.launch(coroutineContext) {
                        SubmitBookingCoroutine(this@BookingReviewViewModel, id, bookingDTO)()
                    }
                }
            }
        }
    }
}
