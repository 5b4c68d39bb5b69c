/*
 * Holds an id and a name from JSON, and either key may be missing or null.
 */
package br.com.pelsavio.data.response.contents

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class CommunityContentProductResponse(
    @Json(name = "id") val id: Int?,
    @Json(name = "name") val name: String?
)
