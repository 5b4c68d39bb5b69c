/*
 * Success outcome of an address save, carrying the address that was stored.
 */
package app.address.save

import br.com.pelsavio.features.entity.address.AddressItem

data class AddressSuccess(val savedAddress: AddressItem) : AddressResult {
    override fun toString(): String = "Success(savedAddress=$savedAddress)"
}
