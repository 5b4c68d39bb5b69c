package br.com.pelsavio.features.repository.entity.response

import android.os.Parcelable
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import kotlinx.parcelize.Parcelize

/**
 * type and items are required; hasNextPage defaults to null when its key is absent.
 */
@Parcelize
@JsonClass(generateAdapter = true)
data class Schedule(
    @Json(name = "type") val type: Int,
    @Json(name = "items") val itemList: List<ScheduleItem>,
    @Json(name = "hasNextPage") val hasNextPage: Boolean? = null
) : Parcelable
{
    /** The items under the name the schedules' paging source reads them by. */
    val items: List<ScheduleItem> get() = itemList
}
