/*
 * Holds the four nutrition texts of a dish, each nullable. They are read from JSON through Moshi
 * under keys matching the field names and passed between Android components as a Parcelable. The
 * parcel format is positional: writeToParcel writes the four strings in declaration order, and
 * CREATOR reads them back in that same order into the constructor.
 */
package br.com.pelsavio.foods.restaurants.detail.menu.model

import android.os.Parcel
import android.os.Parcelable
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class DishNutrition(

        @Json(name = "volume")
        val volume: String?,

        @Json(name = "saturatedFats")
        val saturatedFats: String?,

        @Json(name = "totalCalories")
        val totalCalories: String?,

        @Json(name = "transFat")
        val transFat: String?

) : Parcelable {
        override fun describeContents() = 0

        companion object {
                @JvmField
                val CREATOR: Parcelable.Creator<DishNutrition> = object : Parcelable.Creator<DishNutrition> {
                        override fun createFromParcel(source: Parcel) = DishNutrition(
                                source.readString(),
                                source.readString(),
                                source.readString(),
                                source.readString()
                        )

                        override fun newArray(size: Int) = arrayOfNulls<DishNutrition>(size)
                }
        }

        /**
         * The write order must match the read order in createFromParcel. All four fields are
         * strings, so swapping two writes would silently swap those fields on the receiving side.
         */
        override fun writeToParcel(dest: Parcel, flags: Int) {
                dest.writeString(volume)
                dest.writeString(saturatedFats)
                dest.writeString(totalCalories)
                dest.writeString(transFat)
        }

}
