/*
 * Holds a response type and its list of event pages; Moshi decodes it from JSON through the
 * generated EventsResponseJsonAdapter, and Android can pass it between components as a Parcelable.
 */
package br.com.pelsavio.features.repository.entity.response

import android.os.Parcel
import android.os.Parcelable
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import app.parcel.EntityParcelCreator

/**
 * This class contains all Events
 */
@JsonClass(generateAdapter = true)
data class EventsResponse(
    @Json(name = "type") val type: String,
    @Json(name = "events") val events: List<EventPageResponse>
) : Parcelable {
    override fun describeContents(): Int = 0

    /**
     * Writes type, then the list size, then each page in order; the reading side must consume the
     * same sequence and use the size to know how many pages follow.
     */
    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(type)
        dest.writeInt(events.size)
        for (event in events) {
            event.writeToParcel(dest, flags)
        }
    }

    companion object {
        @JvmField
        @Suppress("UNCHECKED_CAST")
        val CREATOR: Parcelable.Creator<EventsResponse> =
            EntityParcelCreator<EventsResponse>(20) as Parcelable.Creator<EventsResponse>
    }
}
