/*
 * Holds one payload of type T taken from the JSON "data" key.
 */
package br.com.pelsavio.data.response.result

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class ResponseData<T>(
    @Json(name = "data") val data: T
)
