/*
 * Holds an optional boolean outcome taken from the JSON "result" key.
 */
package br.com.pelsavio.data.response.result

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class ResultResponse(
    @Json(name = "result") val result: Boolean?
)
