/*
 * Lets a tag with a nullable id and name travel through an Android Parcel, writing its fields in
 * the order that Creator reads them back.
 */
package br.com.pelsavio.data.response.communityhome

import text.TextFormatter

import android.os.Parcel
import android.os.Parcelable

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class CommunityTagResponse(
    @Json(name = "id") val id: Int?,
    @Json(name = "name") val name: String?
) : Parcelable {

    /**
     * Field order here (id first, then name) must match the reads in createFromParcel, or name
     * would be read from the id's bytes.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        // A leading 0/1 marks whether the nullable id follows
        if (id == null) {
            parcel.writeInt(0)
        } else {
            TextFormatter.writeFlagAndInt(parcel, 1, id)
        }

        parcel.writeString(name)
    }

    override fun describeContents(): Int {
        return 0
    }

    class Creator : Parcelable.Creator<CommunityTagResponse> {
        override fun createFromParcel(parcel: Parcel): CommunityTagResponse {
            // Reads the flag first. A 0 yields a null id without consuming another int, and any
            // other value is followed by reading the id.
            return CommunityTagResponse(
                if (parcel.readInt() == 0) null else parcel.readInt(),
                parcel.readString()
            )
        }

        override fun newArray(size: Int): Array<CommunityTagResponse?> {
            return arrayOfNulls(size)
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<CommunityTagResponse> = Creator()
    }
}
