/*
 * Describes one guide or host read from JSON, with a Moshi-generated adapter and Parcelable
 * support for passing it between Android components.
 */
package br.com.pelsavio.data.response.guidesandhosts

import android.os.Parcelable
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import kotlinx.parcelize.Parcelize

/**
 * Unlike the other fields, tier is non-null, so parsing fails when it is missing or null.
 */
@JsonClass(generateAdapter = true)
@Parcelize
data class GuidesAndHostsResponse(
    @Json(name = "id")
    val id: String?,
    @Json(name = "name")
    val name: String?,
    @Json(name = "image")
    val image: String?,
    @Json(name = "description")
    val description: String?,
    @Json(name = "isFollowing")
    val isFollowing: Boolean?,
    @Json(name = "tier")
    val tier: TierResponse,
    @Json(name = "tags")
    val tags: List<String>?,
) : Parcelable
