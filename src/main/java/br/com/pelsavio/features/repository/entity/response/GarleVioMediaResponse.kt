/*
 * Holds one media item's ids, texts, URLs, duration and transcription, read from JSON through a
 * Moshi-generated adapter, and writes them into an Android Parcel. Eight of its nine properties
 * are non-null strings, and only videoId may be null. Rebuilding from a Parcel goes through
 * CREATOR, an EntityParcelCreator.
 */
package br.com.pelsavio.features.repository.entity.response

import app.parcel.EntityParcelCreator
import android.os.Parcel
import android.os.Parcelable
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class GarleVioMediaResponse(
    @Json(name = "mediaId") val mediaId: String,
    @Json(name = "title") val title: String,
    @Json(name = "details") val details: String,
    @Json(name = "mediaUrl") val mediaUrl: String,
    @Json(name = "imageUrl") val imageUrl: String,
    @Json(name = "imageDescription") val imageDescription: String,
    @Json(name = "duration") val duration: String,
    @Json(name = "transcription") val transcription: String,
    @Json(name = "videoId") val videoId: String?
) : Parcelable {
    /**
     * Zero means the flattened form contains no file descriptors.
     */
    override fun describeContents(): Int {
        return 0
    }

    /**
     * All nine strings are written in constructor order, and any reader must consume them in that
     * same order. Parcel.writeString accepts null, so a missing videoId is written without error.
     */
    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(mediaId)
        dest.writeString(title)
        dest.writeString(details)
        dest.writeString(mediaUrl)
        dest.writeString(imageUrl)
        dest.writeString(imageDescription)
        dest.writeString(duration)
        dest.writeString(transcription)
        dest.writeString(videoId)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<GarleVioMediaResponse> = EntityParcelCreator(8)
    }
}
