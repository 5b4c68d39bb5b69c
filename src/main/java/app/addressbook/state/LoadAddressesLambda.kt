/*
 * Fetches addresses through the view model's address business and publishes the outcome as a load
 * state on the view model's addresses holder.
 */
package app.addressbook.state

import br.com.pelsavio.data.response.ResultWrapper
import br.com.pelsavio.features.ui.addressbook.viewmodel.AddressBookViewModel

class LoadAddressesLambda(private val viewModel: AddressBookViewModel) {

    suspend operator fun invoke() {
        // Each call replaces whatever state the holder had before.
        when (val result = viewModel.addressBusiness.fetchAddresses()) {
            is ResultWrapper.Success -> viewModel.mutableAddresses.value = LoadSuccessState(result.value)
            is ResultWrapper.Error -> viewModel.mutableAddresses.value = LoadErrorState(result.failure)
        }
    }
}
