/*
 * Saves an address through the view model's addressBusiness and posts the outcome to its
 * mutableResult as an AddressSuccess or an AddressError.
 */
package app.address.save

import br.com.pelsavio.data.response.ResultWrapper
import br.com.pelsavio.features.entity.address.AddressItem
import br.com.pelsavio.features.ui.address.viewmodel.AddAddressViewModel

suspend
fun saveAddressJob(model: AddAddressViewModel, address: AddressItem) {

    val wrapper = model.addressBusiness.saveAddress(address)

    // The posted value is the address that was passed in, not wrapper.value, and any other wrapper
    // variant posts nothing.
    if (wrapper is ResultWrapper.Success) { wrapper.value
        model.mutableResult.postValue(AddressSuccess(address))
    }

    if (wrapper is ResultWrapper.Error) {
        model.mutableResult.postValue(AddressError(address, wrapper.failure))
    }
}
