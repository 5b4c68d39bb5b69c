/*
 * Holds the restaurant profile screen's state as LiveData and turns ProfileInteraction objects
 * into state updates, analytics calls and NavigationAction events. Restaurant data is read
 * synchronously from FoodsSession, and FeatureToggle flags decide whether the booking dialog and
 * the waitlist lookup are used. loadProfile fills the fields and posts LoadedState, or posts
 * ErrorState when the session lacks data. checkWaitlist either launches the waitlist status load
 * in viewModelScope or posts an idle button state. fetchWaitlistStatus does nothing until
 * loadProfile has set restaurantId. Aliasing properties at the end expose the same use cases and
 * LiveData instances to helper extensions under other names.
 */
package br.com.pelsavio.foods.restaurants.detail.profile.viewmodel

import actions.AddressLink
import app.navigation.actions.BookTableInteraction
import app.navigation.actions.BookingUnavailableEvent
import app.navigation.actions.CheckWaitlistState
import app.navigation.actions.ComposeEmail
import app.navigation.actions.EmailInteraction
import app.navigation.actions.JoinWaitlistFailed
import app.navigation.actions.JoinWaitlistState
import app.navigation.actions.LeaveWaitlistSucceeded
import app.navigation.actions.LoadInteraction
import app.navigation.actions.MapInteraction
import app.navigation.actions.MenuLink
import app.navigation.actions.NavigationAction
import actions.NoRestaurantData
import app.navigation.actions.OpenMap
import app.navigation.actions.ProfileAction
import app.navigation.actions.ProfileInteraction
import app.navigation.actions.RefreshInteraction
import app.navigation.actions.ReservationLink
import app.navigation.actions.ResumeInteraction
import app.navigation.actions.RetryInteraction
import app.navigation.actions.ShowBookingEvent
import app.navigation.actions.ShowMenuEvent
import app.navigation.actions.StartReleaseBookingFilterDialogFragment
import app.navigation.actions.ViewCreatedInteraction
import analytics.Analytics
import android.webkit.URLUtil
import androidx.camera.core.c_2
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.bumptech.glide.d_2
import config.FeatureToggle
import kotlinx.coroutines.CoroutineDispatcher as CoroutineContextProvider
import flags.BookingDialogFlag
import flags.LeaveWaitlistFlag
import flags.WaitlistFlag
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.launch
import app.events.SingleLiveEvent
import session.FoodsSession
import app.errors.states.ErrorState
import app.errors.states.IdleState
import app.errors.states.LoadedState
import app.analytics.events.ShopEvent
import usecase.FetchWaitlistStatusUseCase
import usecase.LeaveWaitlistUseCase
import waitlist.WaitlistButtonState
import waitlist.WaitlistIdleState
import app.restaurant.profile.loadWaitlistStatus

/**
 * The first parameter is a CoroutineDispatcher imported under the alias CoroutineContextProvider.
 */
class RestaurantProfileViewModel(
    coroutineContext: CoroutineContextProvider,
    private val fetchWaitlistStatusUseCase: FetchWaitlistStatusUseCase,
    private val leaveWaitlistUseCase: LeaveWaitlistUseCase,
    private val foodsSession: FoodsSession,
    private val remoteConfig: FeatureToggle,
    internal val analytics: Analytics
) : ViewModel() {

    /**
     * Passed to viewModelScope.launch, so launched work runs on this injected dispatcher instead
     * of the scope's default one.
     */
    private val CoroutineContext: CoroutineContext = coroutineContext


    /**
     * When set, LoadInteraction passes this id to leaveWaitlistUseCase.
     */
    val refreshId = MutableLiveData<String>()
    /**
     * Holds IdleState, LoadedState or an ErrorState.
     */
    val uiState = MutableLiveData<Any>()

    /**
     * Written with setValue in loadProfile, so code that runs later on the main thread reads the
     * id at once.
     */
    val restaurantId = MutableLiveData<String>()
    val restaurantName = MutableLiveData<String>()

    val restaurantDescription = MutableLiveData<String>()

    val hours = MutableLiveData<String>()

    val email = MutableLiveData<String>()

    val location = MutableLiveData<String>()

    val isWaitlistEnabled = MutableLiveData<Boolean>()

    val isExternalLinksDisabled = MutableLiveData<Boolean>()

    val isExternalLinksEnabled = MutableLiveData<Boolean>()

    val hasExternalReservation = MutableLiveData<Boolean>()

    /**
     * A state whose event is null disables the fragment's waitlist button.
     */
    val waitlistState = MutableLiveData<WaitlistButtonState>()

    val events = SingleLiveEvent<NavigationAction>()


    private fun fetchWaitlistStatus() {
        // Returns without launching if the profile has not been loaded yet.
        val restaurantId = restaurantId.value ?: return
        viewModelScope.launch(CoroutineContext) {
            loadWaitlistStatus(restaurantId)
        }
    }

    fun handleInteraction(interact: ProfileInteraction) {
        when (interact) {
            is ViewCreatedInteraction -> {
                loadProfile()
            }
            is ResumeInteraction -> checkWaitlist()
            is EmailInteraction -> {
                // loadProfile posts email with orEmpty, so once it has loaded, an absent address
                // arrives here as an empty string, not null.
                val email = email.value
                if (email != null) {
                    events.postValue(ComposeEmail(email = email))
                    val rawName = restaurantName.value ?: ""
                    val safeName = c_2.i(rawName)
                    val event = ShopEvent("sa-fo-about-the-restaurant-1.6", "foods", "sales", "browsing", "click_email", d_2.j(safeName))
                    // An empty string stands in when no id has been set.
                    event.setId(id = restaurantId.value ?: "")
                    event.setName(name = safeName)
                    event.setEstablishmentId(establishmentId = restaurantId.value ?: "")
                    analytics.logInteraction(event)
                }
            }
            is BookTableInteraction -> {
                    val raw = foodsSession.restaurantDetails
                    if (raw != null) {
                        val externalLinksEnabled = raw.externalLinksEnabled == true
                        val reservationLink = raw.externalReservationLink
                        when {
                            externalLinksEnabled && !reservationLink.isNullOrEmpty() && URLUtil.isValidUrl(reservationLink) -> {
                                events.postValue(ReservationLink(reservationLink))
                            }
                            else -> {
                                // Lógica: Se a trava estiver ABERTA, dispara o Dialog, independente da marca.
                                if (remoteConfig.getBoolean(BookingDialogFlag)) {
                                    // toString turns a null restaurantName into the text null.
                                    events.postValue(StartReleaseBookingFilterDialogFragment(restaurantName = raw.restaurantName.toString()))
                                } else if (!externalLinksEnabled) {
                                    // Se a trava estiver FECHADA e os links externos estiverem ativos (sem link válido): não faz nada.
                                    // Se a trava estiver FECHADA e os links externos estiverem inativos: dispara o erro limpo.
                                    events.postValue(BookingUnavailableEvent)
                                }
                            }
                        }
                    }
                    // Runs on every book-table tap, even when the session has no details.
                    d_2.l(this, "booking", "book_a_table")
                }
            is ProfileAction -> {
               val state = waitlistState.value
                // Nothing is posted when there is no state or the state has no event; otherwise
                // the state's own action becomes the navigation event.
                state?.event?.let { action ->
                    when (action) {
                        is JoinWaitlistState -> d_2.l(this, "waitlist", "join_waitlist")
                        is CheckWaitlistState -> d_2.l(this, "waitlist", "check_position_in_waitlist")
                        else -> {}
                    }
                    events.postValue(action)
                }
            }
            MapInteraction -> {
                    val raw = foodsSession.restaurantDetails
                    // A MenuLink is posted only when external links are on and the menu link is a
                    // valid URL; otherwise the tap has no effect.
                    if (raw != null && raw.externalLinksEnabled == true) {
                        val menuLink = raw.externalMenuLink
                        when {
                            !menuLink.isNullOrEmpty() && URLUtil.isValidUrl(menuLink) -> {
                                events.postValue(MenuLink(menuLink))
                            }
                        }
                    }
                }
            is LoadInteraction -> {
                    uiState.postValue(IdleState)
                    refreshId.value?.let { id ->
                        viewModelScope.launch(CoroutineContext) {
                            // Runs on the injected dispatcher; the result is not used here.
                            leaveWaitlistUseCase(id)
                        }
                    }
                }
            is RetryInteraction -> {
                uiState.postValue(IdleState)
                // Reloads the session data and then repeats the waitlist check done on resume.
                loadProfile()
                checkWaitlist()
            }
            is RefreshInteraction -> {
                uiState.postValue(IdleState)
                checkWaitlist()
            }
            is LeaveWaitlistSucceeded -> events.postValue(ShowBookingEvent)
            is OpenMap -> {
                val address = foodsSession.restaurantDetails?.restaurantInfo?.address
                // The smart cast on address.link relies on the null check just above.
                if (address?.link != null) {
                    events.postValue(AddressLink(address.link))
                    val rawName = restaurantName.value ?: ""
                    val safeName = c_2.i(rawName)
                    val event = ShopEvent("sa-fo-about-the-restaurant-1.6", "foods", "sales", "browsing", "click_address", d_2.j(safeName))
                    event.setId(id = restaurantId.value ?: "")
                    event.setName(name = safeName)
                    event.setEstablishmentId(establishmentId = restaurantId.value ?: "")
                    analytics.logInteraction(event)
                }
            }
            is JoinWaitlistFailed -> {
                // Posts ShowMenuEvent, then re-queries the waitlist so the button reflects the
                // current status.
                events.postValue(ShowMenuEvent)
                fetchWaitlistStatus()
            }
        }
    }

    private fun loadProfile() {
        val restaurant = foodsSession.restaurant
        val details = foodsSession.restaurantDetails

        // Both objects are needed; if either is missing, ErrorState(NoRestaurantData) is posted
        // and no field is filled.
        if (restaurant == null || details == null) {
            uiState.postValue(ErrorState(NoRestaurantData))
            d_2.m(this, null)
            return
        }

        // The id and name use setValue, while the display fields use postValue and reach observers
        // later.
        restaurantId.setValue(restaurant.id.orEmpty())
        restaurantName.setValue(restaurant.restaurantName.orEmpty())
        restaurantDescription.postValue(details.restaurantDescription.orEmpty())

        val info = details.restaurantInfo
        hours.postValue(info?.hours.orEmpty())
        email.postValue(info?.email.orEmpty())
        location.postValue(info?.address?.location.orEmpty())

        val isLeaveWaitlistEnabled = remoteConfig.getBoolean(LeaveWaitlistFlag)
        // Driven by LeaveWaitlistFlag, a different toggle from the WaitlistFlag read in
        // checkWaitlist.
        isWaitlistEnabled.postValue(isLeaveWaitlistEnabled)

        val externalLinksEnabled = details.externalLinksEnabled == true
        isExternalLinksEnabled.postValue(externalLinksEnabled)
        isExternalLinksDisabled.postValue(!externalLinksEnabled)

        // Only false when external links are enabled but no reservation link is set
        val hasReservationLink = !externalLinksEnabled || !details.externalReservationLink.isNullOrEmpty()
        // Example: links on with an empty reservation link gives false, so the fragment shows the
        // waitlist button; links off gives true whatever the link is.
        hasExternalReservation.postValue(hasReservationLink)

        uiState.postValue(LoadedState)
    }

    private fun checkWaitlist() {
        // When WaitlistFlag is on, the status is fetched asynchronously; otherwise a
        // waitlist_not_available event is logged and the button is reset to WaitlistIdleState.
        val isLeaveWaitlistEnabled = remoteConfig.getBoolean(WaitlistFlag)
        if (isLeaveWaitlistEnabled) {
            fetchWaitlistStatus()
        } else {
            val event = ShopEvent(
                "sa-fo-about-the-restaurant-1.5",
                d_2.j(restaurantName.value),
                "waitlist_not_available",
                4
            )
            event.setEstablishmentId(establishmentId = restaurantId.value ?: "")
            analytics.logGeneric(event)
            waitlistState.postValue(WaitlistIdleState)
        }
    }

    // The waitlist helpers (loadWaitlistStatus, refreshRestaurantProfile) reach these under their own names.
    internal val fetchWaitlistStatusRepository get() = fetchWaitlistStatusUseCase
    /**
     * These getters return the same instances as the backing fields, so a write through
     * buttonState reaches observers of waitlistState.
     */
    internal val leaveWaitlistRepository get() = leaveWaitlistUseCase
    val buttonState get() = waitlistState
    val navigation get() = events
    val state get() = uiState

    /** The id of the user's waitlist entry at this restaurant. */
    val waitlistIdText = MutableLiveData<String>()

    /**
     * Exposes the private loadProfile to the waitlist helpers without changing its behaviour.
     */
    internal fun reloadProfile() = loadProfile()
}
