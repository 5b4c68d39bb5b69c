/*
 * Carries the guides carousel as Moshi reads it, and writes it to and reads it from a Parcel by
 * hand. writeToParcel and Creator.createFromParcel must use the same order of values: the guides
 * flag, count and items first, then the showSeeAll flag and value.
 */
package br.com.pelsavio.data.response.communityhome

import android.os.Parcel
import android.os.Parcelable
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import kotlinx.parcelize.parcelableCreator

/**
 * The community home's guides carousel. Every property is nullable, so a missing key gives null.
 */
@JsonClass(generateAdapter = true)
data class CommunitiesGuideResponse(
    @Json(name = "guides") val guides: List<CommunitiesGuideItemResponse>?,
    @Json(name = "showSeeAll") val showSeeAll: Boolean?,
) : Parcelable {
    companion object {
        /**
         * JvmField makes CREATOR a static field, which is where Android looks for the creator when
         * reading the parcel.
         */
        @JvmField
        val CREATOR: Parcelable.Creator<CommunitiesGuideResponse> = Creator()
    }

    class Creator : Parcelable.Creator<CommunitiesGuideResponse> {
        // A 0 flag stands for null; a list flag is followed by the count and the items.
        override fun createFromParcel(source: Parcel): CommunitiesGuideResponse = CommunitiesGuideResponse(
            if (source.readInt() != 0) {
                // Each item is read by its own parcelize creator, which matches
                // item.writeToParcel. For two guides and showSeeAll true, the reads are 1, 2, the
                // two items, then 1 and 1.
                List(source.readInt()) { parcelableCreator<CommunitiesGuideItemResponse>().createFromParcel(source) }
            } else {
                null
            },
            if (source.readInt() != 0) source.readInt() != 0 else null,
        )

        override fun newArray(size: Int): Array<CommunitiesGuideResponse?> = arrayOfNulls(size)
    }

    override fun describeContents() = 0

    override fun writeToParcel(dest: Parcel, flags: Int) {
        if (guides == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            dest.writeInt(guides.size)
            guides.forEach { it.writeToParcel(dest, flags) }
        }
        if (showSeeAll == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            dest.writeInt(if (showSeeAll) 1 else 0)
        }
    }
}
