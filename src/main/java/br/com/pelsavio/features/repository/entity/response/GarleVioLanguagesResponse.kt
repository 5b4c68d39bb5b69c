/*
 * Holds an event's id, title, image, texts and language list, read from JSON through a
 * Moshi-generated adapter, and writes them into an Android Parcel. Rebuilding an object from a
 * Parcel goes through CREATOR, which is an EntityParcelCreator.
 */
package br.com.pelsavio.features.repository.entity.response

import app.parcel.EntityParcelCreator
import android.os.Parcel
import android.os.Parcelable
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class GarleVioLanguagesResponse(
    @Json(name = "eventId") val eventId: String,
    @Json(name = "title") val title: String,
    @Json(name = "image") val image: String,
    @Json(name = "subtitle") val subtitle: String,
    @Json(name = "description") val description: String,
    @Json(name = "subDescription") val subDescription: String,
    @Json(name = "languages") val language: List<String>
) : Parcelable {
    /**
     * Zero means the flattened form contains no file descriptors.
     */
    override fun describeContents(): Int {
        return 0
    }

    /**
     * Parcels are read back sequentially, so whatever rebuilds this object must read six strings
     * and then a string list in exactly this order.
     */
    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(eventId)
        dest.writeString(title)
        dest.writeString(image)
        dest.writeString(subtitle)
        dest.writeString(description)
        dest.writeString(subDescription)
        dest.writeStringList(language)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<GarleVioLanguagesResponse> = EntityParcelCreator(7)
    }
}
