/*
 * Wraps event answers read from the JSON key data as a non-null list.
 */
package br.com.pelsavio.data.response.events

import android.os.Parcelable
import com.squareup.moshi.Json
import kotlinx.parcelize.Parcelize

@Parcelize
data class CommunityEventWrapper(
    @Json(name = "data")
    val answersList: List<EventAnswerResponse>
) : Parcelable {

}
