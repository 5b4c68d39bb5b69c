/*
 * Pairs an integer id with a string value; it is read and written as JSON through its generated
 * Moshi adapter and written into an Android Parcel.
 */
package br.com.pelsavio.account.request

import android.os.Parcel
import android.os.Parcelable
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import parcel.ParcelCreatorFactory

@JsonClass(generateAdapter = true)
data class UserPreferenceItemRequest(
    @Json(name = "id") val id: Int,
    @Json(name = "value") val value: String
) : Parcelable {
    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<UserPreferenceItemRequest> = ParcelCreatorFactory(25)
    }

    override fun describeContents(): Int = 0

    /**
     * The id goes in as an int before the value string, and a reader must take them in that same
     * order.
     */
    override fun writeToParcel(dest: Parcel, flags: Int) = with(dest) {
        writeInt(id)
        writeString(value)
    }
}
