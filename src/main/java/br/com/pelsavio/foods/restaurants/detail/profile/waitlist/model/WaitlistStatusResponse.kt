/*
 * Waitlist status payload that Moshi reads from JSON and that can be written to a Parcel.
 * writeToParcel writes the fields in declaration order. Each nullable number is preceded by a
 * presence flag, so a reader must consume the fields in exactly this order. The status must be
 * present, and the party size is exposed here as seatsCount.
 */
package br.com.pelsavio.foods.restaurants.detail.profile.waitlist.model

import text.TextFormatter
import android.os.Parcel
import android.os.Parcelable
import app.alerts.ParcelableModelCreator
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class WaitlistStatusResponse(
    @Json(name = "updatedAt") val updatedAt: Long?,
    @Json(name = "waitlistId") val waitlistId: String?,
    @Json(name = "waitlistStatus") val waitlistStatus: WaitlistStatus,
    @Json(name = "waitlistQueuePosition") val waitlistQueuePosition: Int?,
    @Json(name = "partySize") val seatsCount: Int?,
    @Json(name = "phoneNumber") val phoneNumber: String?,
) : Parcelable {
    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(
        dest: Parcel,
        flags: Int,
    ) {
        // A null Long writes only flag 0; otherwise flag 1 is followed by the value.
        if (updatedAt == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            dest.writeLong(updatedAt)
        }
        dest.writeString(waitlistId)
        // The enum goes out by its name, so renaming a constant changes what is written.
        dest.writeString(waitlistStatus.name)
        if (waitlistQueuePosition == null) {
            dest.writeInt(0)
        } else {
            // A non-null queue position goes through TextFormatter.writeFlaggedInt with flag 1;
            // null writes only flag 0.
            TextFormatter.writeFlaggedInt(dest, 1, waitlistQueuePosition)
        }
        if (seatsCount == null) {
            dest.writeInt(0)
        } else {
            TextFormatter.writeFlaggedInt(dest, 1, seatsCount)
        }
        dest.writeString(phoneNumber)
    }

    companion object {
        @JvmField
        val CREATOR = ParcelableModelCreator<WaitlistStatusResponse>(15)
    }

    /** The user's place in the queue. */
    val position: Int? get() = waitlistQueuePosition
}
