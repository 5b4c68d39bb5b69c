/*
 * Carries an identity document's number and type, which appear in JSON under the keys number and
 * type, and writes both as strings to a Parcel.
 */
package br.com.pelsavio.features.repository.entity.request

import android.os.Parcel
import android.os.Parcelable

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

import app.parcel4.EntityParcelCreator

@JsonClass(generateAdapter = true)
data class PlaceOrderDocumentRequest(
    @Json(name = "number") val documentNumber: String,
    @Json(name = "type") val documentType: String,
) : Parcelable {
    override fun describeContents(): Int = 0

    override fun writeToParcel(
        dest: Parcel,
        flags: Int,
    ) {
        // Both values are non-null, so no null string is written; the reading side must take the
        // number before the type.
        dest.writeString(this.documentNumber)
        dest.writeString(this.documentType)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<PlaceOrderDocumentRequest> = EntityParcelCreator(26)
    }
}
