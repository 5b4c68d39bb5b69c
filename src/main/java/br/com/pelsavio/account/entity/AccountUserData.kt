/*
 * Holds one account user's profile as eleven nullable strings. The @JsonClass annotation asks
 * Moshi for an adapter, and the Parcelable support lets Android flatten the object into a Parcel.
 */
package br.com.pelsavio.account.entity

import android.os.Parcel
import android.os.Parcelable
import com.squareup.moshi.JsonClass
import parcel.ParcelCreatorFactory

@JsonClass(generateAdapter = true)
data class AccountUserData(
    val uniqueId: String? = null,
    var name: String? = null,
    var surname: String? = null,
    var birthday: String? = null,
    var countryNameAlphaTwo: String? = null,
    var countryCode: String? = null,
    var areaCode: String? = null,
    var phone: String? = null,
    val email: String? = null,
    var documentType: String? = null,
    var document: String? = null
) : Parcelable {
    override fun describeContents(): Int = 0

    /**
     * A Parcel keeps no field names, so these writes fix the layout. Reading must take the strings
     * back in exactly this order, and moving or adding a field shifts every later value.
     */
    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(uniqueId)
        dest.writeString(name)
        dest.writeString(surname)
        dest.writeString(birthday)
        dest.writeString(countryNameAlphaTwo)
        dest.writeString(countryCode)
        dest.writeString(areaCode)
        dest.writeString(phone)
        dest.writeString(email)
        dest.writeString(documentType)
        dest.writeString(document)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<AccountUserData> = ParcelCreatorFactory<AccountUserData>(13)
    }
}
