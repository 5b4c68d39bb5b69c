/*
 * Describes an order response made of an id, a date, its tickets and the nested payment details,
 * read from JSON through Moshi. It writes itself into a Parcel by appending its own fields and
 * then delegating to each ticket and to the payment details.
 */
package br.com.pelsavio.features.repository.entity.response

import android.os.Parcel
import android.os.Parcelable
import br.com.pelsavio.features.repository.entity.EventOrderTicket
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import app.parcel.EntityParcelCreator
import android.os.Parcelable.Creator

@JsonClass(generateAdapter = true)
public data class EventOrderResponse(
    @Json(name = "orderId") val orderId: String,
    @Json(name = "orderDate") val orderDate: String,
    @Json(name = "tickets") val tickets: List<EventOrderTicket>,
    @Json(name = "paymentDetails") val paymentDetails: EventOrderPaymentResponse
) : Parcelable {
    public override fun describeContents(): Int = 0

    /**
     * The ticket count is written first, so a reader knows how many ticket entries follow. The
     * tickets and then the payment details write their fields inline with no separator, so the
     * payment fields begin right after the last ticket.
     */
    public override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(orderId)
        dest.writeString(orderDate)
        dest.writeInt(tickets.size)
        for (ticket in tickets) {
            ticket.writeToParcel(dest, flags)
        }
        paymentDetails.writeToParcel(dest, flags)
    }

    public companion object {
        @JvmField
        public val CREATOR: Creator<EventOrderResponse> =
                EntityParcelCreator(16)
    }
}
