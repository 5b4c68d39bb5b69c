/*
 * A menu recommendation decoded from JSON through Moshi and passed between Android components as a
 * Parcelable. All five of its string fields are required and have no defaults.
 */
package br.com.pelsavio.home.repository.entity.response

import android.os.Parcel
import android.os.Parcelable
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import app.alerts.ParcelableModelCreator
import android.os.Parcelable.Creator

/**
 * The response for the menu recommendations
 */
@JsonClass(generateAdapter = true)
data class MenuExploreRecommendationsResponse(
    @Json(name = "imageUrl")
    val imageUrl: String,

    @Json(name = "title")
    val title: String,

    @Json(name = "name")
    val name: String,

    @Json(name = "price")
    val price: String,

    @Json(name = "featureDeepLink")
    val featureDeepLink: String,
) : Parcelable {
    companion object {
        @JvmField
        val CREATOR: Creator<MenuExploreRecommendationsResponse> =
            ParcelableModelCreator(26)
    }

    override fun describeContents() = 0

    override fun writeToParcel(
        dest: Parcel,
        flags: Int,
    ) {
        // The reading side must take the five strings in this same order, because a Parcel carries
        // no field names.
        dest.writeString(imageUrl)
        dest.writeString(title)
        dest.writeString(name)
        dest.writeString(price)
        dest.writeString(featureDeepLink)
    }
}
