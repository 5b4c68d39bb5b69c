/*
 * Holds an optional list of members and an optional showSeeAll flag, read from JSON and passed as
 * a Parcelable. Both nullable fields are parceled behind an int presence flag. writeToParcel and
 * createFromParcel must read and write the same order: members first, then showSeeAll.
 */
package br.com.pelsavio.data.response.communityhome

import android.os.Parcel
import android.os.Parcelable
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class CommunityMembersResponse(
    @Json(name = "members") val members: List<CommunityMemberResponse>?,
    @Json(name = "showSeeAll") val showSeeAll: Boolean?
) : Parcelable {
    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<CommunityMembersResponse> = Creator()
    }

    class Creator : Parcelable.Creator<CommunityMembersResponse> {
        override fun createFromParcel(source: Parcel): CommunityMembersResponse {
            return CommunityMembersResponse(
                if (source.readInt() == 0) null else {
                    val size = source.readInt()
                    val list = ArrayList<CommunityMemberResponse>(size)
                    var i = 0
                    // The loop runs exactly size times. For example, size 2 reads two members, and
                    // size 0 gives an empty, non-null list.
                    while (i != size) {
                        list.add(CommunityMemberResponse.CREATOR.createFromParcel(source))
                        i++
                    }
                    list
                }, if (source.readInt() == 0) {
                    null
                } else {
                    source.readInt() != 0
                }
            )
        }

        override fun newArray(size: Int): Array<CommunityMembersResponse?> {
            return arrayOfNulls(size)
        }
    }

    override fun describeContents() = 0

    override fun writeToParcel(dest: Parcel, flags: Int) {
        if (members == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            // The size goes before the elements so the reader knows how many members to read.
            dest.writeInt(members.size)
            for (member in members) {
                member.writeToParcel(dest, flags)
            }
        }
        if (showSeeAll == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            // For example, showSeeAll = false writes 1 then 0, which reads back as false. A null
            // showSeeAll writes only 0.
            dest.writeInt(if (showSeeAll) 1 else 0)
        }
    }
}
