/*
 * Carries a postal address made of ten strings, each tied by @Json to a key equal to its property
 * name, and can be written to an Android Parcel.
 */
package br.com.pelsavio.features.repository.entity.request

import android.os.Parcel
import android.os.Parcelable
import app.parcel4.EntityParcelCreator
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class PlaceOrderAddressRequest(
    @Json(name = "address") val address: String,
    @Json(name = "number") val number: String,
    @Json(name = "country") val country: String,
    @Json(name = "district") val district: String,
    @Json(name = "complement") val complement: String,
    @Json(name = "postalCode") val postalCode: String,
    @Json(name = "city") val city: String,
    @Json(name = "name") val name: String,
    @Json(name = "state") val state: String,
    @Json(name = "type") val type: String,
): Parcelable {

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<PlaceOrderAddressRequest> = EntityParcelCreator(24)
    }

    override fun describeContents(): Int = 0

    /**
     * All ten strings are written in declaration order. Because a Parcel is read back in sequence,
     * the creator must read them in that same order, and a new field must be added both here and
     * on the read side at the same position.
     */
    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(address)
        dest.writeString(number)
        dest.writeString(country)
        dest.writeString(district)
        dest.writeString(complement)
        dest.writeString(postalCode)
        dest.writeString(city)
        dest.writeString(name)
        dest.writeString(state)
        dest.writeString(type)
    }
}
