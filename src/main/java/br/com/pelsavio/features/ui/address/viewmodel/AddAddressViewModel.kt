package br.com.pelsavio.features.ui.address.viewmodel

import analytics.Analytics
import addressdomain.AddressRepository
import kotlinx.coroutines.CoroutineDispatcher as CoroutineContextProvider
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import br.com.pelsavio.features.ui.address.BaseAddressValidationViewModel
import kotlin.coroutines.CoroutineContext

class AddAddressViewModel(
    analytics: Analytics,
    addressBusiness: AddressRepository,
    coroutineContext: CoroutineContextProvider
) : BaseAddressValidationViewModel() {

    val coroutineContext: CoroutineContext = coroutineContext
    val addressBusiness: AddressRepository = addressBusiness
    val analytics: Analytics = analytics
    /**
     * result exposes mutableResult read-only. Both are the same LiveData instance, so a value set
     * on mutableResult reaches result's observers.
     */
    val mutableResult = MutableLiveData<Any>()
    val result: LiveData<Any> = mutableResult

}
