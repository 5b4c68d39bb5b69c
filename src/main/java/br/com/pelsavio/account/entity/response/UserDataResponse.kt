/*
 * Holds a user's profile as parsed from JSON by a Moshi generated adapter, and lets it be written
 * to a Parcel. Every property is nullable with a null default, so a JSON key that is absent leaves
 * its field null.
 */
package br.com.pelsavio.account.entity.response

import android.os.Parcel
import android.os.Parcelable
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import parcel.ParcelCreatorFactory

@JsonClass(generateAdapter = true)
data class UserDataResponse(

    @Json(name = "name") val name: String? = null,
    @Json(name = "surname") val surname: String? = null,
    @Json(name = "email") val email: String? = null,
    @Json(name = "birthday") val birthday: String? = null,
    @Json(name = "phone") val phone: UserDataPhoneResponse? = null,
    @Json(name = "formattedPhone") val formattedPhone: String? = null,
    @Json(name = "document") val document: UserDataDocumentResponse? = null
) : Parcelable {

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(name)
        dest.writeString(surname)
        dest.writeString(email)
        dest.writeString(birthday)
        // Each nullable nested object is preceded by a 1 or 0 presence flag, so the reader knows
        // whether object fields follow. The flags and fields must be read back in exactly this
        // order.
        if (phone != null) {
            dest.writeInt(1)
            phone.writeToParcel(dest, flags)
        } else {
            dest.writeInt(0)
        }
        dest.writeString(formattedPhone)
        if (document != null) {
            dest.writeInt(1)
            document.writeToParcel(dest, flags)
        } else {
            dest.writeInt(0)
        }
    }

    companion object {
        @Suppress("UNCHECKED_CAST")
        @JvmField
        val CREATOR: Parcelable.Creator<UserDataResponse> =
            ParcelCreatorFactory<UserDataResponse>(16) as Parcelable.Creator<UserDataResponse>
    }
}
