package br.com.pelsavio.data.response.result

import collections.Json
import collections.JsonClass

/**
 * Wraps a JSON array under "data". An empty array is accepted, but a missing or null one is not.
 */
@JsonClass(generateAdapter = true)
data class ResponseListData<T>(
    @Json(name = "data") val data: List<T>
)
