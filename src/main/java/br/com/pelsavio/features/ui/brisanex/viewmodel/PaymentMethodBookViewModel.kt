/*
 * Holds state for the payment-method book and turns the locally stored payment methods into
 * PaymentData. Events go into mutableState, and observers read them through the read-only state
 * LiveData. The injected CoroutineDispatcher is kept as a CoroutineContext in dispatcher.
 */
package br.com.pelsavio.features.ui.brisanex.viewmodel

import analytics.Analytics
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import app.payment.sort.FavoritesRepository
import br.com.pelsavio.components.listitem.PaymentCardBrand
import br.com.pelsavio.core.ui.BaseViewModel
import br.com.pelsavio.features.entity.PaymentData
import br.com.pelsavio.features.entity.address.AddressItem
import br.com.pelsavio.features.ui.checkout.AddressType
import kotlinx.coroutines.CoroutineDispatcher as CoroutineContextProvider
import kotlin.coroutines.CoroutineContext
import payment.PaymentDataSource
import app.result2.PaymentEvent

/**
 * paymentMethodsLocalStorageHandler is the only source of the data in buildPaymentDataList.
 */
class PaymentMethodBookViewModel(
    internal val paymentBusiness: PaymentDataSource,
    coroutineContext: CoroutineContextProvider,
    internal val analytics: Analytics,
    internal val paymentMethodsLocalStorageHandler: FavoritesRepository
) : BaseViewModel() {

    internal val dispatcher: CoroutineContext = coroutineContext

    /**
     * Internal, so only code in this module can post events. Observers get the same object typed
     * as LiveData through state.
     */
    internal val mutableState = MutableLiveData<PaymentEvent>()
    val state: LiveData<PaymentEvent> = mutableState

    /**
     * Maps every stored payment method to PaymentData. Missing strings become empty, while
     * bank, billingAddress and the card-flag fields stay null when absent.
     */
    fun buildPaymentDataList() =
        paymentMethodsLocalStorageHandler.getPaymentMethods().map { item ->
            PaymentData(
                cvv = "",
                tokenId = item.tokenId ?: "",
                billingAddress = item.addressItem?.let { transform ->
                    AddressItem(
                        type = AddressType.BILLING,
                        country = transform.country,
                        postalCode = transform.postalCode,
                        address = transform.address,
                        number = transform.number,
                        complement = transform.complement,
                        district = transform.district,
                        state = transform.state,
                        city = transform.city
                    )
                },
                lastDigits = item.lastDigits ?: "",
                expYear = item.expYear ?: "",
                expMonth = item.expMonth ?: "",
                holderName = item.holderName ?: "",
                bank = item.bankName,
                isPaymentDefault = item.isPaymentDefault,
                isPaymentExpired = item.isPaymentExpired,
                cardFlagName = item.cardFlagEnumValue?.let { cardFlag ->
                    try {
                        // valueOf throws for any name that is not a PaymentCardBrand constant,
                        // e.g. "UNKNOWN_BRAND", and the catch maps it to OTHER, so a stored
                        // unknown flag still gets a name. A null flag skips the lookup and leaves
                        // cardFlagName null.
                        PaymentCardBrand.valueOf(cardFlag)
                    } catch (e: Exception) {
                        PaymentCardBrand.OTHER
                    }.cardFlagName
                },
                cardFlagImage = item.cardFlagEnumValue?.let { cardFlag ->
                    try {
                        // Same lookup repeated for the icon. Both fields use the same fallback, so
                        // the name and the icon always come from one brand.
                        PaymentCardBrand.valueOf(cardFlag)
                    } catch (e: Exception) {
                        PaymentCardBrand.OTHER
                    }.icon
                }
            )
        } as ArrayList<PaymentData>

}
