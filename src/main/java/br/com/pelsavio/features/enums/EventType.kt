/*
 * Holds the event kinds and their remote id strings. The enum is Parcelable, and findByRemoteId
 * hands the lookup to EventTypeResolver and returns a nullable result.
 */
package br.com.pelsavio.features.enums

import app.enums.EventTypeResolver

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
enum class EventType(val remoteId: String): Parcelable {
    TICKET("TICKET"), GUIDED_TOUR("GUIDED_TOUR");

    companion object {
        fun findByRemoteId(remoteId: String): EventType? = EventTypeResolver.findByRemoteId(remoteId)
    }
}
