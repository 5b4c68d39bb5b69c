/*
 * Holds one session record with start date, selling flag, capacity counts and optional ticket
 * offers, parcelable for passing between Android components.
 */
package br.com.pelsavio.features.repository.entity.response

import android.os.Parcelable

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

import kotlinx.parcelize.Parcelize

/**
 * Only ticketOffers may be null; the generated adapter rejects JSON that omits or nulls any other
 * property.
 */
@Parcelize
@JsonClass(generateAdapter = true)
data class SessionResponse(
    @Json(name = "identifier") val identifier: String,
    @Json(name = "startDate") val startDate: String,
    @Json(name = "sellingTickets") val sellingTickets: Boolean,
    @Json(name = "capacity") val capacity: Int,
    @Json(name = "remainingCapacity") val remainingCapacity: Int,
    @Json(name = "ticketOffers") val ticketOffers: List<EventTicketResponse>?
) : Parcelable {
}
