/*
 * Order payment data: installment count, payment method and an optional card defaulting to null,
 * parcelable and serialized under identical JSON keys.
 */
package br.com.pelsavio.features.repository.entity.request

import android.os.Parcelable
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import kotlinx.parcelize.Parcelize

@Parcelize
@JsonClass(generateAdapter = true)
data class PlaceOrderPaymentRequest(
  @Json(name = "installments") val installments: Int,
  @Json(name = "card") val card: PlaceOrderCardRequest? = null,
  @Json(name = "paymentMethod") val paymentMethod: String
) : Parcelable
