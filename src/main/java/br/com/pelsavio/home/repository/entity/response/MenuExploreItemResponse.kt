/*
 * A menu card decoded from JSON through Moshi and passed between Android components as a
 * Parcelable. Image URL, title and deep link are required, while tags and description default to
 * null.
 */
package br.com.pelsavio.home.repository.entity.response

import android.os.Parcel
import android.os.Parcelable
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import app.alerts.ParcelableModelCreator
import android.os.Parcelable.Creator

/**
 * Feature menu card
 */
@JsonClass(generateAdapter = true)
data class MenuExploreItemResponse(
    @Json(name = "imageUrl")
    val imageUrl: String,

    @Json(name = "title")
    val title: String,

    @Json(name = "tags")
    val tagList: List<String>? = null,

    @Json(name = "description")
    val description: String? = null,

    @Json(name = "featureDeepLink")
    val featureDeepLink: String,
) : Parcelable {
    companion object {
        @JvmField
        val CREATOR: Creator<MenuExploreItemResponse> = ParcelableModelCreator(25)
    }

    override fun describeContents() = 0

    override fun writeToParcel(
        dest: Parcel,
        flags: Int,
    ) {
        // Fields are written in constructor order, and the reading side must take them in exactly
        // this order. Null tags or description go through the Parcel's own null markers.
        dest.writeString(imageUrl)
        dest.writeString(title)
        dest.writeStringList(tagList)
        dest.writeString(description)
        dest.writeString(featureDeepLink)
    }
}
