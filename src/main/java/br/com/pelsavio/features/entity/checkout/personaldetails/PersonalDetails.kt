/*
 * Carries the checkout personal-details form and writes it to a Parcel: ten nullable strings in
 * declaration order, then the optional AddressItem.
 */
package br.com.pelsavio.features.entity.checkout.personaldetails

import android.os.Parcel
import android.os.Parcelable
import br.com.pelsavio.features.entity.address.AddressItem
import app.parcel4.EntityParcelCreator

data class PersonalDetails(
    var email: String? = null,
    var name: String? = null,
    var surname: String? = null,
    var dateOfBirth: String? = null,
    var countryNameAlphaTwo: String? = null,
    var docType: String? = null,
    var document: String? = null,
    var countryCode: String? = null,
    var areaCode: String? = null,
    var phoneNumber: String? = null,
    var addressItem: AddressItem? = null
): Parcelable {
    override fun describeContents(): Int = 0

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(email)
        dest.writeString(name)
        dest.writeString(surname)
        dest.writeString(dateOfBirth)
        dest.writeString(countryNameAlphaTwo)
        dest.writeString(docType)
        dest.writeString(document)
        dest.writeString(countryCode)
        dest.writeString(areaCode)
        dest.writeString(phoneNumber)
        // The local copy lets Kotlin smart-cast the mutable property; a null address is written as
        // a single int 0.
        val item = addressItem
        if (item == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            // The address writes itself inline through its own writeToParcel, with no length or
            // class name, so its fields directly follow the flag 1; a missing address leaves ten
            // strings plus 0.
            item.writeToParcel(dest, flags)
        }
    }

    companion object {
        // Shared creator; the index selects which entity it builds
        @JvmField
        val CREATOR: Parcelable.Creator<PersonalDetails> = EntityParcelCreator<PersonalDetails>(6)
    }
}
