/*
 * Body that sets or clears a publication's favorite flag, written by Moshi as setFavorite and
 * publicationId.
 */
package br.com.pelsavio.data.request

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class FavoriteContentRequest(
    @Json(name = "setFavorite")
    val isFavorite: Boolean,
    @Json(name = "publicationId")
    val contentId: String
)
