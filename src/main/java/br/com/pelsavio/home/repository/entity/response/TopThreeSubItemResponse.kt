/*
 * Holds one sub item of a top-three entry: an id, a priority, several required texts, an optional
 * secondary description, a banner and a link. It writes itself into a Parcel field by field, which
 * is how TopThreeResponse packs its sub items after their count, and its CREATOR builds instances
 * back from a Parcel.
 */
package br.com.pelsavio.home.repository.entity.response

import android.os.Parcel
import android.os.Parcelable
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import app.alerts.ParcelableModelCreator

@JsonClass(generateAdapter = true)
data class TopThreeSubItemResponse(
    @Json(name = "id") val id: Int,
    @Json(name = "priority") val priority: Int,
    @Json(name = "title") val title: String,
    @Json(name = "subTitle") val subTitle: String,
    @Json(name = "mainDescription") val mainDescription: String,
    @Json(name = "secondaryDescription") val secondaryDescription: String?,
    @Json(name = "banner") val banner: String,
    @Json(name = "featureDeepLink") val featureDeepLink: String
) : Parcelable {
    override fun describeContents(): Int {
        return 0
    }

    /**
     * The order here is the order in which a reader must consume the values; secondaryDescription
     * goes through writeString like the others, whether or not it is null.
     */
    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeInt(id)
        dest.writeInt(priority)
        dest.writeString(title)
        dest.writeString(subTitle)
        dest.writeString(mainDescription)
        dest.writeString(secondaryDescription)
        dest.writeString(banner)
        dest.writeString(featureDeepLink)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<TopThreeSubItemResponse> =
            ParcelableModelCreator<TopThreeSubItemResponse>(29)
    }
}
