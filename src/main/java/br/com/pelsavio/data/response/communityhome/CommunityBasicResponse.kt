/*
 * Carries minimal community data (id, name, cover and membership flag), all nullable, for Moshi
 * parsing and Parcelable passing.
 */
package br.com.pelsavio.data.response.communityhome

import android.os.Parcelable
import kotlinx.parcelize.Parcelize
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@Parcelize
@JsonClass(generateAdapter = true)
data class CommunityBasicResponse(
    @Json(name = "id") val id: Int?,
    @Json(name = "name") val name: String?,
    @Json(name = "cover") val cover: String?,
    @Json(name = "isMember") val isMember: Boolean?,
) : Parcelable
