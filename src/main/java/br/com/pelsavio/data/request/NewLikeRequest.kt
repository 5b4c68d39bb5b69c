/*
 * Like request body wrapping a NewLikeIdRequest under JSON key "type".
 */
package br.com.pelsavio.data.request

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class NewLikeRequest(
    @Json(name = "type") val type: NewLikeIdRequest
)
