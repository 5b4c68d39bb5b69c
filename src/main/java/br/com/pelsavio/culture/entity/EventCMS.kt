/*
 * A parcelable event from the content source. It uses the same field order as Event, but has no
 * description or type and a non-null image URL.
 */
package br.com.pelsavio.culture.entity

import android.os.Parcel
import android.os.Parcelable
import app.parcel3.EntityParcelCreator

data class EventCMS(
    val id: String,
    val title: String,
    val sessions: List<Parcelable>,
    val imgUrl: String
) : Parcelable {
    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(id)
        dest.writeString(title)
        // The count is written before the sessions, and each session is written with its class so
        // the reader can rebuild it.
        dest.writeInt(sessions.size)
        sessions.forEach { session ->
            dest.writeParcelable(session, flags)
        }
        dest.writeString(imgUrl)
    }

    companion object {
        @JvmField
        @Suppress("UNCHECKED_CAST")
        val CREATOR = EntityParcelCreator<EventCMS>(4) as Parcelable.Creator<EventCMS>
    }
}
