/*
 * Holds a ticket listing split into active and history entries, readable from JSON and Parcelable
 * for Android bundles.
 */
package br.com.pelsavio.features.repository.entity.response

import android.os.Parcelable
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import kotlinx.parcelize.Parcelize

@Parcelize
@JsonClass(generateAdapter = true)
public data class TicketListResponse(

    @Json(name = "active")
    val activeTicket: List<SummaryTicketResponse>,

    @Json(name = "history")
    val historyTicket: List<SummaryTicketResponse>,

): Parcelable
