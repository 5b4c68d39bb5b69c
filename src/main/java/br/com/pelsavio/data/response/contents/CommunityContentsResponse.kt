/*
 * Carries a list of community contents and a showSeeAll flag. Both are nullable, so absent JSON
 * keys decode to null. It is parcelable for Android bundles.
 */
package br.com.pelsavio.data.response.contents

import android.os.Parcelable
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import kotlinx.parcelize.Parcelize

@Parcelize
@JsonClass(generateAdapter = true)
data class CommunityContentsResponse(
    @Json(name = "contents")
    val contents: List<CommunityContentResponse>?,
    @Json(name = "showSeeAll") val showSeeAll: Boolean?
) : Parcelable {

}
