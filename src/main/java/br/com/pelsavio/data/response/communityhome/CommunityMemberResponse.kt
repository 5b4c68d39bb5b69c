/*
 * Holds a member's optional id, name and image, read from JSON and passed as a Parcelable.
 * writeToParcel and Creator.createFromParcel handle the three strings in the same order: id, name,
 * image.
 */
package br.com.pelsavio.data.response.communityhome

import android.os.Parcel
import android.os.Parcelable
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class CommunityMemberResponse(
    @Json(name = "id") val id: String?,
    @Json(name = "name") val name: String?,
    @Json(name = "image") val image: String?
) : Parcelable {
    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<CommunityMemberResponse> = Creator()
    }

    class Creator : Parcelable.Creator<CommunityMemberResponse> {
        /**
         * No presence flag is needed because Parcel.readString returns null for a string that was
         * written as null.
         */
        override fun createFromParcel(source: Parcel): CommunityMemberResponse {
            return CommunityMemberResponse(
                source.readString(),
                source.readString(),
                source.readString()
            )
        }

        override fun newArray(size: Int): Array<CommunityMemberResponse?> {
            return arrayOfNulls(size)
        }
    }

    override fun describeContents() = 0

    /**
     * If this order changes, createFromParcel must change with it, or the values will land in the
     * wrong fields.
     */
    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(id)
        dest.writeString(name)
        dest.writeString(image)
    }
}
