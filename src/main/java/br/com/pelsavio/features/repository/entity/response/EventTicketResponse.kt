/*
 * Holds one ticket option as read from JSON through a Moshi-generated adapter, and is passed
 * between Android components as a Parcelable. Optional fields default to null, and halfPrice
 * defaults to false.
 */
package br.com.pelsavio.features.repository.entity.response

import android.os.Parcelable
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import kotlinx.parcelize.Parcelize

@Parcelize
@JsonClass(
    generateAdapter = true
)
/**
 * The JSON key "description" fills about. Type, name, price, priceCurrency and guidedTour have no
 * default and must be present in the JSON.
 */
data class EventTicketResponse(

    @Json(name = "type")
    val type: String,

    @Json(name = "name")
    val name: String,

    @Json(name = "description")
    val about: String? = null,

    @Json(name = "price")
    val price: Double,

    @Json(name = "priceCurrency")
    val priceCurrency: String,

    @Json(name = "language")
    val language: String? = null,

    @Json(name = "guidedTourTicket")
    val guidedTour: Boolean,

    @Json(name = "parentId")
    val parentId: String? = null,

    @Json(name = "halfPrice")
    val halfPrice: Boolean = false,

    @Json(name = "halfPriceDescription")
    val halfPriceDescription: String? = null,

    @Json(name = "limitedEvent")
    val limitedEvent: LimitedEventTicketResponse? = null,

    @Json(name = "hide")
    val hide: Boolean? = null,

) : Parcelable
