/*
 * Wraps the JSON object whose "guides" array holds guide and host entries; a missing array leaves
 * guides null.
 */
package br.com.pelsavio.data.response.guidesandhosts

import android.os.Parcelable
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import kotlinx.parcelize.Parcelize

@JsonClass(generateAdapter = true)
@Parcelize
data class GuidesAndHostsWrapper(
    @Json(name = "guides")
    val guides: List<GuidesAndHostsResponse>?,
) : Parcelable
