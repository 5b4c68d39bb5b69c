package br.com.pelsavio.culture.entity

import android.os.Parcel
import android.os.Parcelable
import app.parcel3.EntityParcelCreator

/**
 * A parcelable set of selected filters: two string lists and non-null minimum and maximum price
 * strings, written in declaration order.
 */
data class FiltersFeature(
    val genre: List<String>,
    val location: List<String>,
    val minimumPrice: String,
    val maximumPrice: String
) : Parcelable {
    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        // The lists come first and the prices last, and the shared creator must read them back in
        // exactly this order.
        dest.writeStringList(genre)
        dest.writeStringList(location)
        dest.writeString(minimumPrice)
        dest.writeString(maximumPrice)
    }

    companion object {
        @JvmField
        @Suppress("UNCHECKED_CAST")
        val CREATOR = EntityParcelCreator<FiltersFeature>(7) as Parcelable.Creator<FiltersFeature>
    }
}
