/*
 * Screen state holding the personal details and address list shown once checkout data has loaded,
 * with value equality over both nullable fields.
 */
package app.checkout

import br.com.pelsavio.features.entity.address.AddressItem
import br.com.pelsavio.features.entity.checkout.personaldetails.PersonalDetails

class LoadedState(
    val personalDetails: PersonalDetails?,
    val addressItems: List<AddressItem>?,
) : ScreenState {
    override fun toString(): String = "Loaded(addressItems=$addressItems, personalDetails=$personalDetails)"

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is LoadedState) return false
        if (addressItems != other.addressItems) return false
        if (personalDetails != other.personalDetails) return false
        return true
    }

    override fun hashCode(): Int {
        // Null fields hash as 0, consistent with equals treating two nulls as equal.
        var result = addressItems?.hashCode() ?: 0
        result = 31 * result + (personalDetails?.hashCode() ?: 0)
        return result
    }
}
