/*
 * Holds the top-level content response: an optional header and an optional list of dynamic
 * entries, parcelable and read through its Moshi adapter.
 */
package br.com.pelsavio.home.data.response.contentsCM

import android.os.Parcelable
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import kotlinx.parcelize.Parcelize

@JsonClass(generateAdapter = true)
@Parcelize
data class BrateTroBaseResponse(
    @Json(name = "header") val header: BrateTroHeaderResponse?,
    @Json(name = "dynamicContent") val dynamicContent: List<DynamicBrateTroResponse>?,
) : Parcelable
