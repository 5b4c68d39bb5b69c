/*
 * Pairs an installment count with the card to charge; Moshi maps both to same-named keys and
 * Parcelize makes it Parcelable.
 */
package br.com.pelsavio.features.repository.entity.request

import android.os.Parcelable
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import kotlinx.parcelize.Parcelize

@Parcelize
@JsonClass(generateAdapter = true)
data class EventOrderPaymentRequest(
    @Json(name = "installments")
    val installments: Int,

    @Json(name = "card")
    val card: EventOrderCardRequest
) : Parcelable
