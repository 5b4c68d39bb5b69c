/*
 * Holds the state of a booking edit and turns each interaction the screen sends into state
 * changes, analytics events or the update request. Loading copies the session's current booking
 * into bookingDetailsState as the untouched original and into editedBookingState as the working
 * copy, together with the stored user's name, email and phone. Later interactions change only the
 * copy. hasChanges compares the two, and the phone against stored user data, to set
 * validateFieldState. One-off signals, such as opening the filter sheet, go through eventState,
 * and the update runs in UpdateBookingCoroutine on viewModelScope.
 */
package br.com.pelsavio.foods.restaurants.detail.booking.management.editing.viewmodel

import analytics.Analytics
import analytics.FirebaseEventLogger
import app.analytics.events.ShopEvent
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import bookinginteraction.BelveVioInteraction
import bookinginteraction.BelveVioPhoneState
import bookinginteraction.BookingFilterEvent
import bookinginteraction.CancelQuitEvent
import bookinginteraction.CloseKeepInteraction
import bookinginteraction.DismissInteraction
import bookinginteraction.EditSelectionInteraction
import bookinginteraction.LoadBookingInteraction
import bookinginteraction.NoTablesInteraction
import bookinginteraction.PhoneChangedInteraction
import bookinginteraction.PreviousBookingLoadedEvent
import bookinginteraction.QuitBelveVioEvent
import bookinginteraction.QuitEditingConfirmed
import bookinginteraction.TimeSelectedInteraction
import bookinginteraction.UpdateBookingInteraction
import br.com.pelsavio.foods.restaurants.detail.booking.management.details.model.BookingDetailsVO
import br.com.pelsavio.foods.restaurants.detail.booking.management.editing.model.UpdateBookingDTO
import br.com.pelsavio.foods.restaurants.detail.booking.review.model.BookingInfoDTO
import app.session.bundle.BundleHolder
import app.util.date.DateUtils2
import kotlinx.coroutines.CoroutineDispatcher as CoroutineContextProvider
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.launch
import links.FoodsLinkRouter
import app.events.SingleLiveEvent
import phone.PhoneData
import region.RegionUtils
import resourcestate.LoadingState
import session.FoodsSession
import app.booking.update.UpdateBookingUseCase
import userstorage.UserDataSharedPreferencesManager
import belvevio.UpdateBookingCoroutine

/**
 * Every analytics call casts analytics to FirebaseEventLogger, so any other Analytics
 * implementation makes those branches throw ClassCastException.
 */
class BelveVioViewModel(
    coroutineContext: CoroutineContextProvider,
    private val foodsSession: FoodsSession,
    internal val updateBookingUseCase: UpdateBookingUseCase,
    private val foodsRouterSession: BundleHolder,
    private val foodsLinkRouter: FoodsLinkRouter,
    private val analytics: Analytics,
    private val userDataSharedPreferencesManager: UserDataSharedPreferencesManager,
) : ViewModel() {
    
    /**
     * Kept as a CoroutineContext so it can be passed to launch; the update runs on this injected
     * dispatcher.
     */
    private val coroutineContext: CoroutineContext = coroutineContext
    
    /**
     * Receives LoadingState when an update starts, and the fragment blocks the update button while
     * it holds that value.
     */
    val loadingState = SingleLiveEvent<Any>()
    val bookingDetailsState = SingleLiveEvent<BookingDetailsVO>()
    val eventState = SingleLiveEvent<Any>()
    
    val validateFieldState = MutableLiveData<Boolean>()
    
    val phoneState = MutableLiveData<PhoneData>()
    /**
     * Starts as an empty BookingInfoDTO and is replaced on load; later edits change its fields in
     * place, so its observers are not notified of them.
     */
    val editedBookingState = MutableLiveData(BookingInfoDTO())
    
    /**
     * Whether the date, party size, phone or observation differ from the stored booking and user data.
     */
    fun hasChanges(): Boolean {
        // A change in date or party size is enough, so the phone and observation are checked only
        // when both match.
        if (isDateChanged() || isGuestCountChanged()) return true
        
        // Each phone field is compared with freshly read user data; with none stored the
        // comparison is against null and counts as a change, and with no phone yet these checks
        // are skipped.
        phoneState.value?.let { phone ->
            if (phone.countryCodeLocale.country != userDataSharedPreferencesManager.getUserData()?.countryNameAlphaTwo) return true
            if (phone.countryCode != userDataSharedPreferencesManager.getUserData()?.countryCode) return true
            if (phone.areaCode != userDataSharedPreferencesManager.getUserData()?.areaCode) return true
            if (phone.phoneNumber != userDataSharedPreferencesManager.getUserData()?.phoneNumber) return true
        }
        
        bookingDetailsState.value?.let { originalBooking ->
            val editedObservation = editedBookingState.value?.observation
            
            // A booking without an observation compares as empty, so text typed into it is a change.
            (originalBooking.observation ?: "").let { originalObs ->
                if (editedObservation != null && originalObs != editedObservation) {
                    return true
                }
            }
        }
        
        return false
    }
    
    /**
     * Usado para validar que o usuário está realmente editando a reserva.
     */
    fun isDateChanged(): Boolean {
        // If either side is missing this returns false; the strings are compared as stored, not as
        // parsed times.
        return (bookingDetailsState.value?.reservationDateTime ?: return false) != (editedBookingState.value?.date ?: return false)
    }
    
    fun isGuestCountChanged(): Boolean {
        // Same rule for party size: a value missing on either side is not a change.
        return (bookingDetailsState.value?.partySize ?: return false) != (editedBookingState.value?.guest ?: return false)
    }
    
    fun handleInteraction(interaction: BelveVioInteraction) {
        when (interaction) {
            is LoadBookingInteraction -> {
                // Logs the screen view first; everything after it needs stored user data, so
                // without that neither the phone nor the booking is filled.
                val analyticsEvent = ShopEvent(
                    "sa-fo-booking-management_2.1",
                    "foods",
                    "booking_management",
                    "check_your_booking"
                )
                
                (analytics as FirebaseEventLogger).logScreenView(analyticsEvent)
                
                userDataSharedPreferencesManager.getUserData()?.let { data ->
                    val countryLocale = RegionUtils.getLocaleByCountry(data.countryNameAlphaTwo ?: "")
                    
                    // postValue delivers later, after the setValue calls below have already
                    // updated both booking states.
                    phoneState.postValue(
                        PhoneData(
                            data.countryCode ?: "",
                            data.areaCode ?: "",
                            data.phoneNumber ?: "",
                            countryLocale
                        )
                    )
                    
                    // With no current booking in the session, both booking states stay as they
                    // were.
                    foodsSession.currentBooking?.let { currentBookingState ->
                        bookingDetailsState.setValue(currentBookingState)
                        
                        val bookingInfo = BookingInfoDTO(
                            currentBookingState.partySize,
                            currentBookingState.reservationDateTime,
                            data.fullName,
                            data.email,
                            data.fullPhoneNumber,
                            currentBookingState.observation,
                            currentBookingState.tableId,
                            currentBookingState.reservationId
                        )
                        
                        // The working copy starts equal to the original, so date, party size and
                        // observation begin unchanged.
                        editedBookingState.setValue(bookingInfo)
                    }
                }
            }
            
            is UpdateBookingInteraction -> {
                // Sends the working copy with its phone replaced by the stored full phone number
                // when one exists; a missing restaurant id is sent as an empty string.
                editedBookingState.value?.let {
                    val restaurantId =
                        bookingDetailsState.value?.restaurantInfo?.restaurantId ?: ""
                    
                    val dto = UpdateBookingDTO(restaurantId, it.copy(phone = userDataSharedPreferencesManager.getUserData()?.fullPhoneNumber ?: it.phone))
                    
                    // Marked as loading before the launch, so the button stops taking taps before
                    // the request starts.
                    loadingState.postValue(LoadingState)
                    viewModelScope.launch(coroutineContext) {
                        // The coroutine receives this view model, reachable through the internal
                        // accessors below, and the request.
                        UpdateBookingCoroutine(this@BelveVioViewModel, dto)(this)
                    }
                }
            }
            
            is EditSelectionInteraction -> {
                val analyticsEvent = ShopEvent(
                    "sa-fo-booking-management_3_1",
                    "foods",
                    "booking_management",
                    "edit_selection_booking"
                )
                
                (analytics as FirebaseEventLogger).logScreenView(analyticsEvent)
                
                // The sheet opens on what the screen shows: the original values when nothing
                // changed, otherwise the edited ones. Example: original 2 guests, edited to 4 at
                // the same time, so it opens with 4.
                if (!isDateChanged() && !isGuestCountChanged()) {
                    val currentDateTime = bookingDetailsState.value?.reservationDateTime
                    val guests = bookingDetailsState.value?.partySize
                    
                    if (currentDateTime != null && guests != null) {
                        // The pattern matches a literal Z; if parsing returns null, no event is
                        // sent and the sheet stays closed.
                        DateUtils2.parseToMillis(currentDateTime, "yyyy-MM-dd'T'HH:mm:ss'Z'")?.let { dateMillis ->
                            eventState.setValue(BookingFilterEvent(guests, dateMillis.toLong()))
                        }
                    }
                } else {
                    val bookingDateTime = editedBookingState.value?.date
                    val guestCount = editedBookingState.value?.guest
                    
                    if (bookingDateTime != null && guestCount != null) {
                        DateUtils2.parseToMillis(bookingDateTime, "yyyy-MM-dd'T'HH:mm:ss'Z'")?.let { dateMillis ->
                            eventState.setValue(BookingFilterEvent(guestCount, dateMillis.toLong()))
                        }
                    }
                }
            }
            
            is TimeSelectedInteraction -> {
                // Written into the working copy in place, which sends no LiveData update, so the
                // fragment redraws from the event below; the date is stored in the form
                // DateUtils2.formatMillis returns.
                editedBookingState.value?.guest = interaction.guests
                editedBookingState.value?.date = DateUtils2.formatMillis(interaction.millis)
                // The fragment shows the new date, time and seats on this event.
                eventState.setValue(PreviousBookingLoadedEvent(interaction.guests, interaction.millis))
                
                // Checked after both fields are written, so the button's state reflects the new
                // selection.
                validateFieldState.postValue(hasChanges())
            }
            
            is PhoneChangedInteraction -> {
                // The field's text becomes the working copy's observation.
                editedBookingState.value?.apply {
                    observation = interaction.value
                }
                validateFieldState.postValue(hasChanges())
            }
            
            is QuitBelveVioEvent -> {
                // Both back routes send this before the fragment shows the quit dialog.
                val analyticsEvent = ShopEvent(
                    "sa-fo-booking-management-4.1",
                    "foods",
                    "booking_management",
                    "quit_editing"
                )
                
                (analytics as FirebaseEventLogger).logScreenView(analyticsEvent)
            }
            
            is QuitEditingConfirmed -> {
                val analyticsEvent = ShopEvent(
                    "sa-fo-booking-management-4.2",
                    "foods",
                    "booking_management",
                    "quit_editing",
                    "quit_editing_booking",
                    "quit_editing"
                )
                val restaurantName =
                    bookingDetailsState.value?.restaurantInfo?.restaurantName ?: ""
                // The event is named after the restaurant via c_2.i, using an empty name when none
                // is loaded.
                analyticsEvent.setName(androidx.camera.core.c_2.i(restaurantName))
                (analytics as FirebaseEventLogger).logClick(analyticsEvent)
            }
            
            is CancelQuitEvent -> {
                // Same event as CloseKeepInteraction below apart from the type value: main_button
                // here, close_button there.
                val analyticsEvent = ShopEvent(
                    "sa-fo-booking-management-4.2",
                    "foods",
                    "booking_management",
                    "quit_editing",
                    "keep_editing_booking",
                    "quit_editing"
                )
                val restaurantName =
                    bookingDetailsState.value?.restaurantInfo?.restaurantName ?: ""
                analyticsEvent.setName(androidx.camera.core.c_2.i(restaurantName))
                analyticsEvent.addValue("type", "main_button")
                (analytics as FirebaseEventLogger).logClick(analyticsEvent)
            }
            
            is CloseKeepInteraction -> {
                val analyticsEvent = ShopEvent(
                    "sa-fo-booking-management-4.2",
                    "foods",
                    "booking_management",
                    "quit_editing",
                    "keep_editing_booking",
                    "quit_editing"
                )
                val restaurantName =
                    bookingDetailsState.value?.restaurantInfo?.restaurantName ?: ""
                analyticsEvent.setName(androidx.camera.core.c_2.i(restaurantName))
                analyticsEvent.addValue("type", "close_button")
                (analytics as FirebaseEventLogger).logClick(analyticsEvent)
            }
            
            is NoTablesInteraction -> {
                // Logged with logGeneric, not as a screen view or a click.
                val mAnalyticsEvent = ShopEvent(
                    "sa-fo-booking-management_3_2",
                    "edit_selection_booking",
                    "no_available_tables",
                    4
                )
                val message =
                    bookingDetailsState.value?.restaurantInfo?.restaurantName ?: ""
                mAnalyticsEvent.setName(androidx.camera.core.c_2.i(message))
                (analytics as FirebaseEventLogger).logGeneric(mAnalyticsEvent)
            }
            
            is DismissInteraction -> {
            }
            
            is BelveVioPhoneState -> {
                // Phone data, when present, replaces phoneState; here validity alone sets
                // validateFieldState, without calling hasChanges.
                interaction.phoneData?.let { phoneState.postValue(it) }
                validateFieldState.postValue(interaction.isValid)
                
                // Only a valid phone is written to stored user data, passing country, country
                // code, area code and number in turn.
                if (interaction.isValid) {
                    interaction.phoneData?.let { phone ->
                        userDataSharedPreferencesManager.updateFieldThree(phone.countryCodeLocale.country)
                        userDataSharedPreferencesManager.updateFieldFour(phone.countryCode)
                        userDataSharedPreferencesManager.updateFieldFive(phone.areaCode)
                        userDataSharedPreferencesManager.updateFieldSix(phone.phoneNumber)
                    }
                }
            }
        }
    }

    // What the update request reaches the view model by.
    internal val foodsRouter: FoodsLinkRouter get() = foodsLinkRouter
    internal val bundleHolder: BundleHolder get() = foodsRouterSession
    internal val foodsLogger: FirebaseEventLogger get() = analytics as FirebaseEventLogger

    /** The phone input's data and validity, as its listener hands them on. */
    fun onPhoneValidated(state: BelveVioPhoneState) = handleInteraction(state)
}
