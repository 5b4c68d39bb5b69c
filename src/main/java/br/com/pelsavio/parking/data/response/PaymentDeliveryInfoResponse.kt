/*
 * Holds the portoDiscount flag read from JSON and carries it between Android components as a
 * Parcelable, with writeToParcel and the Parcel constructor kept in matching order.
 */
package br.com.pelsavio.parking.data.response

import android.os.Parcel
import android.os.Parcelable
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class PaymentDeliveryInfoResponse (
    @Json(name = "portoDiscount") val portoDiscount: Boolean,
): Parcelable {
    /**
     * Reads back the single int written by writeToParcel: 1 gives true, and 0 or any other value
     * gives false.
     */
    constructor(parcel: Parcel) : this(
        parcel.readInt() == 1
    )

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeInt(if (portoDiscount) 1 else 0)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<PaymentDeliveryInfoResponse> {
        override fun createFromParcel(parcel: Parcel): PaymentDeliveryInfoResponse {
            return PaymentDeliveryInfoResponse(parcel)
        }

        override fun newArray(size: Int): Array<PaymentDeliveryInfoResponse?> {
            return arrayOfNulls(size)
        }
    }
}
