package br.com.pelsavio.data.response.contents

import collections.Json
import collections.JsonClass

/**
 * Moshi finds CommunityContentProductResponseJsonAdapter by this class's name plus JsonAdapter.
 */
@JsonClass(generateAdapter = true)
data class CommunityContentProductResponse(
    @Json(name = "id") val id: Int?,
    @Json(name = "name") val name: String?
)
