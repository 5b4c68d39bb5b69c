/*
 * Pairs an optional image string with an optional description, read from JSON through Moshi and
 * carried between Android components as a Parcelable. img defaults to null when left out of the
 * constructor. The parcel holds img then description, and CREATOR reads them back in that order.
 */
package br.com.pelsavio.foods.restaurants.detail.menu.model

import android.os.Parcel
import android.os.Parcelable
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class LabeledIcon(

        @Json(name = "img")
        val img: String? = null,

        @Json(name = "description")
        val description: String?

) : Parcelable {
        override fun describeContents() = 0

        companion object {
                @JvmField
                val CREATOR: Parcelable.Creator<LabeledIcon> = object : Parcelable.Creator<LabeledIcon> {
                        override fun createFromParcel(source: Parcel) = LabeledIcon(
                                source.readString(),
                                source.readString()
                        )

                        override fun newArray(size: Int) = arrayOfNulls<LabeledIcon>(size)
                }
        }

        /**
         * Must stay in step with the read order in createFromParcel.
         */
        override fun writeToParcel(dest: Parcel, flags: Int) {
                dest.writeString(img)
                dest.writeString(description)
        }

}
