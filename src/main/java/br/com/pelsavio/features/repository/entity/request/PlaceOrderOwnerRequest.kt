/*
 * Groups the order owner's email, birthday, name, identity document, phone and address list. It
 * writes them to a Parcel by placing each nested object's own writeToParcel output inline, in a
 * fixed sequence.
 */
package br.com.pelsavio.features.repository.entity.request

import android.os.Parcel
import android.os.Parcelable

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

import app.parcel4.EntityParcelCreator

@JsonClass(generateAdapter = true)
data class PlaceOrderOwnerRequest(
    @Json(name = "email") val email: String,
    @Json(name = "birthday") val birthday: String,
    @Json(name = "name") val name: PlaceOrderUserNameRequest,
    @Json(name = "document") val document: PlaceOrderDocumentRequest,
    @Json(name = "phone") val phone: PlaceOrderPhoneRequest,
    @Json(name = "addresses") val addresses: List<PlaceOrderAddressRequest>,
) : Parcelable {
    override fun describeContents(): Int = 0

    override fun writeToParcel(
        dest: Parcel,
        flags: Int,
    ) {
        dest.writeString(this.email)
        dest.writeString(this.birthday)
        // Nested objects are written with no type marker or null flag, so the reader must rebuild
        // each one by its known type in exactly this order; none of these properties can be null.
        this.name.writeToParcel(dest, flags)
        this.document.writeToParcel(dest, flags)
        this.phone.writeToParcel(dest, flags)
        // List size first, then each element.
        dest.writeInt(this.addresses.size)
        // An empty list writes only the count 0, so the reader must loop by that count and cannot
        // read until the data ends.
        for (value in this.addresses) {
            value.writeToParcel(dest, flags)
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<PlaceOrderOwnerRequest> = EntityParcelCreator(27)
    }
}
