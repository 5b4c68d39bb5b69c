/*
 * Parcelable record of a ticket's event details, read from JSON by a Moshi adapter: seven required
 * strings plus an optional videoGuided flag.
 */
package br.com.pelsavio.features.repository.entity.response

import android.os.Parcelable
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import kotlinx.parcelize.Parcelize

/**
 * videoGuided defaults to null, so the JSON may leave it out.
 */
@Parcelize
@JsonClass(generateAdapter = true)
data class TicketDetailsEventResponse(
    @Json(name = "id")
    val id: String,
    @Json(name = "name")
    val name: String,
    @Json(name = "type")
    val type: String,
    @Json(name = "date")
    val date: String,
    @Json(name = "place")
    val place: String,
    @Json(name = "address")
    val address: String,
    @Json(name = "email")
    val email: String,
    @Json(name = "videoGuided")
    val videoGuided: Boolean? = null,
) : Parcelable
