/*
 * Body for posting a comment under a publication, serialized through a generated Moshi adapter.
 */
package br.com.pelsavio.data.request

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

/**
 * publicationId goes out under the JSON name parentId, and type and status default to COMMENT and
 * IN_APPROVAL unless the caller passes other values.
 */
@JsonClass(generateAdapter = true)
data class NewCommentRequest(
  @Json(name = "text")
    val text: String,
  @Json(name = "community")
    val community: NewCommunityIdRequest,
  @Json(name = "parentId")
    val publicationId: String,
  @Json(name = "type")
    val type: String = "COMMENT",
  @Json(name = "status")
    val status: String = "IN_APPROVAL"
)
