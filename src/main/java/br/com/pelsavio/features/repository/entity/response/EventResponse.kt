/*
 * Holds one event decoded from JSON by Moshi and can be passed between Android components as a
 * Parcelable. Fields with a null default may be missing from the JSON, and all others must be
 * present. writeToParcel flattens every field, nested objects included, in declaration order.
 */
package br.com.pelsavio.features.repository.entity.response

import android.os.Parcel
import android.os.Parcelable
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import app.parcel.EntityParcelCreator

@JsonClass(generateAdapter = true)
data class EventResponse(
        @Json(name = "type") val type: String,
        @Json(name = "sessions") val sessions: List<SessionResponse>,
        @Json(name = "image") val image: EventImageResponse,
        @Json(name = "name") val name: String? = null,
        @Json(name = "videoGuided") val videoGuided: Boolean,
        @Json(name = "guidedTour") val guidedTour: Boolean,
        @Json(name = "languages") val languages: List<String>? = null,
        @Json(name = "description") val description: String? = null,
        @Json(name = "referencePrice") val referencePrice: Double,
        @Json(name = "informations") val information: List<EventInformationResponse>? = null,
        @Json(name = "place") val seatsInfo: String? = null,
        @Json(name = "address") val address: EventAddressResponse,
        @Json(name = "availability") val availability: AvailabilityResponse,
        @Json(name = "placeDescription") val placeDescription: String? = null
) : Parcelable {

    override fun describeContents() = 0

    /**
     * The order of writes is the parcel layout, so whatever reads it must consume the values in
     * exactly this sequence.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(type)
        // For this non-null list, the count comes first. Each session then writes itself inline
        // with no class name, so the reader must know the element type.
        parcel.writeInt(sessions.size)
        for (session in sessions) {
            session.writeToParcel(parcel, flags)
        }
        image.writeToParcel(parcel, flags)
        parcel.writeString(name)
        // Booleans are written as 1 for true and 0 for false.
        parcel.writeInt(if (videoGuided) 1 else 0)
        parcel.writeInt(if (guidedTour) 1 else 0)
        // writeStringList accepts null, so languages needs no presence flag of its own, unlike
        // information.
        parcel.writeStringList(languages)
        parcel.writeString(description)
        parcel.writeDouble(referencePrice)
        // Nullable list: a 0/1 presence flag, then the size and the items
        if (information == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(information.size)
            for (item in information) {
                item.writeToParcel(parcel, flags)
            }
        }
        parcel.writeString(seatsInfo)
        address.writeToParcel(parcel, flags)
        availability.writeToParcel(parcel, flags)
        parcel.writeString(placeDescription)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<EventResponse> = EntityParcelCreator(18)
    }
}
