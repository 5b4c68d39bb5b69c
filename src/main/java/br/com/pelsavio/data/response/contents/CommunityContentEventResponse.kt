/*
 * Holds an event's numeric id and its name, both nullable, as read from JSON.
 */
package br.com.pelsavio.data.response.contents

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class CommunityContentEventResponse(
    @Json(name = "id") val id: Int?,
    @Json(name = "name") val name: String?
)
