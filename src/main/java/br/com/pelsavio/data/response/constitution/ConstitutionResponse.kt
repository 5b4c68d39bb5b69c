/*
 * Holds the single optional text field read from a JSON constitution payload.
 */
package br.com.pelsavio.data.response.constitution

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
class ConstitutionResponse(
    @Json(name = "content") val content: String?,
)
