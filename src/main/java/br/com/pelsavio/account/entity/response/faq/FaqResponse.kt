/*
 * Represents one FAQ entry whose fields may all be absent, and passes it between Android
 * components as a Parcelable. The strings go into the parcel in declaration order. The nullable
 * position is preceded by a presence flag.
 */
package br.com.pelsavio.account.entity.response.faq

import android.os.Parcel
import android.os.Parcelable
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class FaqResponse(
    @Json(name = "question") val question: String?,
    @Json(name = "answer") val answer: String?,
    @Json(name = "type") val type: String?,
    @Json(name = "tag") val tag: String?,
    @Json(name = "position") val position: Int?
) : Parcelable {

    /**
     * The flag is read first. Only a non-zero flag is followed by a stored value, so the second
     * readInt runs just in that case, matching writeToParcel.
     */
    constructor(parcel: Parcel) : this(
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        if (parcel.readInt() == 0) null else parcel.readInt()
    )

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(question)
        dest.writeString(answer)
        dest.writeString(type)
        dest.writeString(tag)
        // For example, position 7 writes 1 then 7, while null writes only 0.
        if (position == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            dest.writeInt(position)
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<FaqResponse> {
        override fun createFromParcel(parcel: Parcel): FaqResponse {
            return FaqResponse(parcel)
        }

        override fun newArray(size: Int): Array<FaqResponse?> {
            return arrayOfNulls(size)
        }
    }
}
