/*
 * Community content author with three optional JSON string fields; it is Parcelable so instances
 * can be placed in Android Bundles and Intents.
 */
package br.com.pelsavio.data.response.contents

import android.os.Parcelable

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

import kotlinx.parcelize.Parcelize

@JsonClass(generateAdapter = true)
@Parcelize
data class CommunityContentAuthorResponse(
    @Json(name = "id") val id: String?,
    @Json(name = "name") val name: String?,
    @Json(name = "image") val image: String?,
) : Parcelable
