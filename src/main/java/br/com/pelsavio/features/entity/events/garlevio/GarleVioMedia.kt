/*
 * Writes one media entry of an event to a Parcel as nine strings in declaration order;
 * GarleVioData writes these inline, one per list item.
 */
package br.com.pelsavio.features.entity.events.garlevio

import android.os.Parcel
import android.os.Parcelable
import app.parcel4.EntityParcelCreator

data class GarleVioMedia(
    val mediaId: String,
    val title: String,
    val details: String,
    val mediaUrl: String,
    val imageUrl: String,
    val imageDescription: String,
    val duration: String,
    val transcription: String,
    val videoId: String?
) : Parcelable {
    /**
     * Zero because no field is a file descriptor.
     */
    override fun describeContents(): Int = 0

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(mediaId)
        dest.writeString(title)
        dest.writeString(details)
        dest.writeString(mediaUrl)
        dest.writeString(imageUrl)
        dest.writeString(imageDescription)
        dest.writeString(duration)
        dest.writeString(transcription)
        // videoId is the only nullable field; Parcel.writeString accepts null, so an absent video
        // still fills this last slot.
        dest.writeString(videoId)
    }

    companion object {
        // Shared creator; the index selects which entity it builds
        @JvmField
        val CREATOR: Parcelable.Creator<GarleVioMedia> = EntityParcelCreator<GarleVioMedia>(9)
    }
}
