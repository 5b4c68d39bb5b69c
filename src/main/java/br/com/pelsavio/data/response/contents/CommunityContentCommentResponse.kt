/*
 * A comment on community content as delivered in JSON; "content" and "createdAt" land in text and
 * date, and the nested author uses its own adapter.
 */
package br.com.pelsavio.data.response.contents

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class CommunityContentCommentResponse(
    @Json(name = "id") val id: String?,
    @Json(name = "likes") val likes: Int?,
    @Json(name = "status") val status: String?,
    @Json(name = "likeId") val likeId: Int?,
    @Json(name = "content") val text: String?,
    @Json(name = "isLiked") val isLiked: Boolean?,
    @Json(name = "createdAt") val date: String?,
    @Json(name = "author") val author: CommunityContentAuthorResponse?,
)
