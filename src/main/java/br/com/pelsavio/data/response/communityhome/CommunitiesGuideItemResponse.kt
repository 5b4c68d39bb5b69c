package br.com.pelsavio.data.response.communityhome

import android.os.Parcelable
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import kotlinx.parcelize.Parcelize

/**
 * One guide in the community home's carousel; the id is a String.
 */
@Parcelize
@JsonClass(generateAdapter = true)
data class CommunitiesGuideItemResponse(
    @Json(name = "id") val id: String?,
    @Json(name = "name") val name: String?,
    @Json(name = "image") val image: String?,
) : Parcelable
