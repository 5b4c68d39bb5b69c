/*
 * Keeps the waitlist review screen's state in LiveData and turns the fragment's events into
 * changes to it. handleInteraction dispatches on the event type. CloseEvent and StartEvent load
 * the restaurant from FoodsSession and the user from UserDataStorage through trackWaitlistView.
 * Phone, text and quantity events update fields. StopEvent sends the join through the use case.
 * navigationEvent carries loading, loaded or error states, while messageEvent and closeEvent
 * report a failed or a successful join.
 */
package br.com.pelsavio.foods.restaurants.detail.profile.waitlist.review.viewmodel

import analytics.Analytics
import analytics.FirebaseEventLogger
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import br.com.pelsavio.foods.restaurants.detail.booking.review.model.BookingInfoDTO
import br.com.pelsavio.foods.restaurants.detail.profile.waitlist.review.model.JoinWaitlistResult
import app.events.SingleLiveEvent
import app.ui.events.CloseEvent
import app.ui.events.JoinWaitlistDto
import app.ui.events.OnPhoneValidationChanged
import app.ui.events.QuantitySelectorValueChanged
import app.ui.events.SpecialRequestTextChanged
import app.ui.events.StartEvent
import app.ui.events.StopEvent
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.launch
import phone.PhoneData
import region.getLocaleByCountry
import session.FoodsSession
import app.codec.BaseEvent
import app.analytics.events.ShopEvent
import coroutines.source.GetAddressUseCase
import userstorage.UserDataStorage
import app.errors.states.ErrorState
import app.errors.states.LoadedState
import viewstate.LoadingState

/**
 * coroutineContext is added to viewModelScope's context for the join call, so it picks where the
 * use case runs.
 */
class WaitlistReviewViewModel(
  internal val joinWaitlistUseCase: GetAddressUseCase,
  private val coroutineContext: CoroutineContext,
  private val foodsSession: FoodsSession,
  private val userDataSharedPreferencesManager: UserDataStorage,
  private val analytics: Analytics,
) : ViewModel() {

  //region variables
  private var fullAddress: String? = null
  /**
   * Together with fullAddress, this holds the joined phone digits and country code from the latest
   * phone change, valid or not; both stay null until the first change.
   */
  private var street: String? = null
  /**
   * Filled only by trackWaitlistView from the session; a join sent before that uses "".
   */
  private val restaurantId = MutableLiveData<String>()

  val restaurantSlug = MutableLiveData<String>()

  /**
   * Holds the special request text, sent as the join's observation.
   */
  val name = MutableLiveData<String>()
  val phone = MutableLiveData<String>()
  val email = MutableLiveData<String>()
  val address = MutableLiveData<PhoneData>()
  val saveAddress = MutableLiveData<Boolean>()

  val restaurantName= MutableLiveData<String>()
  /**
   * Starts at 2 until the selector reports another value.
   */
  val partySize = MutableLiveData(2)

  /**
   * Receives LoadingState, LoadedState or an ErrorState instance.
   */
  val navigationEvent = SingleLiveEvent<Any>()

  val messageEvent = SingleLiveEvent<JoinWaitlistResult>()

  val closeEvent = SingleLiveEvent<CloseEvent>()
  //endregion

  /** The phone field's validity (PhoneFieldHandler 5). */
  fun onPhoneValidated(event: BaseEvent) = handleInteraction(event)

  /**
   * Events that match no branch are ignored.
   */
  fun handleInteraction(interact: BaseEvent) {
    when (interact) {
      is StopEvent -> {
        // Snapshots the current values at tap time; later edits do not change a request already
        // sent.
        val fullAddress = this.fullAddress
        val street = this.street
        val name = restaurantId.value ?: ""
        val partySize = this.partySize.value
        val phone = this.phone.value
        val email = this.email.value
        val obsevation = this.name.value
        val bookingInfo = BookingInfoDTO(
          guest = partySize,
          fullName = email,
          email = phone,
          phone = fullAddress,
          observation = obsevation,
          phoneNumberLocale = street,
        )

        val joinWaitlist = JoinWaitlistDto(
          restaurantId = name,
          waitlistInfo = bookingInfo,
        )
        // Loading is posted before launching. Success posts LoadedState and then closeEvent, and
        // any thrown error posts FAILED to messageEvent.
        navigationEvent.postValue(LoadingState)
        viewModelScope.launch(coroutineContext) {
          runCatching { joinWaitlistUseCase(joinWaitlist) }
            .onSuccess { emitSuccess(); closeEvent.postValue(CloseEvent.INSTANCE) }
            .onFailure { messageEvent.postValue(JoinWaitlistResult.FAILED) }
        }
      }

      is OnPhoneValidationChanged -> {
        // A null phoneData is ignored entirely and leaves saveAddress unchanged.
        interact.phoneData?.let {
          // For example, "+1", "212" and "5550100" give "+12125550100".
          fullAddress = it.countryCode + it.areaCode + it.phoneNumber

          street = it.countryCode
          val isValid = interact.isValid

          // Only valid phone data is written to storage.
          if (isValid) {
            userDataSharedPreferencesManager
              .updateCountry(it.countryCodeLocale.country)
            userDataSharedPreferencesManager
              .updateCountryCode(it.countryCode)
            userDataSharedPreferencesManager
              .updateAreaCode(it.areaCode)
            userDataSharedPreferencesManager
              .updatePhoneNumber(it.phoneNumber)
          }
          this.saveAddress.setValue(isValid)
        }

      }

      is SpecialRequestTextChanged ->
        name.setValue(interact.observation)

      is CloseEvent -> {
        trackWaitlistView()
      }

      is QuantitySelectorValueChanged -> {
        val newNumber = interact.newValue
        val currentNumber = partySize.value
        // Skipping equal values avoids re-notifying the partySize observer, which writes the value
        // back into the selector.
        if (currentNumber == null || currentNumber != newNumber) {
          partySize.setValue(interact.newValue)
        }
      }

      is StartEvent -> {
        navigationEvent.postValue(LoadingState)
        trackWaitlistView()
      }
    }
  }

  fun emitSuccess() {
    navigationEvent.postValue(LoadedState)
  }

  /**
   * Fills the screen's fields and then picks between error and loaded. Uses setValue, so it must
   * run on the main thread.
   */
  fun trackWaitlistView() {
    // With no restaurant in the session, the previous values are kept.
    foodsSession.restaurant?.let {
      restaurantId.setValue(it.id ?: "")
      restaurantSlug.setValue(it.slug ?: "")
      restaurantName.setValue(it.restaurantName ?: "")
    }

    userDataSharedPreferencesManager.getUserData()?.let {
      email.setValue(it.fullName ?: "")
      phone.setValue(it.email ?: "")

      // A missing country passes "" to getLocaleByCountry.
      val locale = getLocaleByCountry(it.countryNameAlphaTwo ?: "")
      address.setValue(
        PhoneData(
          countryCode = it.countryCode ?: "",
          areaCode = it.areaCode ?: "",
          phoneNumber = it.phoneNumber ?: "",
          countryCodeLocale = locale
        )
      )
    }

    // setValue is synchronous, so these reads see the values just set above.
    val restaurantId = this.restaurantId.value
    val restaurantSlug = this.restaurantSlug.value
    val restaurantName = this.restaurantName.value
    val email = this.email.value
    val phone = this.phone.value

    // If any of the five is null or blank, the screen shows the error state, for example a user
    // with an empty email.
    if (restaurantId.isNullOrBlank() || restaurantSlug.isNullOrBlank() || restaurantName.isNullOrBlank() || email.isNullOrBlank() || phone.isNullOrBlank()) {
      navigationEvent.postValue(ErrorState())
    } else {
      emitSuccess()
    }

      // params is the result of c_2.i on the slug, joined to "revision" with "_".
      val params = listOf(androidx.camera.core.c_2.i(this.restaurantSlug.value ?: ""), "revision").joinToString("_")
      val event = ShopEvent("sa-fo-waitlist-1.1", "foods", "waitlist", params)
    // The cast requires the injected Analytics to be a FirebaseEventLogger, otherwise it throws
    // ClassCastException.
    event.setEstablishmentId(this.restaurantId.value.toString())
      (analytics as FirebaseEventLogger).logScreenView(event)
    }

}
