/*
 * Describes one shopping bag entry with two required id lists, a name, an expiration time and an
 * image, plus four optional fields that default to null. It is parcelable and has a generated
 * Moshi adapter.
 */
package br.com.pelsavio.features.repository.entity.response

import android.os.Parcelable

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

import kotlinx.parcelize.Parcelize

/**
 * The null defaults let JSON leave out the four optional keys.
 */
@Parcelize
@JsonClass(generateAdapter = true)
data class ShoppingBagItemResponse(
    @Json(name = "itemIdList") val itemIdList: List<String>,
    @Json(name = "correlationIdList") val correlationIdList: List<String>,
    @Json(name = "name") val name: String,
    @Json(name = "expirationTime") val expirationTime: String,
    @Json(name = "image") val image: String,
    @Json(name = "quantity") val quantity: Int? = null,
    @Json(name = "unitPrice") val unitPrice: Double? = null,
    @Json(name = "totalItemPrice") val totalItemPrice: Double? = null,
    @Json(name = "eventDetails") val eventDetails: EventDetail? = null
) : Parcelable {
}
