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

class PaymentMethodBookViewModel(
    private val paymentBusiness: PaymentDataSource,
    coroutineContext: CoroutineContextProvider,
    private val analytics: Analytics,
    private val paymentMethodsLocalStorageHandler: FavoritesRepository
) : BaseViewModel() {

    private val coroutineContext: CoroutineContext = coroutineContext

    /**
     * Only the read-only LiveData is exposed, so views observe state but cannot post it.
     */
    private val mutableState = MutableLiveData<State<PaymentMethodBookState>>()
    val state: LiveData<State<PaymentMethodBookState>> = mutableState

    /**
     * Maps every stored payment method to PaymentData. Missing strings become empty, while
     * bankName, billingAddress and the card-flag fields stay null when absent.
     */
    fun buildPaymentDataList() =
        paymentMethodsLocalStorageHandler.getPaymentMethods().map { item ->
            PaymentData(
                id = "",
                item.k ?: "",
                billingAddress = item.t?.let { transform ->
                    AddressItem(
                        addressType = AddressType.BILLING,
                        id = transform.d,
                        city = transform.e,
                        country = transform.i,
                        postalCode = transform.k,
                        street = transform.n,
                        streetNumber = transform.p,
                        streetNumberExtra = transform.q,
                        suburb = transform.r
                    )
                },
                expDate = item.p ?: "",
                cvv = item.d ?: "",
                token = item.e ?: "",
                lastFourDigits = item.i ?: "",
                bankName = item.r,
                isPaymentDefault = item.v,
                isPaymentExpired = item.w,
                cardFlagName = item.q?.let { cardFlag ->
                    try {
                        // An unknown brand name makes valueOf throw, so it falls back to OTHER
                        // instead of failing the whole list. A null flag leaves both card-flag
                        // fields null.
                        PaymentCardBrand.valueOf(cardFlag)
                    } catch (e: Exception) {
                        PaymentCardBrand.OTHER
                    }.cardFlagName
                },
                cardFlagImage = item.q?.let { cardFlag ->
                    try {
                        // The same lookup is repeated for the icon, so name and icon always come
                        // from the same brand.
                        PaymentCardBrand.valueOf(cardFlag)
                    } catch (e: Exception) {
                        PaymentCardBrand.OTHER
                    }.icon
                }
            )
        } as ArrayList<PaymentData>

}
