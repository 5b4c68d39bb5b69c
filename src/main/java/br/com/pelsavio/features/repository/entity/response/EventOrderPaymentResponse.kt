/*
 * Holds the payment details of an event order as read from JSON by its Moshi adapter, and writes
 * them into an Android Parcel so the object can be passed between components.
 */
package br.com.pelsavio.features.repository.entity.response

import android.os.Parcel
import android.os.Parcelable
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import app.parcel.EntityParcelCreator
import android.os.Parcelable.Creator

@JsonClass(generateAdapter = true)
public data class EventOrderPaymentResponse(
    @Json(name = "holderName") val holderName: String,
    @Json(name = "cardFinal") val cardFinal: String,
    @Json(name = "installments") val installments: Int,
    @Json(name = "totalPrice") val totalPrice: Double,
    @Json(name = "status") val status: String
) : Parcelable {
    public override fun describeContents(): Int = 0

    /**
     * Fields are written in a fixed order: string, string, int, double, string. Parcel data is
     * read back in sequence, so whatever reads it must take the fields in this same order.
     */
    public override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(holderName)
        dest.writeString(cardFinal)
        dest.writeInt(installments)
        dest.writeDouble(totalPrice)
        dest.writeString(status)
    }

    public companion object {
        @JvmField
        public val CREATOR: Creator<EventOrderPaymentResponse> =
                EntityParcelCreator(15)
    }
}
