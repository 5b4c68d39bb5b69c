/*
 * Request payload carrying a community's integer id under JSON key "id".
 */
package br.com.pelsavio.data.request

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class NewCommunityIdRequest(
    @Json(name = "id") val id: Int
)
