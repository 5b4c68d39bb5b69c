package app.addressbook.state

import br.com.pelsavio.data.response.ResultWrapper
import br.com.pelsavio.features.ui.addressbook.viewmodel.AddressBookViewModel

class SubmitAddressLambda(
    private val viewModel: AddressBookViewModel,
    private val address: String
) {

    /**
     * Each outcome of the removal becomes one submit state; no other state is set.
     */
    suspend operator fun invoke() {
        when (val result = viewModel.addressBusiness.deleteAddress(address)) {
            is ResultWrapper.Success -> viewModel.mutableError.postValue(SubmitSuccessState)
            is ResultWrapper.Error -> viewModel.mutableError.postValue(SubmitErrorState(result.failure))
        }
    }
}
