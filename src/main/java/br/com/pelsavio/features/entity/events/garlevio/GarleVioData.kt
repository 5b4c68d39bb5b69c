/*
 * Writes one event to a Parcel as six non-null text fields followed by its list of media.
 */
package br.com.pelsavio.features.entity.events.garlevio

import android.os.Parcel
import android.os.Parcelable
import app.parcel4.EntityParcelCreator

data class GarleVioData(
    val eventId: String,
    val title: String,
    val description: String,
    val headphoneImage: String,
    val headphoneMessage: String,
    val language: String,
    val medias: List<GarleVioMedia>
) : Parcelable {
    override fun describeContents(): Int = 0

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(eventId)
        dest.writeString(title)
        dest.writeString(description)
        dest.writeString(headphoneImage)
        dest.writeString(headphoneMessage)
        dest.writeString(language)
        // The count comes first so a reader knows how many GarleVioMedia records follow; an empty
        // list writes just 0.
        dest.writeInt(medias.size)
        for (media in medias) {
            // Each media writes its nine strings inline with the same flags, back to back.
            media.writeToParcel(dest, flags)
        }
    }

    companion object {
        // Shared creator; the index selects which entity it builds
        @JvmField
        val CREATOR: Parcelable.Creator<GarleVioData> = EntityParcelCreator<GarleVioData>(7)
    }
}
