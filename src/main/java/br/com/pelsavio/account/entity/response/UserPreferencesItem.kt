/*
 * Pairs a numeric preference id with its string value, parsed from JSON by a generated Moshi
 * adapter and written to a Parcel as an int followed by a string.
 */
package br.com.pelsavio.account.entity.response

import android.os.Parcel
import android.os.Parcelable
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import parcel.ParcelCreatorFactory

@JsonClass(generateAdapter = true)
data class UserPreferencesItem(
    @Json(name = "id") val id: Int,
    @Json(name = "value") val value: String
) : Parcelable {
    // Reads the fields in the order writeToParcel writes them
    constructor(parcel: Parcel) : this(parcel.readInt(), parcel.readString()!!)

    /**
     * The order must stay id then value to match the Parcel constructor. Its non-null assertion on
     * value holds because value is never null.
     */
    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeInt(id)
        dest.writeString(value)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object {
        @Suppress("UNCHECKED_CAST")
        @JvmField
        val CREATOR: Parcelable.Creator<UserPreferencesItem> =
            ParcelCreatorFactory<UserPreferencesItem>(17) as Parcelable.Creator<UserPreferencesItem>
    }
}
