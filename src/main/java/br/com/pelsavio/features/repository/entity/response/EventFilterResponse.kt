/*
 * Wraps one page of event results, the page info and the event list, both non-null and parcelable.
 */
package br.com.pelsavio.features.repository.entity.response

import android.os.Parcelable
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import kotlinx.parcelize.Parcelize

@Parcelize
@JsonClass(generateAdapter = true)
data class EventFilterResponse(
    @Json(name = "pageInfo")
    val pageInfo: PageInfoResponse,
    @Json(name = "data")
    val data: List<EventsResponse>
): Parcelable
