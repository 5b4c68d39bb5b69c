/*
 * Order totals held as Double values, both required when decoding, and Parcelable for passing
 * between Android components.
 */
package br.com.pelsavio.features.repository.entity.response

import android.os.Parcelable
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import kotlinx.parcelize.Parcelize

@Parcelize
@JsonClass(generateAdapter = true)
data class PlaceOrderSummaryResponse(
    @Json(name = "subtotal")
    val subtotal: Double,
    @Json(name = "total")
    val total: Double
) : Parcelable
