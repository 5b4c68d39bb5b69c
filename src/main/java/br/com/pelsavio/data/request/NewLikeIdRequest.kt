/*
 * Like type payload whose id falls back to 4 when JSON omits it.
 */
package br.com.pelsavio.data.request

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class NewLikeIdRequest(
    @Json(name = "id") val id: Int = 4
)
