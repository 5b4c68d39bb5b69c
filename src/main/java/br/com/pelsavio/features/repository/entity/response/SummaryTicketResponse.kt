/*
 * Holds one summary ticket's order id, name, image, place, date and type as required strings, read
 * from JSON through the given keys and passed between Android components as a Parcelable.
 */
package br.com.pelsavio.features.repository.entity.response

import android.os.Parcelable
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import kotlinx.parcelize.Parcelize

@Parcelize
@JsonClass(generateAdapter = true)
data class SummaryTicketResponse(
    @Json(name = "orderId")
    val orderId: String,
    @Json(name = "name")
    val name: String,
    @Json(name = "image")
    val image: String,
    @Json(name = "place")
    val place: String,
    @Json(name = "date")
    val date: String,
    @Json(name = "type")
    val type: String
) : Parcelable
