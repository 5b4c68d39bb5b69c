/*
 * Models one event answer read from JSON; the JSON key "id" fills questionId, and absent keys
 * leave fields null.
 */
package br.com.pelsavio.data.response.events

import android.os.Parcelable
import com.squareup.moshi.Json
import kotlinx.parcelize.Parcelize

@Parcelize
data class EventAnswerResponse(
    @Json(name = "id")
    val questionId: Int?,
    @Json(name = "title")
    val title: String?,
    @Json(name = "order")
    val order: Int?,
    @Json(name = "entity")
    val entity: String?,
) : Parcelable
