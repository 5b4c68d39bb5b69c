/*
 * Carries an order request of five strings and a ticket list, which Moshi maps to JSON (with the
 * key sessionId feeding eventSessionId) and which Android can pass as a Parcel.
 */
package br.com.pelsavio.features.repository.entity.request

import text.TextFormatter
import android.os.Parcel
import android.os.Parcelable
import app.parcel4.EntityParcelCreator
import br.com.pelsavio.features.repository.entity.EventOrderTicket
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class EventOrderRequest(
    @Json(name = "name") val name: String,
    @Json(name = "date") val date: String,
    @Json(name = "place") val place: String,
    @Json(name = "image") val image: String,
    @Json(name = "sessionId") val eventSessionId: String,
    @Json(name = "tickets") val tickets: List<EventOrderTicket>
): Parcelable {

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<EventOrderRequest> = EntityParcelCreator(22)
    }

    override fun describeContents(): Int = 0

    /**
     * Parcel data is read back in sequence, so the creator must read the five strings and then the
     * tickets in exactly this order; each ticket writes itself into the same parcel with the same
     * flags.
     */
    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(name)
        dest.writeString(date)
        dest.writeString(place)
        dest.writeString(image)
        dest.writeString(eventSessionId)
        for (item in TextFormatter.parcelIterator(tickets, dest)) {
            (item as EventOrderTicket).writeToParcel(dest, flags)
        }
    }
}
