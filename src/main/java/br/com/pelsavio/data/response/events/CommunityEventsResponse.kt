/*
 * Pairs a nullable list of events with a nullable showSeeAll flag, parcelable.
 */
package br.com.pelsavio.data.response.events

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class CommunityEventsResponse(
    val events: List<CommunityEventResponse>?,
    val showSeeAll: Boolean?
) : Parcelable {

}
