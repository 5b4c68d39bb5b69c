/*
 * Holds the address book's data. addresses carries the list state and is also written by the
 * activity through mutableAddresses. error carries the removal state started by fetchAddress,
 * which runs SubmitAddressLambda with this ViewModel and the id.
 */
package br.com.pelsavio.features.ui.addressbook.viewmodel

import analytics.Analytics
import addressdomain.AddressRepository
import kotlinx.coroutines.CoroutineDispatcher as CoroutineContextProvider
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import br.com.pelsavio.core.ui.BaseViewModel
import kotlin.coroutines.CoroutineContext
import app.addressbook.state.SubmitAddressLambda
import state.RemovingState

class AddressBookViewModel(
    analytics: Analytics,
    addressBusiness: AddressRepository,
    coroutineContext: CoroutineContextProvider
) : BaseViewModel() {

    val coroutineContext: CoroutineContext = coroutineContext
    val addressBusiness: AddressRepository = addressBusiness
    val analytics: Analytics = analytics
    /**
     * It is typed Any so that different state classes can share one feed.
     */
    val mutableAddresses = MutableLiveData<Any>()
    val addresses: LiveData<Any> = mutableAddresses

    val mutableError = MutableLiveData<Any>()
    val error: LiveData<Any> = mutableError

    /** Removes the address with [addressId]; the removal reports through error (its SubmitState). */
    fun fetchAddress(addressId: String) {
        // This is set synchronously before the launch, so callers must be on the main thread.
        mutableError.value = RemovingState
        launch(coroutineContext) { SubmitAddressLambda(this@AddressBookViewModel, addressId)() }
    }
}
