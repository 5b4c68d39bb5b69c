/*
 * Order phone data as country code, area code and number, all required strings, parcelable and
 * serialized under the same JSON key names.
 */
package br.com.pelsavio.features.repository.entity.request

import android.os.Parcelable
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import kotlinx.parcelize.Parcelize

@Parcelize
@JsonClass(generateAdapter = true)
data class PlaceOrderPhoneRequest(
  @Json(name = "countryCode") val countryCode: String,
  @Json(name = "areaCode") val areaCode: String,
  @Json(name = "number") val number: String
) : Parcelable
