/*
 * Holds a name and value string pair that maps to JSON keys of the same names and is written into
 * an Android Parcel.
 */
package br.com.pelsavio.account.request

import android.os.Parcel
import android.os.Parcelable
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import parcel.ParcelCreatorFactory

@JsonClass(generateAdapter = true)
data class UserPreferencesDataRequest(
    @Json(name = "name") val name: String,
    @Json(name = "value") val value: String
) : Parcelable {
    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<UserPreferencesDataRequest> = ParcelCreatorFactory(26)
    }

    override fun describeContents(): Int = 0

    /**
     * name is written before value, and a reader must take the two strings in that order.
     */
    override fun writeToParcel(dest: Parcel, flags: Int) = with(dest) {
        writeString(name)
        writeString(value)
    }
}
