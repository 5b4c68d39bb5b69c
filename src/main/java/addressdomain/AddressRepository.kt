package addressdomain

import br.com.pelsavio.data.response.ResultWrapper
import br.com.pelsavio.features.entity.address.AddressItem
import checkoutaddress.AddressCEPModel

/**
 * The user's saved addresses on the backend (checkoutaddress.AddressRepositoryImpl).
 */
interface AddressRepository {
    suspend fun fetchAddressByPostalCode(cep: String): ResultWrapper<AddressCEPModel>

    suspend fun fetchAddresses(): ResultWrapper<List<AddressItem>>

    suspend fun saveAddress(addressItem: AddressItem): ResultWrapper<Unit>

    /** Removes the saved address with [addressId] (the address book's delete). */
    suspend fun deleteAddress(addressId: String): ResultWrapper<Unit>
}
