/*
 * Holds a tier's nullable id and name, mapped to the JSON keys "id" and "name" and parcelable
 * between Android components.
 */
package br.com.pelsavio.data.response.guidesandhosts

import android.os.Parcel
import android.os.Parcelable
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import kotlinx.parcelize.Parcelize

@JsonClass(generateAdapter = true)
@Parcelize
data class TierResponse(
    @Json(name = "id") val id: Int?,
    @Json(name = "name") val name: String?
): Parcelable
