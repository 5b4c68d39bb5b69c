/*
 * Holds two nullable strings, reservationId and reservationNumber. The generated Moshi adapter
 * maps them to and from JSON, and the class can be passed between Android components as a
 * Parcelable.
 */
package br.com.pelsavio.foods.restaurants.detail.booking.review.model

import android.os.Parcel
import android.os.Parcelable
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import app.alerts.ParcelableModelCreator

@JsonClass(generateAdapter = true)
data class BookingConfirmationResponse(
    @Json(name = "reservationId")
    val reservationId: String?,
    @Json(name = "reservationNumber")
    val reservationNumber: String?,
) : Parcelable {
    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<BookingConfirmationResponse> = ParcelableModelCreator(3)
    }

    override fun describeContents(): Int {
        return 0
    }

    /**
     * Writes reservationId and then reservationNumber, so whatever CREATOR reads must use that
     * same order; writeString accepts null for either field.
     */
    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(this.reservationId)
        dest.writeString(this.reservationNumber)
    }
}
