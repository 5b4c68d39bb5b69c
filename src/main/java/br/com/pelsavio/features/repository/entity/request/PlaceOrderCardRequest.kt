/*
 * Holds an optional card token id and CVV, both defaulting to null, and writes them to a Parcel as
 * two strings.
 */
package br.com.pelsavio.features.repository.entity.request

import android.os.Parcel
import android.os.Parcelable

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

import app.parcel4.EntityParcelCreator

@JsonClass(generateAdapter = true)
data class PlaceOrderCardRequest(
    @Json(name = "tokenId") val tokenId: String? = null,
    @Json(name = "cvv") val cvv: String? = null,
) : Parcelable {
    override fun describeContents(): Int = 0

    override fun writeToParcel(
        dest: Parcel,
        flags: Int,
    ) {
        // writeString accepts null, so an absent value travels as a null string; the reading side
        // must take tokenId before cvv.
        dest.writeString(this.tokenId)
        dest.writeString(this.cvv)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<PlaceOrderCardRequest> = EntityParcelCreator(25)
    }
}
