/*
 * Holds the card number, holder name, CVV, expiry year and expiry month, all as strings, plus the
 * owner details; Moshi maps each property to its same-named key and Parcelize makes it Parcelable.
 */
package br.com.pelsavio.features.repository.entity.request

import android.os.Parcelable
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import kotlinx.parcelize.Parcelize

@Parcelize
@JsonClass(generateAdapter = true)
data class EventOrderCardRequest(
    @Json(name = "number")
    val number: String,

    @Json(name = "holderName")
    val holderName: String,

    @Json(name = "cvv")
    val cvv: String,

    @Json(name = "expirationYear")
    val expirationYear: String,

    @Json(name = "expirationMonth")
    val expirationMonth: String,

    @Json(name = "owner")
    val owner: EventOrderCardOwnerRequest
) : Parcelable
