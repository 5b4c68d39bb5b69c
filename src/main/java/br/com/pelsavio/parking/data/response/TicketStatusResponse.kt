/*
 * Describes a parking ticket's current state as read from JSON and carries it between Android
 * components as a Parcelable. The state includes entry and exit times, values as doubles, a
 * payment status, and a nested PaymentDeliveryInfoResponse taken from the key
 * paymentDeliveryInfoDTO. writeToParcel fixes the slot order, and the Parcel constructor reads the
 * same slots in the same order.
 */
package br.com.pelsavio.parking.data.response

import android.os.Parcel
import android.os.Parcelable
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class TicketStatusResponse (
    @Json(name = "barcode") val barcode: String,
    @Json(name = "carPlate") val carPlate: String?,
    @Json(name = "dateTimeEntry") val dateTimeEntry: String,
    @Json(name = "dateTimeExit") val dateTimeExit: String,
    @Json(name = "deliveryTime") val deliveryTime: Int,
    @Json(name = "ticketId") val ticketId: String,
    @Json(name = "ticketValue") val ticketValue: Double,
    @Json(name = "paymentStatus") val paymentStatus: Int,
    @Json(name = "ticketOriginalValue") val ticketOriginalValue: Double,
    @Json(name = "ticketDiscountValue") val ticketDiscountValue: Double,
    @Json(name = "paymentDeliveryInfoDTO") val paymentDeliveryInfo: PaymentDeliveryInfoResponse,
): Parcelable {
    constructor(parcel: Parcel) : this(
        parcel.readString()!!,
        parcel.readString(),
        parcel.readString()!!,
        parcel.readString()!!,
        parcel.readInt(),
        parcel.readString()!!,
        parcel.readDouble(),
        parcel.readInt(),
        parcel.readDouble(),
        parcel.readDouble(),
        PaymentDeliveryInfoResponse.CREATOR.createFromParcel(parcel)
    )

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(barcode)
        // carPlate is the only nullable field, so it is the one string the constructor reads
        // without !!. writeString accepts null, and readString hands it back.
        parcel.writeString(carPlate)
        parcel.writeString(dateTimeEntry)
        parcel.writeString(dateTimeExit)
        parcel.writeInt(deliveryTime)
        parcel.writeString(ticketId)
        parcel.writeDouble(ticketValue)
        parcel.writeInt(paymentStatus)
        parcel.writeDouble(ticketOriginalValue)
        parcel.writeDouble(ticketDiscountValue)
        // The nested object goes last to match the constructor's final createFromParcel call; its
        // flag occupies a single int slot.
        paymentDeliveryInfo.writeToParcel(parcel, flags)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<TicketStatusResponse> {
        override fun createFromParcel(parcel: Parcel): TicketStatusResponse {
            return TicketStatusResponse(parcel)
        }

        override fun newArray(size: Int): Array<TicketStatusResponse?> {
            return arrayOfNulls(size)
        }
    }
}
