/*
 * Holds one cross-sell restaurant card's data and lets Android parcel it between components.
 * writeToParcel and the Parcel constructor must handle the fields in the same order. isRosewood is
 * stored as a presence int, followed by a value int when present.
 */
package br.com.pelsavio.features.ui.crosssell.restaurant.model

import android.os.Parcel
import android.os.Parcelable

data class CrossSellRestaurantModel(
    val id: String?,
    val headerImage: String,
    val restaurantName: String?,
    val description: String?,
    val externalReservationLink: String?,
    val isRosewood: Boolean?
) : Parcelable {

    /**
     * Reads the fields in the order writeToParcel writes them, and a null header image becomes an
     * empty string. For isRosewood, a marker of 0 gives null with no second read; 1 then 1 gives
     * true; 1 then 0 gives false.
     */
    constructor(parcel: Parcel) : this(
        id = parcel.readString(),
        headerImage = parcel.readString()?: "",
        restaurantName = parcel.readString(),
        description = parcel.readString(),
        externalReservationLink = parcel.readString(),
        isRosewood = if (parcel.readInt() == 0) null else parcel.readInt() != 0
    )

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(id)
        parcel.writeString(headerImage)
        parcel.writeString(restaurantName)
        parcel.writeString(description)
        parcel.writeString(externalReservationLink)
        // presence marker first, then the value itself
        if (isRosewood == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(if (isRosewood) 1 else 0)
        }
    }

    /**
     * Returning 0 declares that the parcel holds no file descriptors.
     */
    override fun describeContents(): Int {
        return 0
    }

    /**
     * Named CREATOR so Android finds the static creator field when it rebuilds instances from a
     * parcel; newArray returns an array of nulls of the requested size.
     */
    companion object CREATOR : Parcelable.Creator<CrossSellRestaurantModel> {
        override fun createFromParcel(parcel: Parcel): CrossSellRestaurantModel {
            return CrossSellRestaurantModel(parcel)
        }

        override fun newArray(size: Int): Array<CrossSellRestaurantModel?> {
            return arrayOfNulls(size)
        }
    }
}
