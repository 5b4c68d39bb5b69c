/*
 * Holds an event's audio guide, with its texts, language and ordered media, parsed by Moshi and
 * flattened into a Parcel field by field. The media list is written as a count followed by each
 * media's own parcel data.
 */
package br.com.pelsavio.features.repository.entity.response

import android.os.Parcel
import android.os.Parcelable
import app.parcel.EntityParcelCreator
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

/**
 * An event's audio guide in one language, with its media in play order.
 */
@JsonClass(generateAdapter = true)
data class GarleVioResponse(
    @Json(name = "eventId") val eventId: String,
    @Json(name = "title") val title: String,
    @Json(name = "description") val description: String,
    @Json(name = "headphoneImage") val headphoneImage: String,
    @Json(name = "headphoneMessage") val headphoneMessage: String,
    @Json(name = "language") val language: String,
    @Json(name = "medias") val medias: List<GarleVioMediaResponse>
) : Parcelable {

    override fun describeContents(): Int = 0

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(eventId)
        dest.writeString(title)
        dest.writeString(description)
        dest.writeString(headphoneImage)
        dest.writeString(headphoneMessage)
        dest.writeString(language)
        // The count lets a reader know how many media records follow. An empty list writes 0 and
        // nothing after it.
        dest.writeInt(medias.size)
        for (media in medias) {
            // Each media writes itself into the same parcel in list order, with the caller's flags
            // passed on.
            media.writeToParcel(dest, flags)
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<GarleVioResponse> = EntityParcelCreator(9)
    }
}
