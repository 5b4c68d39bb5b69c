/*
 * Holds filter choices (genre names, location names and a price range) that Moshi decodes from the
 * JSON keys "genres", "locations" and "priceRange", and that Android can pass around as a
 * Parcelable.
 */
package br.com.pelsavio.features.repository.entity.response

import android.os.Parcel
import android.os.Parcelable
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import app.parcel.EntityParcelCreator

/**
 * This class contains filter information
 */
@JsonClass(generateAdapter = true)
data class FiltersResponse(
    @Json(name = "genres") val genre: List<String>,
    @Json(name = "locations") val location: List<String>,
    @Json(name = "priceRange") val priceRange: PriceRange
) : Parcelable {
    override fun describeContents(): Int = 0

    /**
     * Writes genres, then locations, then the price range's own parcel data; reading back must
     * follow the same order.
     */
    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeStringList(genre)
        dest.writeStringList(location)
        priceRange.writeToParcel(dest, flags)
    }

    companion object {
        @JvmField
        @Suppress("UNCHECKED_CAST")
        val CREATOR: Parcelable.Creator<FiltersResponse> =
            EntityParcelCreator<FiltersResponse>(21) as Parcelable.Creator<FiltersResponse>
    }
}
