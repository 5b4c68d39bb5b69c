/*
 * Pairs a string key with a boolean flag, mapped to JSON by Moshi and writable to an Android
 * Parcel.
 */
package br.com.pelsavio.features.repository.entity.request

import android.os.Parcel
import android.os.Parcelable
import app.parcel4.EntityParcelCreator
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class OptionItem (
    @Json(name = "key") val key: String,
    @Json(name = "value") val value: Boolean
): Parcelable {

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<OptionItem> = EntityParcelCreator(23)
    }

    override fun describeContents(): Int = 0

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(key)
        // The parcel stores the flag as an int after the key: true as 1, false as 0.
        dest.writeInt(if (value) 1 else 0)
    }
}
