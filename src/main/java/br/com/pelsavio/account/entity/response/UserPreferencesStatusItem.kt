/*
 * Carries one preference status as a required name and value pair, parsed from JSON by a generated
 * Moshi adapter and written to a Parcel as two strings.
 */
package br.com.pelsavio.account.entity.response

import android.os.Parcel
import android.os.Parcelable
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import parcel.ParcelCreatorFactory

@JsonClass(generateAdapter = true)
data class UserPreferencesStatusItem(
    @Json(name = "name") val name: String,
    @Json(name = "value") val value: String
) : Parcelable {

    /**
     * Name is written before value, and the reading side must consume them in that order.
     */
    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(name)
        dest.writeString(value)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object {
        @Suppress("UNCHECKED_CAST")
        @JvmField
        val CREATOR: Parcelable.Creator<UserPreferencesStatusItem> =
            ParcelCreatorFactory<UserPreferencesStatusItem>(18) as Parcelable.Creator<UserPreferencesStatusItem>
    }
}
