/*
 * Carries the details of a table booking: guest count, date, contact data, an observation, table
 * and reservation identifiers, and a phone locale. Every field is nullable and defaults to null,
 * so an instance can be built partially; guest, date and observation are var and can be filled in
 * later. The generated Moshi adapter maps it to JSON, and Parcelable lets it travel between
 * Android components.
 */
package br.com.pelsavio.foods.restaurants.detail.booking.review.model

import android.os.Parcel
import android.os.Parcelable
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import app.alerts.ParcelableModelCreator

@JsonClass(generateAdapter = true)
data class BookingInfoDTO(
    @Json(name = "guest")
    var guest: Int? = null,

    @Json(name = "date")
    var date: String? = null,

    @Json(name = "fullName")
    val fullName: String? = null,

    @Json(name = "email")
    val email: String? = null,

    @Json(name = "phone")
    val phone: String? = null,

    @Json(name = "observation")
    var observation: String? = null,

    @Json(name = "tableId")
    val tableId: String? = null,

    @Json(name = "reservationId")
    val reservationId: String? = null,

    @Json(name = "phoneNumberLocale")
    val phoneNumberLocale: String? = null,
) : Parcelable {
    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<BookingInfoDTO> = ParcelableModelCreator(4)
    }

    override fun describeContents(): Int {
        return 0
    }

    /**
     * guest is an Int?, so a 0 or 1 flag is written first to mark null or present. The reader must
     * consume that flag and the eight strings in exactly this order.
     */
    override fun writeToParcel(dest: Parcel, flags: Int) {
        if (this.guest == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            dest.writeInt(this.guest!!)
        }
        dest.writeString(this.date)
        dest.writeString(this.fullName)
        dest.writeString(this.email)
        dest.writeString(this.phone)
        dest.writeString(this.observation)
        dest.writeString(this.tableId)
        dest.writeString(this.reservationId)
        dest.writeString(this.phoneNumberLocale)
    }
}
