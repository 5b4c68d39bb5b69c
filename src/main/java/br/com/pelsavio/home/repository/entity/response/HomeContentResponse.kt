/*
 * Holds one page of home content: the full-screen items, the items with sub-items and whether
 * another page follows. Moshi reads it from the fullScreen, withSubItems and hasNextPage keys. As
 * a Parcel each list is written as a count followed by its items inline, then the page flag.
 */
package br.com.pelsavio.home.repository.entity.response

import android.os.Parcel
import android.os.Parcelable
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import app.alerts.ParcelableModelCreator

@JsonClass(generateAdapter = true)
data class HomeContentResponse(
    @Json(name = "fullScreen") val fullScreen: List<FullScreenResponse>,
    @Json(name = "withSubItems") val withSubItems: List<TopThreeResponse>,
    @Json(name = "hasNextPage") val hasNextPage: Boolean,
) : Parcelable {

    override fun describeContents(): Int = 0
    override fun writeToParcel(dest: Parcel, flags: Int) {
        // With three full-screen items this writes 3 and then three runs of two ints and four
        // strings, before the withSubItems count.
        dest.writeInt(fullScreen.size)
        for (item in fullScreen) {
            item.writeToParcel(dest, flags)
        }
        dest.writeInt(withSubItems.size)
        for (item in withSubItems) {
            item.writeToParcel(dest, flags)
        }
        // The boolean is stored as an int, 1 for true and 0 for false.
        dest.writeInt(if (hasNextPage) 1 else 0)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<HomeContentResponse> = ParcelableModelCreator<HomeContentResponse>(24)
    }
}
