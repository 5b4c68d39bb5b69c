/*
 * Parcelable payment summary for a ticket, parsed by a Moshi adapter; status and brandName may be
 * null, and the other four fields are required with no defaults.
 */
package br.com.pelsavio.features.repository.entity.response

import android.os.Parcelable
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import kotlinx.parcelize.Parcelize

@Parcelize
@JsonClass(generateAdapter = true)
data class TicketDetailsPaymentDetailResponse(
    @Json(name = "cardFinal")
    val cardFinal: String,
    @Json(name = "installments")
    val installments: Int,
    @Json(name = "totalPrice")
    val totalPrice: Double,
    @Json(name = "status")
    val status: String?,
    @Json(name = "brandName")
    val brandName: String?,
    @Json(name = "installmentValue")
    val installmentValue: Double,
) : Parcelable
