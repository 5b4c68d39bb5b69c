package br.com.pelsavio.culture.entity

import android.os.Parcel
import android.os.Parcelable
import app.parcel3.EntityParcelCreator

/**
 * Wraps a list of EventCMS and parcels it as a count followed by each event's fields.
 */
data class EventListCMS(
    val list: List<EventCMS>
) : Parcelable {
    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeInt(list.size)
        list.forEach { event ->
            event.writeToParcel(dest, flags)
        }
    }

    companion object {
        @JvmField
        @Suppress("UNCHECKED_CAST")
        val CREATOR = EntityParcelCreator<EventListCMS>(5) as Parcelable.Creator<EventListCMS>
    }
}
