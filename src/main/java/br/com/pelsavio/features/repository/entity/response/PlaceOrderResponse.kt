/*
 * The top-level result of placing an order, with nested payment details and summary. It is
 * Parcelable so it can travel between Android components, and all five properties must be present
 * when it is decoded.
 */
package br.com.pelsavio.features.repository.entity.response

import android.os.Parcelable
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import kotlinx.parcelize.Parcelize

@Parcelize
@JsonClass(generateAdapter = true)
data class PlaceOrderResponse(
    @Json(name = "orderId")
    val orderId: String,
    @Json(name = "createdAt")
    val createdAt: String,
    @Json(name = "currency")
    val currency: String,
    @Json(name = "paymentDetails")
    val paymentDetails: PlaceOrderPaymentDetailsResponse,
    @Json(name = "summary")
    val summary: PlaceOrderSummaryResponse
) : Parcelable
