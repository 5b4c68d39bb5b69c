/*
 * Holds an event's main and cover image strings, both non-null and parcelable between Android
 * components.
 */
package br.com.pelsavio.features.repository.entity.response

import android.os.Parcelable
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import kotlinx.parcelize.Parcelize

@Parcelize
@JsonClass(generateAdapter = true)
data class EventImageResponse(
    @Json(name = "mainImage")
    val mainImage: String,
    @Json(name = "coverImage")
    val coverImage: String
): Parcelable
