package br.com.pelsavio.data.response.tags

import android.os.Parcelable
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import kotlinx.parcelize.Parcelize

/**
 * A community tag as the filters and paged lists send it. Both fields are nullable, so a missing
 * key gives null.
 */
@Parcelize
@JsonClass(generateAdapter = true)
data class TagResponse(
    @Json(name = "id") val id: Int?,
    @Json(name = "name") val name: String?,
) : Parcelable
