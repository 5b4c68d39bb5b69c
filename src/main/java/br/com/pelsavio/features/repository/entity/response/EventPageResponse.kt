/*
 * Describes an event page as read from JSON through Moshi: identity, image, name, description, an
 * optional type and its sessions. It writes these into a Parcel in declaration order, with each
 * session writing its own fields.
 */
package br.com.pelsavio.features.repository.entity.response

import android.os.Parcel
import android.os.Parcelable
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import app.parcel.EntityParcelCreator
import android.os.Parcelable.Creator

@JsonClass(generateAdapter = true)
public data class EventPageResponse(
    @Json(name = "id") val id: String,
    @Json(name = "image") val image: String,
    @Json(name = "name") val name: String,
    @Json(name = "description") val description: String,
    @Json(name = "type") val type: String? = null,
    @Json(name = "sessions") val sessions: List<SessionResponse>
) : Parcelable {
    public override fun describeContents(): Int = 0

    /**
     * type may be null, and Parcel.writeString accepts null, so type is written like the other
     * strings. The session count is written before the sessions so a reader knows how many follow.
     */
    public override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(id)
        dest.writeString(image)
        dest.writeString(name)
        dest.writeString(description)
        dest.writeString(type)
        dest.writeInt(sessions.size)
        for (session in sessions) {
            session.writeToParcel(dest, flags)
        }
    }

    public companion object {
        @JvmField
        public val CREATOR: Creator<EventPageResponse> =
                EntityParcelCreator(17)
    }
}
