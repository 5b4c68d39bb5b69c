/*
 * Carries a phone's country name code, country code, area code and number. It reads and writes
 * JSON under the same key names, and the Parcelable methods write it as four strings.
 */
package br.com.pelsavio.account.entity.response

import android.os.Parcel
import android.os.Parcelable
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import parcel.ParcelCreatorFactory

@JsonClass(generateAdapter = true)
data class UserDataPhoneResponse(
    @Json(name = "countryNameAlphaTwo") val countryNameAlphaTwo: String? = null,
    @Json(name = "countryCode") val countryCode: String? = null,
    @Json(name = "areaCode") val areaCode: String? = null,
    @Json(name = "number") val number: String? = null
) : Parcelable {
    override fun describeContents(): Int = 0

    /**
     * These four writes set the Parcel layout. A Parcel keeps no names, so reading must take the
     * strings back in this exact order, and reordering them would silently swap fields.
     */
    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(countryNameAlphaTwo)
        dest.writeString(countryCode)
        dest.writeString(areaCode)
        dest.writeString(number)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<UserDataPhoneResponse> = ParcelCreatorFactory<UserDataPhoneResponse>(15)
    }
}
