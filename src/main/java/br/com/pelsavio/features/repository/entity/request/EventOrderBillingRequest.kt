/*
 * Billing details of an event order request: a document string and a name, plus nested address and
 * phone requests. All four are required, each under a same-named JSON key.
 */
package br.com.pelsavio.features.repository.entity.request

import android.os.Parcelable
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import kotlinx.parcelize.Parcelize

@Parcelize
@JsonClass(generateAdapter = true)
data class EventOrderBillingRequest(
    @Json(name = "document") val document: String,
    @Json(name = "name") val name: String,
    @Json(name = "address") val address: EventOrderAddressRequest,
    @Json(name = "phone") val phone: EventOrderPhoneRequest
): Parcelable
