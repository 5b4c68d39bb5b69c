/*
 * Holds eleven ticket values: five strings, two ints, three doubles and a nested
 * PaymentDeliveryInfoResponse. Their JSON keys are those given in the Json annotations, with
 * paymentDeliveryInfo taken from paymentDeliveryInfoDTO. The class also implements Parcelable for
 * Android: writeToParcel flattens the values in a fixed order, and CREATOR rebuilds instances from
 * a parcel.
 */
package br.com.pelsavio.parking.data.response

import android.os.Parcel
import android.os.Parcelable
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import parcel.ParcelCreator as ParcelListHelper

@JsonClass(generateAdapter = true)
data class TicketUploadResponse(
    @param:Json(name = "barcode") val barcode: String,
    @param:Json(name = "carPlate") val carPlate: String,
    @param:Json(name = "dateTimeEntry") val dateTimeEntry: String,
    @param:Json(name = "dateTimeExit") val dateTimeExit: String,
    @param:Json(name = "ticketId") val ticketId: String,
    @param:Json(name = "deliveryTime") val deliveryTime: Int,
    @param:Json(name = "paymentStatus") val paymentStatus: Int,
    @param:Json(name = "ticketValue") val ticketValue: Double,
    @param:Json(name = "ticketOriginalValue") val ticketOriginalValue: Double,
    @param:Json(name = "ticketDiscountValue") val ticketDiscountValue: Double,
    @param:Json(name = "paymentDeliveryInfoDTO") val paymentDeliveryInfo: PaymentDeliveryInfoResponse
) : Parcelable {
    override fun describeContents(): Int = 0

    /**
     * Values go out as strings first, then ints, then doubles, then the nested object. Whatever
     * CREATOR reads must follow this same order and these types, so adding or moving a field means
     * changing both sides.
     */
    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(barcode)
        dest.writeString(carPlate)
        dest.writeString(dateTimeEntry)
        dest.writeString(dateTimeExit)
        dest.writeString(ticketId)
        dest.writeInt(deliveryTime)
        dest.writeInt(paymentStatus)
        dest.writeDouble(ticketValue)
        dest.writeDouble(ticketOriginalValue)
        dest.writeDouble(ticketDiscountValue)
        // The nested response writes itself into the same parcel, directly after the ten scalar
        // values.
        paymentDeliveryInfo.writeToParcel(dest, flags)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<TicketUploadResponse> = ParcelListHelper(5)
    }
}
