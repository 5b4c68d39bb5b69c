/*
 * Top-level order payload pairing the payment with the owner data, both required, parcelable and
 * serialized under the payment and user keys.
 */
package br.com.pelsavio.features.repository.entity.request

import android.os.Parcelable
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import kotlinx.parcelize.Parcelize

@Parcelize
@JsonClass(generateAdapter = true)
data class PlaceOrderRequest(
  @Json(name = "payment") val payment: PlaceOrderPaymentRequest,
  @Json(name = "user") val user: PlaceOrderOwnerRequest
) : Parcelable
