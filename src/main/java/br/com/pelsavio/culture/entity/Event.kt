/*
 * A parcelable event that writes its ids and texts, a session count followed by each session, and
 * two optional strings at the end.
 */
package br.com.pelsavio.culture.entity

import android.os.Parcel
import android.os.Parcelable
import app.parcel3.EntityParcelCreator

data class Event(
    val eventId: String,
    val title: String,
    val description: String,
    val sessions: List<Parcelable>,
    val imageUrl: String?,
    val type: String?
) : Parcelable {
    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(eventId);
        dest.writeString(title)
        dest.writeString(description)
        // The count comes first so a reader knows how many parcelables follow. An empty list
        // writes only 0.
        dest.writeInt(sessions.size)
        sessions.forEach { session ->
            dest.writeParcelable(session, flags)
        }
        // writeString accepts null, which covers the optional image URL and type.
        dest.writeString(imageUrl)
        dest.writeString(type)
    }

    companion object {
        @JvmField
        @Suppress("UNCHECKED_CAST")
        val CREATOR = EntityParcelCreator<Event>(3) as Parcelable.Creator<Event>
    }
}
