/*
 * Holds one ticket order read from JSON, with its identifiers, dates, event, payment detail and
 * tickets, and is Parcelable so it can travel in Android bundles.
 */
package br.com.pelsavio.features.repository.entity.response

import android.os.Parcelable
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import kotlinx.parcelize.Parcelize

/**
 * statusCode is the only parameter with a default value, so the adapter tracks it as bit 2 of its
 * mask.
 */
@Parcelize
@JsonClass(generateAdapter = true)
public data class TicketDetailsResponse(

    @Json(name = "matarazzoSrvOrderId")
    val matarazzoOrderId: String,

    @Json(name = "orderId")
    val orderId: String,

    @Json(name = "statusCode")
    val statusCode: String? = null,

    @Json(name = "orderDate")
    val orderDate: String,

    @Json(name = "mtzOrderDate")
    val mtzOrderDate: String?,

    @Json(name = "event")
    val event: TicketDetailsEventResponse,

    @Json(name = "paymentDetail")
    val paymentDetail: TicketDetailsPaymentDetailResponse,

    @Json(name = "tickets")
    val tickets: List<TicketResponse>,

): Parcelable
