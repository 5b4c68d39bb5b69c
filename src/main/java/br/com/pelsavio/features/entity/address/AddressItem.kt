/*
 * Holds one postal address and writes it to an Android Parcel in a fixed order: ten nullable
 * strings in declaration order, then an optional AddressType, then the default flag. Any reader
 * must consume the fields in that same order.
 */
package br.com.pelsavio.features.entity.address

import android.os.Parcel
import android.os.Parcelable
import br.com.pelsavio.features.ui.checkout.AddressType
import app.parcel4.EntityParcelCreator

data class AddressItem(
    val id: String? = null,
    var name: String? = null,
    var country: String? = null,
    var postalCode: String? = null,
    var address: String? = null,
    var number: String? = null,
    var complement: String? = null,
    var district: String? = null,
    var state: String? = null,
    var city: String? = null,
    var type: AddressType? = null,
    var default: Boolean = false
): Parcelable {
    // The names the checkout's personal-details form reads these by.
    val itemId: String? get() = id
    /**
     * These aliases are getters over the stored fields, so they add nothing to the parcel and
     * always return the current address, district and postalCode.
     */
    val street: String? get() = address
    val neighborhood: String? get() = district
    val zipCode: String? get() = postalCode

    override fun describeContents(): Int = 0

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(id)
        dest.writeString(name)
        dest.writeString(country)
        dest.writeString(postalCode)
        dest.writeString(address)
        dest.writeString(number)
        dest.writeString(complement)
        dest.writeString(district)
        dest.writeString(state)
        dest.writeString(city)
        // The local copy lets Kotlin smart-cast the mutable property; a null type is written as
        // int 0, otherwise as int 1 followed by the constant's name.
        val addressType = type
        if (addressType == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            dest.writeString(addressType.name)
        }
        // Stored as an int, so a default address ends its record with 1.
        dest.writeInt(if (default) 1 else 0)
    }

    companion object {
        // Shared creator; the index selects which entity it builds
        @JvmField
        val CREATOR: Parcelable.Creator<AddressItem> = EntityParcelCreator<AddressItem>(5)
    }
}
