/*
 * Holds a community listing payload of communities, a see-all flag and pre-selected tag filters,
 * all nullable, readable by Moshi and passable between Android components.
 */
package br.com.pelsavio.data.response.communityhome

import android.os.Parcelable
import br.com.pelsavio.data.response.tags.TagResponse
import kotlinx.parcelize.Parcelize
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@Parcelize
@JsonClass(generateAdapter = true)
data class CommunitiesResponse(
    @Json(name = "communities") val communities: List<CommunityResponse>?,
    @Json(name = "showSeeAll") val showSeeAll: Boolean?,
    @Json(name = "preSelectedFilters") val preSelectedFilters: List<TagResponse>?,
) : Parcelable
