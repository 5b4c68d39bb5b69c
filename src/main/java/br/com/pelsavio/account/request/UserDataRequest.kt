/*
 * Holds a user's name, surname, birthday, phone and document, read and written as JSON through its
 * generated Moshi adapter and passed between Android components as a Parcelable.
 */
package br.com.pelsavio.account.request

import android.os.Parcel
import android.os.Parcelable
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import parcel.ParcelCreatorFactory

@JsonClass(generateAdapter = true)
data class UserDataRequest(
    @Json(name = "name") val name: String,
    @Json(name = "surname") val surname: String,
    @Json(name = "birthday") val birthday: String,
    @Json(name = "phone") val phone: Phone,
    @Json(name = "document") val document: Document
) : Parcelable {
    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<UserDataRequest> = ParcelCreatorFactory(24)
    }

    override fun describeContents(): Int = 0

    /**
     * Writes the three strings first and then hands the same Parcel to phone and document for
     * their own fields; anything reading it back must take the fields in exactly this order.
     */
    override fun writeToParcel(dest: Parcel, flags: Int) = with(dest) {
        writeString(name)
        writeString(surname)
        writeString(birthday)
        phone.writeToParcel(this, flags)
        document.writeToParcel(this, flags)
    }
}
