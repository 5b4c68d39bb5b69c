/*
 * Request body pairing a publication id with its answers, serialized through a generated Moshi
 * adapter.
 */
package br.com.pelsavio.data.request

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class ConfirmPresenceRequest(
  @Json(name = "publicationId")
    val publicationId: String?,
  @Json(name = "answers")
    val answers: List<AnswersResponse>?
)
