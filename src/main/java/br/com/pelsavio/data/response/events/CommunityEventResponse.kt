/*
 * Describes one community event as decoded from JSON, with every field nullable. Dates stay as raw
 * strings, and the answer options sit inside a wrapper object under the options key.
 */
package br.com.pelsavio.data.response.events

import android.os.Parcelable
import com.squareup.moshi.Json
import kotlinx.parcelize.Parcelize

@Parcelize
data class CommunityEventResponse(
    @Json(name = "id")
    val id: String?,
    @Json(name = "title")
    val title: String?,
    @Json(name = "image")
    val image: String?,
    @Json(name = "questionId")
    val questionId: Int?,
    @Json(name = "description")
    val description: String?,
    @Json(name = "startDate")
    val startDate: String?,
    @Json(name = "finishDate")
    val finishDate: String?,
    @Json(name = "isConfirmed")
    val isConfirmed: Boolean?,
    @Json(name = "options")
    val options: CommunityEventWrapper?
) : Parcelable {

}
