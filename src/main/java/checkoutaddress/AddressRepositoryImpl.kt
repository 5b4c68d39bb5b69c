/*
 * Adapts the address API holder to the AddressRepository contract. Each method calls one endpoint
 * and turns the response into a ResultWrapper with toResult. Fetching maps the response items to
 * AddressItem values through convertResponse. Saving builds a SaveAddressRequest from an
 * AddressItem. The holder is the only state.
 */
package checkoutaddress

import addressdomain.AddressRepository

import app.api.holders.AddressApiHolder as CheckoutRepository

import br.com.pelsavio.data.response.ResultWrapper
import br.com.pelsavio.data.response.toResult
import br.com.pelsavio.features.entity.address.AddressItem
import br.com.pelsavio.features.repository.entity.request.OptionItem
import br.com.pelsavio.features.repository.entity.request.SaveAddressRequest
import br.com.pelsavio.features.repository.entity.response.CheckoutAddressItemResponse

class AddressRepositoryImpl(
    private val repository: CheckoutRepository
): AddressRepository {

    override suspend fun fetchAddressByPostalCode(cep: String): ResultWrapper<AddressCEPModel> {
        val response = repository.api.getAddressByPostalCode(cep)
        return response.toResult()
    }

    override suspend fun fetchAddresses(): ResultWrapper<List<AddressItem>> {
        val response = repository.api.getAddresses()
        // The wrapper's map hands the response list to convertResponse, so callers receive domain
        // AddressItems rather than response objects.
        return response.toResult().map { convertResponse(it) }
    }

    override suspend fun deleteAddress(addressId: String): ResultWrapper<Unit> =
        repository.api.deleteAddress(addressId).toResult()

    override suspend fun saveAddress(addressItem: AddressItem): ResultWrapper<Unit> {
        // Every nullable text field is sent as an empty string through orEmpty, so the request
        // never carries null text; for example, a null complement is sent as "".
        val response = repository.api.saveAddress(
            SaveAddressRequest(
                number = addressItem.number.orEmpty(),
                name = addressItem.name.orEmpty(),
                district = addressItem.district.orEmpty(),
                country = addressItem.country.orEmpty(),
                complement = addressItem.complement.orEmpty(),
                postalCode = addressItem.postalCode.orEmpty(),
                state = addressItem.state.orEmpty(),
                city = addressItem.city.orEmpty(),
                address = addressItem.address.orEmpty(),
                options = listOf(OptionItem("defaultAddress", addressItem.default))
            )
        )
        return response.toResult()
    }

    /**
     * Copies the items field by field; addressId becomes id and defaultAddress becomes default,
     * and an empty response yields an empty list.
     */
    private fun convertResponse(response: List<CheckoutAddressItemResponse>): List<AddressItem> {
        return response.map {
            AddressItem(
                id = it.addressId,
                name = it.name,
                country = it.country,
                postalCode = it.postalCode,
                address = it.address,
                number = it.number,
                complement = it.complement,
                district = it.district,
                state = it.state,
                city = it.city,
                default = it.defaultAddress
            )
        }
    }
}
