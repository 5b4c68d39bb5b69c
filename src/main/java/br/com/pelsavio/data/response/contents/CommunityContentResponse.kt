/*
 * Carries one community post as read from JSON, with every field nullable so absent keys are
 * allowed. Being Parcelable lets it travel in a Bundle or Intent, together with its nested author
 * object.
 */
package br.com.pelsavio.data.response.contents

import android.os.Parcelable
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import kotlinx.parcelize.Parcelize

@Parcelize
@JsonClass(generateAdapter = true)
data class CommunityContentResponse(
    @Json(name = "id") val id: String?,
    @Json(name = "image") val image: String?,
    @Json(name = "content") val content: String?,
    @Json(name = "author") val authorResponse: CommunityContentAuthorResponse?,
    @Json(name = "isFavorite") val isFavorite: Boolean?,
    @Json(name = "createdAt") val createdAt: String?,
    @Json(name = "likes") val likes: Int?,
    @Json(name = "isLiked") val isLiked: Boolean?,
    @Json(name = "likeId") val likeId: Int?
): Parcelable
