/*
 * Holds one ticket read from JSON, with six required fields and three optional ones that default
 * to null, and lets it travel between Android components as a Parcel. writeToParcel and the Parcel
 * constructor must keep the same field order, because a Parcel is read back strictly in the order
 * it was written.
 */
package br.com.pelsavio.features.repository.entity.response

import android.os.Parcel
import android.os.Parcelable
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class TicketResponse(
    @Json(name = "type")
    val type: String,
    @Json(name = "name")
    val name: String,
    @Json(name = "qrcode")
    val qrcode: String,
    @Json(name = "price")
    val price: Double,
    @Json(name = "barcodeScanned")
    val barcodeScanned: Boolean,
    @Json(name = "tourType")
    val tourType: String,
    @Json(name = "parentId")
    val parentId: String? = null,
    @Json(name = "startTime")
    val startTime: String? = null,
    @Json(name = "endTime")
    val endTime: String? = null
) : Parcelable {
    /**
     * Rebuilds a ticket in the exact order writeToParcel used. The casts throw if a required
     * string comes back null, while the last three values may be null.
     */
    constructor(parcel: Parcel) : this(
        parcel.readString() as String,
        parcel.readString() as String,
        parcel.readString() as String,
        parcel.readDouble(),
        parcel.readInt() == 1,
        parcel.readString() as String,
        parcel.readString(),
        parcel.readString(),
        parcel.readString()
    )

    companion object CREATOR : Parcelable.Creator<TicketResponse> {
        override fun createFromParcel(parcel: Parcel): TicketResponse {
            return TicketResponse(parcel)
        }

        override fun newArray(size: Int): Array<TicketResponse?> {
            return arrayOfNulls(size)
        }
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(type)
        dest.writeString(name)
        dest.writeString(qrcode)
        dest.writeDouble(price)
        // The Boolean travels as an int, 1 for true and 0 for false, which the == 1 check on read
        // turns back into a Boolean.
        dest.writeInt(if (barcodeScanned) 1 else 0)
        dest.writeString(tourType)
        dest.writeString(parentId)
        dest.writeString(startTime)
        dest.writeString(endTime)
    }

    override fun describeContents(): Int {
        return 0
    }
}
