/*
 * Carries the outcome of creating a ticket order, five required strings and two ints read from
 * JSON, and passes it between Android components as a Parcelable.
 */
package br.com.pelsavio.parking.data.response

import android.os.Parcel
import android.os.Parcelable
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class TicketOrderCreationResponse (
    @Json(name = "orderId") val orderId: String,
    @Json(name = "featureDeepLink") val featureDeepLink: String,
    @Json(name = "orderNumber") val orderNumber: String,
    @Json(name = "date") val date: String,
    @Json(name = "orderPrice") val orderPrice: String,
    @Json(name = "quantity") val quantity: Int,
    @Json(name = "paymentStatus") val paymentStatus: Int,
): Parcelable {
    /**
     * A parcel has no field names, so these reads follow the exact order of writeToParcel: five
     * strings, then quantity, then paymentStatus. Each !! throws if a string slot comes back null.
     */
    constructor(parcel: Parcel) : this(
        parcel.readString()!!,
        parcel.readString()!!,
        parcel.readString()!!,
        parcel.readString()!!,
        parcel.readString()!!,
        parcel.readInt(),
        parcel.readInt()
    )

    /**
     * Any reordered or added field here must be mirrored in the Parcel constructor, or later slots
     * are read back as the wrong values.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(orderId)
        parcel.writeString(featureDeepLink)
        parcel.writeString(orderNumber)
        parcel.writeString(date)
        parcel.writeString(orderPrice)
        parcel.writeInt(quantity)
        parcel.writeInt(paymentStatus)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<TicketOrderCreationResponse> {
        override fun createFromParcel(parcel: Parcel): TicketOrderCreationResponse {
            return TicketOrderCreationResponse(parcel)
        }

        override fun newArray(size: Int): Array<TicketOrderCreationResponse?> {
            return arrayOfNulls(size)
        }
    }
}
