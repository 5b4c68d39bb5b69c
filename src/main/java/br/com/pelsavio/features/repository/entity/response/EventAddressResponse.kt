/*
 * Holds an event's five address strings, read from JSON by its generated Moshi adapter and passed
 * between Android components as a Parcelable.
 */
package br.com.pelsavio.features.repository.entity.response

import android.os.Parcel
import android.os.Parcelable
import app.parcel.EntityParcelCreator
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

/**
 * An event's address; every part is a required string.
 */
@JsonClass(generateAdapter = true)
data class EventAddressResponse(
    @Json(name = "street") val street: String,
    @Json(name = "area") val area: String,
    @Json(name = "locality") val locality: String,
    @Json(name = "region") val region: String,
    @Json(name = "postalCode") val postalCode: String
) : Parcelable {

    override fun describeContents(): Int = 0

    /**
     * Writes the five strings in declaration order. A Parcel is read back in sequence, so the
     * creator must read them in this same order.
     */
    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(street)
        dest.writeString(area)
        dest.writeString(locality)
        dest.writeString(region)
        dest.writeString(postalCode)
    }

    companion object {
        /**
         * Exposes CREATOR as a static Java field, which is where Android's Parcelable machinery
         * looks it up.
         */
        @JvmField
        val CREATOR: Parcelable.Creator<EventAddressResponse> = EntityParcelCreator(10)
    }
}
