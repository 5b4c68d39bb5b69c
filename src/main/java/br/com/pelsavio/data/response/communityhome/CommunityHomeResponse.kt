/*
 * Holds the four optional sections of the community home payload, built from JSON by Moshi and
 * passed between Android components as a Parcelable. writeToParcel writes each field as an int
 * presence flag followed by that object's own parcel data. Creator.createFromParcel reads the same
 * sequence back, so both methods must keep the field order highLightedCommunity, allCommunities,
 * regenerativeCommunities, communityGuides.
 */
package br.com.pelsavio.data.response.communityhome

import android.os.Parcel
import android.os.Parcelable
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import kotlinx.parcelize.parcelableCreator

@JsonClass(generateAdapter = true)
data class CommunityHomeResponse(
    @Json(name = "highLightedCommunity") val highLightedCommunity: CommunityResponse?,
    @Json(name = "allCommunities") val allCommunities: CommunitiesResponse?,
    @Json(name = "regenerativeCommunities") val regenerativeCommunities: CommunitiesResponse?,
    @Json(name = "communityGuides") val communityGuides: CommunitiesGuideResponse?
) : Parcelable {
    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<CommunityHomeResponse> = Creator()
    }

    class Creator : Parcelable.Creator<CommunityHomeResponse> {
        override fun createFromParcel(source: Parcel): CommunityHomeResponse {
            // Each argument reads a flag and, only if it is nonzero, the nested object that
            // follows it. For example, flags 0, 1, 0, 1 give null, allCommunities, null,
            // communityGuides.
            return CommunityHomeResponse(
                if (source.readInt() != 0) parcelableCreator<CommunityResponse>().createFromParcel(
                    source
                ) else null, if (source.readInt() != 0) {
                    parcelableCreator<CommunitiesResponse>().createFromParcel(source)
                } else {
                    null
                }, if (source.readInt() != 0) {
                    parcelableCreator<CommunitiesResponse>().createFromParcel(source)
                } else {
                    null
                },
                if (source.readInt() != 0) CommunitiesGuideResponse.CREATOR.createFromParcel(
                    source
                ) else null
            )
        }

        /**
         * Returns an array of the requested size with every slot null.
         */
        override fun newArray(size: Int): Array<CommunityHomeResponse?> {
            return arrayOfNulls(size)
        }
    }

    override fun describeContents() = 0

    /**
     * A null field writes only 0. A present field writes 1 and then its own data, so the reader
     * knows whether to call the nested creator.
     */
    override fun writeToParcel(dest: Parcel, flags: Int) {
        if (highLightedCommunity == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            highLightedCommunity.writeToParcel(dest, flags)
        }
        if (allCommunities == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            allCommunities.writeToParcel(dest, flags)
        }
        if (regenerativeCommunities == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            regenerativeCommunities.writeToParcel(dest, flags)
        }
        if (communityGuides == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            communityGuides.writeToParcel(dest, flags)
        }
    }
}
