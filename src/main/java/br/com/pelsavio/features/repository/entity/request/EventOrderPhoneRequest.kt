/*
 * Holds a phone as three integers, ddi, ddd and number; Moshi maps them to same-named keys and
 * Parcelize makes it Parcelable.
 */
package br.com.pelsavio.features.repository.entity.request

import android.os.Parcelable
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import kotlinx.parcelize.Parcelize

@Parcelize
@JsonClass(generateAdapter = true)
data class EventOrderPhoneRequest(
    @Json(name = "ddi")
    val ddi: Int,

    @Json(name = "ddd")
    val ddd: Int,

    @Json(name = "number")
    val number: Int
) : Parcelable
