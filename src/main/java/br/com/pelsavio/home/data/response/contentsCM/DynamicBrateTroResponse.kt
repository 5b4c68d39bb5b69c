/*
 * Holds one content item read from JSON, with every field nullable so that a missing key yields
 * null, and it can be passed between Android components as a Parcelable.
 */
package br.com.pelsavio.home.data.response.contentsCM

import android.os.Parcelable
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import kotlinx.parcelize.Parcelize

@Parcelize
@JsonClass(generateAdapter = true)
data class DynamicBrateTroResponse(
    @Json(name = "publishedAt") val publishedAt: String?,
    @Json(name = "component") val component: String?,
    @Json(name = "title") val title: String?,
    @Json(name = "subtitle") val subtitle: String?,
    @Json(name = "showPublicationDate") val showPublicationDate: Boolean?,
    @Json(name = "contentText") val contentText: String?,
    @Json(name = "mediaContent") val mediaContent: String?,
    @Json(name = "mediaType") val mediaType: String?,
    @Json(name = "deepLinkURL") val deepLinkURL: String?,
    @Json(name = "buttonTitle") val buttonTitle: String?,
    @Json(name = "buttonType") val buttonType: String?,
) : Parcelable
