/*
 * Runs the add-address form's save: saveAddress publishes SaveAddressLoading on result, then hands
 * this ViewModel and the address to saveAddressJob in a coroutine. The repository, analytics,
 * dispatcher and mutableResult are public, so code given this instance, such as that job, can
 * reach them.
 */
package br.com.pelsavio.features.ui.address.viewmodel

import analytics.Analytics
import addressdomain.AddressRepository
import kotlinx.coroutines.CoroutineDispatcher as CoroutineContextProvider
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import br.com.pelsavio.features.ui.address.BaseAddressValidationViewModel
import kotlin.coroutines.CoroutineContext
import app.address.save.SaveAddressLoading
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.launch
import app.address.save.saveAddressJob
import br.com.pelsavio.features.entity.address.AddressItem

class AddAddressViewModel(
    analytics: Analytics,
    addressBusiness: AddressRepository,
    coroutineContext: CoroutineContextProvider
) : BaseAddressValidationViewModel() {

    /**
     * The injected dispatcher is kept as a CoroutineContext so it can be passed straight to
     * launch.
     */
    val coroutineContext: CoroutineContext = coroutineContext
    val addressBusiness: AddressRepository = addressBusiness
    val analytics: Analytics = analytics
    val mutableResult = MutableLiveData<Any>()
    val result: LiveData<Any> = mutableResult


    /** Saves [address]; the result is SaveAddressLoading, then AddressSuccess or AddressError. */
    fun saveAddress(address: AddressItem) {
        // This is set synchronously, so saveAddress must be called on the main thread, as
        // LiveData.setValue requires.
        mutableResult.value = SaveAddressLoading
        viewModelScope.launch(coroutineContext) { saveAddressJob(this@AddAddressViewModel, address) }
    }

    fun setDefaultValue(isDefault: Boolean) {
        address.default = isDefault
    }
}
