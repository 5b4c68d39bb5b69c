/*
 * Holds one page of results of element type T with nullable item and page counts and an optional
 * tag list read from the JSON key "tags".
 */
package br.com.pelsavio.data.response.pagination

import br.com.pelsavio.data.response.tags.TagResponse
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class PageDataResponse<T> (
    @Json(name = "data") val data: List<T>?,
    @Json(name = "totalItems") val totalItems: Int?,
    @Json(name = "totalPages") val totalPages: Int?,
    @Json(name = "currentPage") val currentPage: Int?,
    @Json(name = "tags") val tagResponse: List<TagResponse>?,
)
