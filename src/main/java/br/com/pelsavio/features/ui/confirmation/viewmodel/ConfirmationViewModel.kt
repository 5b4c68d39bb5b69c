/*
 * Drives the order confirmation screen. placeOrder checks its inputs, publishes a loading state on
 * state, and passes the payment, addresses, buyer details and bag type to placeOrderContinuation.
 * The remaining methods each log one analytics event: the success screen view, the purchase, the
 * error screen view and two button taps. event carries a Boolean. encryptValue passes values
 * through the RSA encryptor.
 */
package br.com.pelsavio.features.ui.confirmation.viewmodel

import analytics.Analytics
import kotlinx.coroutines.CoroutineDispatcher as CoroutineContextProvider
import app.placeorder.PlaceOrderContract
import userdata.UserDataBusiness
import app.prefs.PreferenceStore
import userstorage.UserDataStorage
import app.crypto.RsaEncryptor

import android.os.Bundle
import androidx.lifecycle.LiveData
import analytics.FirebaseEventLogger
import app.analytics.events.ShopEvent
import app.confirmation.LoadingState
import app.confirmation.placeOrderContinuation
import br.com.pelsavio.features.entity.PaymentData
import br.com.pelsavio.features.entity.address.AddressItem
import br.com.pelsavio.features.entity.checkout.personaldetails.PersonalDetails
import br.com.pelsavio.features.enums.BagType
import androidx.lifecycle.MutableLiveData
import app.confirmation.ConfirmationState as PlaceOrderState
import kotlin.Boolean as ItemEvent

import br.com.pelsavio.core.ui.BaseViewModel

class ConfirmationViewModel(
    internal val coroutineContext: CoroutineContextProvider,
    internal val checkoutBusiness: PlaceOrderContract,
    internal val userDataBusiness: UserDataBusiness,
    internal val sharedPreferencesManager: PreferenceStore,
    internal val userDataSharedPreferencesManager: UserDataStorage,
    internal val analytics: Analytics,
    private val oneWayCrypto: RsaEncryptor,
): BaseViewModel() {
    /**
     * Written inside the module through _state; the screen observes state, which exposes the same
     * LiveData read-only.
     */
    internal val _state = MutableLiveData<PlaceOrderState>()
    val state: LiveData<PlaceOrderState> = _state

    internal val _event = MutableLiveData<ItemEvent>()
    val event: LiveData<ItemEvent> = _event

    /**
     * A null value is encrypted as an empty string, so the encryptor never receives null.
     */
    internal fun encryptValue(value: String?) = oneWayCrypto.encrypt(value ?: "")


    /**
     * Sends the order: the chosen payment, the delivery and billing addresses and the buyer's
     * details. The screen shows LoadingState until the outcome arrives.
     */
    fun placeOrder(paymentData: PaymentData?, addressItem: List<*>?, personalDetails: PersonalDetails?, bagType: BagType) {
        // Missing payment or buyer details end the call silently: no loading state is set and
        // nothing is sent, so the screen keeps its previous state.
        val payment = paymentData ?: return
        val buyer = personalDetails ?: return
        _state.value = LoadingState.instance
        // A null address list becomes empty. Each element is cast to AddressItem?, so a null
        // element passes through, but an element of any other type throws ClassCastException.
        placeOrderContinuation(bagType, payment, addressItem.orEmpty().map { it as AddressItem? }, buyer)
    }

    fun firebaseTrackScreenView() =
        analytics.logScreenView(ShopEvent("sa-mt-checkout-11.1", BUSINESS_VERTICAL, "sales", "purchase_success"))

    /** The purchase event of the placed order, with its total. */
    fun firebaseTrackPurchase(orderId: String, total: Double) =
        (analytics as FirebaseEventLogger).logEvent(ShopEvent("BRL", orderId, total, emptyArray<Bundle>()).holder as Bundle, "purchase")

    /**
     * A null code is reported as an empty error type.
     */
    fun firebaseTrackErrorScreenView(code: String?) =
        analytics.logErrorScenario(ShopEvent("sa-mt-checkout-11.2", "place_order_error", "purchase_error", 3).apply { setErrorType(code ?: "") })

    fun sendGoToOrdersEvent() =
        analytics.logInteraction(ShopEvent("sa-mt-checkout-11.3", BUSINESS_VERTICAL, "sales", "success", "go_to_orders", "purchase_success"))

    fun sendTryAgainEvent() =
        analytics.logInteraction(ShopEvent("sa-mt-checkout-11.4", BUSINESS_VERTICAL, "sales", "error", "try_again", "purchase_error"))

    fun sendErrorUpdatePersonalDetailsEvent() =
        analytics.logErrorScenario(ShopEvent("sa-mt-checkout-11.5", "error_updating_personal_details", "purchase_success", 3))
}

/**
 * Shared by the screen-view and interaction events; the purchase and error events do not carry it.
 */
private const val BUSINESS_VERTICAL = "brightvale"
