/*
 * Failure outcome of an address save, holding the address that was not stored together with its
 * Failure.
 */
package app.address.save

import br.com.pelsavio.data.exception.Failure
import br.com.pelsavio.features.entity.address.AddressItem

data class AddressError(
    val unsavedAddress: AddressItem,
    val exception: Failure
) : AddressResult {
    override fun toString(): String = "Error(unsavedAddress=$unsavedAddress, exception=$exception)"
}
