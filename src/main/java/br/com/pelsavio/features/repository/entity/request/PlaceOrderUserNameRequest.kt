/*
 * Holds a first and last name, mapped to the JSON keys "first" and "last", and writes both strings
 * to a Parcel in declaration order.
 */
package br.com.pelsavio.features.repository.entity.request

import android.os.Parcel
import android.os.Parcelable
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import app.parcel.EntityParcelCreator

@JsonClass(generateAdapter = true)
public data class PlaceOrderUserNameRequest(
    @Json(name = "first") val firstName: String,
    @Json(name = "last") val lastName: String,
) : Parcelable {
    override fun describeContents(): Int = 0

    override fun writeToParcel(
        dest: Parcel,
        flags: Int,
    ) {
        // Whatever reads this Parcel must take the two strings in this same order.
        dest.writeString(firstName)
        dest.writeString(lastName)
    }

    public companion object {
        /**
         * The creator is built by EntityParcelCreator with the argument 1.
         */
        @Suppress("UNUSED")
        @JvmField
        public val CREATOR: Parcelable.Creator<PlaceOrderUserNameRequest> = EntityParcelCreator(1)
    }
}
