/*
 * Carries a document's number and type. @Json maps them to the JSON keys "number" and "type", and
 * the Parcelable methods write them as two strings.
 */
package br.com.pelsavio.account.entity.response

import android.os.Parcel
import android.os.Parcelable
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import parcel.ParcelCreatorFactory

@JsonClass(generateAdapter = true)
data class UserDataDocumentResponse(
    @Json(name = "number") val documentNumber: String? = null,
    @Json(name = "type") val documentType: String? = null,
) : Parcelable {
    override fun describeContents(): Int = 0

    /**
     * Number is written before type. A Parcel keeps no names, so reading must follow this order.
     */
    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(documentNumber)
        dest.writeString(documentType)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<UserDataDocumentResponse> = ParcelCreatorFactory<UserDataDocumentResponse>(14)
    }
}
