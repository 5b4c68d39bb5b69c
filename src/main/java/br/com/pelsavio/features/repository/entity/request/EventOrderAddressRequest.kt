/*
 * Postal address sent with an event order request. All seven fields are required non-null strings,
 * including number, and each maps to a JSON key of the same name.
 */
package br.com.pelsavio.features.repository.entity.request

import android.os.Parcelable
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import kotlinx.parcelize.Parcelize

@Parcelize
@JsonClass(generateAdapter = true)
data class EventOrderAddressRequest(
    @Json(name = "street") val street: String,
    @Json(name = "area") val area: String,
    @Json(name = "locality") val locality: String,
    @Json(name = "region") val region: String,
    @Json(name = "postalCode") val postalCode: String,
    @Json(name = "number") val number: String,
    @Json(name = "country") val country: String
): Parcelable
