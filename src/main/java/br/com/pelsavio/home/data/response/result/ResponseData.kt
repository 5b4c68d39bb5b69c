/*
 * Wraps a response whose payload sits under a required "data" key.
 */
package br.com.pelsavio.home.data.response.result

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class ResponseData<T>(
    @Json(name = "data")
    val data: T
)
