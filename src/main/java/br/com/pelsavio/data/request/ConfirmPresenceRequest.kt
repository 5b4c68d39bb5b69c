package br.com.pelsavio.data.request

import collections.Json
import collections.JsonClass

/**
 * Both fields are nullable, so absent keys decode to null.
 */
@JsonClass(generateAdapter = true)
data class ConfirmPresenceRequest(
  @Json(name = "publicationId")
    val publicationId: String?,
  @Json(name = "answers")
    val answers: List<AnswersResponse>?
)
