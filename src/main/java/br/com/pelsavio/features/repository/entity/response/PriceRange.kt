/*
 * A price interval holding min and max as Float values, both required when decoded from JSON, and
 * Parcelable.
 */
package br.com.pelsavio.features.repository.entity.response

import android.os.Parcelable
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import kotlinx.parcelize.Parcelize

@Parcelize
@JsonClass(generateAdapter = true)
data class PriceRange(
    @Json(name = "min")
    val min: Float,
    @Json(name = "max")
    val max: Float
) : Parcelable
