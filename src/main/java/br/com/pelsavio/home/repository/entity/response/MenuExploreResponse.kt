/*
 * The top-level response for the explore menu, decoded through Moshi with the "items" and
 * "recommendations" arrays both optional, and passed between Android components as a Parcelable.
 * writeToParcel writes each list through its items' own writeToParcel, so the item classes' field
 * order becomes part of this class's parcel layout.
 */
package br.com.pelsavio.home.repository.entity.response

import android.os.Parcel
import android.os.Parcelable
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import app.alerts.ParcelableModelCreator
import android.os.Parcelable.Creator

/**
 * The response model for the explore menu
 */
@JsonClass(generateAdapter = true)
data class MenuExploreResponse(
    @Json(name = "items")
    val cardList: List<MenuExploreItemResponse>? = null,

    @Json(name = "recommendations")
    val recommendationList: List<MenuExploreRecommendationsResponse>? = null,
) : Parcelable {
    companion object {
        @JvmField
        val CREATOR: Creator<MenuExploreResponse> = ParcelableModelCreator(27)
    }

    override fun describeContents() = 0

    override fun writeToParcel(
        dest: Parcel,
        flags: Int,
    ) {
        // An empty list is written as 1 followed by size 0, which keeps it distinct from a null
        // list.
        with(dest) {
            // A list is written as 0 when absent, else as 1, its size and its items.
            if (cardList == null) {
                writeInt(0)
            } else {
                writeInt(1)
                writeInt(cardList.size)
                // Items are written inline, with no class name or length prefix. With two cards,
                // the stream holds 1, 2 and then each card's five fields in turn. The reader must
                // use the size to know how many items to read back.
                cardList.forEach { it.writeToParcel(this, flags) }
            }
            if (recommendationList == null) {
                writeInt(0)
            } else {
                writeInt(1)
                writeInt(recommendationList.size)
                recommendationList.forEach { it.writeToParcel(this, flags) }
            }
        }
    }
}
