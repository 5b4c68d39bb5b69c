/*
 * Holds one top-three entry as it arrives from JSON, with an id, priority, title, optional link
 * texts and a list of sub items. It writes itself into a Parcel field by field, and its CREATOR
 * builds instances back from a Parcel.
 */
package br.com.pelsavio.home.repository.entity.response

import android.os.Parcel
import android.os.Parcelable
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import app.alerts.ParcelableModelCreator

@JsonClass(generateAdapter = true)
data class TopThreeResponse(
    @Json(name = "id") val id: Int,
    @Json(name = "priority") val priority: Int,
    @Json(name = "title") val title: String,
    @Json(name = "labelGoto") val labelGoto: String?,
    @Json(name = "featureDeepLink") val featureDeepLink: String?,
    @Json(name = "subItems") val subItems: List<TopThreeSubItemResponse>
) : Parcelable {
    override fun describeContents(): Int {
        return 0
    }

    /**
     * Parcel values are read back by position, so any reader must consume them in exactly this
     * order and with these types.
     */
    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeInt(id)
        dest.writeInt(priority)
        dest.writeString(title)
        dest.writeString(labelGoto)
        dest.writeString(featureDeepLink)
        // Size first, then each sub item
        dest.writeInt(subItems.size)
        subItems.forEach {
            it.writeToParcel(dest, flags)
        }
    }

    companion object {
@JvmField
val CREATOR: Parcelable.Creator<TopThreeResponse> = ParcelableModelCreator<TopThreeResponse>(28)
    }


}
