/*
 * Holds one full-screen item as it arrives from JSON, with every property non-null, so any key
 * that is missing or null makes decoding fail. Moshi reads and writes it through
 * FullScreenResponseJsonAdapter. As a Parcel it is id and priority as ints, then name, labelGoto,
 * banner and featureDeepLink.
 */
package br.com.pelsavio.home.repository.entity.response

import android.os.Parcel
import android.os.Parcelable
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import app.alerts.ParcelableModelCreator

@JsonClass(generateAdapter = true)
data class FullScreenResponse(
    @Json(name = "id") val id: Int,
    @Json(name = "priority") val priority: Int,
    @Json(name = "name") val name: String,
    @Json(name = "labelGoto") val labelGoto: String,
    @Json(name = "banner") val banner: String,
    @Json(name = "featureDeepLink") val featureDeepLink: String,
) : Parcelable {

    override fun describeContents(): Int = 0
    /**
     * HomeContentResponse calls this for each item, so these two ints and four strings form a
     * fixed run inside its parcel.
     */
    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeInt(id)
        dest.writeInt(priority)
        dest.writeString(name)
        dest.writeString(labelGoto)
        dest.writeString(banner)
        dest.writeString(featureDeepLink)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<FullScreenResponse> = ParcelableModelCreator<FullScreenResponse>(23)
    }
}
