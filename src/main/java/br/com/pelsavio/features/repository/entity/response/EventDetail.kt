/*
 * Carries one event's id, date and location plus an optional list of ticket responses, mapped from
 * JSON keys of the same names and parcelable between Android components.
 */
package br.com.pelsavio.features.repository.entity.response

import android.os.Parcelable
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import kotlinx.parcelize.Parcelize

@Parcelize
@JsonClass(generateAdapter = true)
data class EventDetail(
    @Json(name = "eventId")
    val eventId: String,
    @Json(name = "eventDate")
    val eventDate: String,
    @Json(name = "eventLocation")
    val eventLocation: String,
    @Json(name = "tickets")
    val tickets: List<ShoppingBagTicketResponse>?
): Parcelable
