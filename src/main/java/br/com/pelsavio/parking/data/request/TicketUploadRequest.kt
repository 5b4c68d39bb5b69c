/*
 * Request body carrying one ticket number. Moshi serializes it under the JSON key "ticketNumber",
 * and it is parcelable as a single string.
 */
package br.com.pelsavio.parking.data.request

import android.os.Parcel
import android.os.Parcelable
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import parcel.ParcelCreator

@JsonClass(generateAdapter = true)
data class TicketUploadRequest(
    @Json(name = "ticketNumber") val ticketNumber: String,
) : Parcelable {
    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<TicketUploadRequest> = ParcelCreator(1)
    }

    override fun describeContents(): Int = 0

    /**
     * Writes only ticketNumber, so the parcel holds one string.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) = parcel.run {
        writeString(ticketNumber)
    }
}
