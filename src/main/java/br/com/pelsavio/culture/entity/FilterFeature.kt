package br.com.pelsavio.culture.entity

import android.os.Parcel
import android.os.Parcelable
import app.parcel3.EntityParcelCreator

/**
 * A parcelable price, genre, location and free-event filter. Optional price strings, two string
 * lists and a Boolean encoded as an int are written in declaration order.
 */
data class FilterFeature(
    val fromPrice: String?,
    val toPrice: String?,
    val defaultFromPrice: String?,
    val defaultToPrice: String?,
    val genres: List<String>,
    val locations: List<String>,
    val isFreeEvent: Boolean
) : Parcelable {
    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(fromPrice)
        dest.writeString(toPrice)
        dest.writeString(defaultFromPrice)
        dest.writeString(defaultToPrice)
        // writeStringList writes a length followed by each entry, so empty lists round-trip as
        // length 0.
        dest.writeStringList(genres)
        dest.writeStringList(locations)
        // Parcel lacks a Boolean writer here, so true is written as 1 and false as 0, and must be
        // read back by comparing with 0.
        dest.writeInt(if (isFreeEvent) 1 else 0)
    }

    companion object {
        @JvmField
        @Suppress("UNCHECKED_CAST")
        val CREATOR = EntityParcelCreator<FilterFeature>(6) as Parcelable.Creator<FilterFeature>
    }
}
