/*
 * Holds the response header: an optional publication id, a media string and its type, each
 * nullable so absent JSON keys stay null.
 */
package br.com.pelsavio.home.data.response.contentsCM

import android.os.Parcelable
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import kotlinx.parcelize.Parcelize

@JsonClass(generateAdapter = true)
@Parcelize
data class BrateTroHeaderResponse(
    @Json(name = "publicationId") val publicationId: Int?,
    @Json(name = "headerMedia") val headerMedia: String?,
    @Json(name = "headerMediaType") val headerMediaType: String?,
) : Parcelable
