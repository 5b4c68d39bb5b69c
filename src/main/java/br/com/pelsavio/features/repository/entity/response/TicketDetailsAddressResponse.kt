/*
 * Holds a postal address as six required strings (street, number, area, locality, region and
 * code), mapped one to one to JSON keys of the same names and Parcelable for Android.
 */
package br.com.pelsavio.features.repository.entity.response

import android.os.Parcelable
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import kotlinx.parcelize.Parcelize

@Parcelize
@JsonClass(generateAdapter = true)
data class TicketDetailsAddressResponse(
    @Json(name = "street")
    val street: String,
    @Json(name = "number")
    val number: String,
    @Json(name = "area")
    val area: String,
    @Json(name = "locality")
    val locality: String,
    @Json(name = "region")
    val region: String,
    @Json(name = "code")
    val code: String
) : Parcelable
