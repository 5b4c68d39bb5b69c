/*
 * Holds the detail of one community publication as decoded from JSON. It maps wire keys such as
 * publicationTitle, publicationLikes and publicationComments onto shorter property names. Every
 * property is nullable, so a missing or null key yields null rather than a failure. The nested
 * community, event, author, product and comment objects are decoded by their own types.
 */
package br.com.pelsavio.data.response.contents

import br.com.pelsavio.data.response.communityhome.CommunityBasicResponse
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class CommunityContentDetailResponse(
    @Json(name = "id") val id: String?,
    @Json(name = "likeId") val likeId: Int?,
    @Json(name = "publicationTitle") val title: String?,
    @Json(name = "publicationText") val text: String?,
    @Json(name = "publicationDate") val date: String?,
    @Json(name = "isLiked") val isLiked: Boolean?,
    @Json(name = "isFavorite") val isFavorite: Boolean?,
    @Json(name = "resourceUrl") val resourceUrl: String?,
    @Json(name = "resourceType") val resourceType: String?,
    @Json(name = "videoSource") val videoSource: String?,
    @Json(name = "publicationLikes") val numberOfLikes: Int?,
    @Json(name = "publicationComments") val numberOfComments: Int?,
    @Json(name = "community") val community: CommunityBasicResponse?,
    @Json(name = "event") val event: CommunityContentEventResponse?,
    @Json(name = "author") val author: CommunityContentAuthorResponse?,
    @Json(name = "product") val product: CommunityContentProductResponse?,
    @Json(name = "comments") val comments: List<CommunityContentCommentResponse>?
)
