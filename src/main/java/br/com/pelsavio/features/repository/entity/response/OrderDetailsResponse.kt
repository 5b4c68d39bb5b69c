/*
 * Carries one order's details as parsed by Moshi: the payment key is exposed as paymentData, and
 * the items are grouped per business area in merchants.
 */
package br.com.pelsavio.features.repository.entity.response

import android.os.Parcelable
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import kotlinx.parcelize.Parcelize

@JsonClass(generateAdapter = true)
@Parcelize
data class OrderDetailsResponse(
    @param:Json(name = "orderId")
    val orderId: String,
    @param:Json(name = "orderDate")
    val orderDate: String,
    @param:Json(name = "payment")
    val paymentData: PaymentData,
    @param:Json(name = "merchants")
    val merchants: List<MerchantResponse>,
) : Parcelable
