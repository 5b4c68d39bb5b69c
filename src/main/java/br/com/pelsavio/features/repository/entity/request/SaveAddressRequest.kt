/*
 * Holds a postal address as nine strings plus a list of OptionItem, with each JSON key equal to
 * its property name. For a Parcel it writes the nine strings in declaration order, then the list
 * as a count followed by the items.
 */
package br.com.pelsavio.features.repository.entity.request

import android.os.Parcel
import android.os.Parcelable
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import app.parcel.EntityParcelCreator

@JsonClass(generateAdapter = true)
public data class SaveAddressRequest(
    @Json(name = "number") val number: String,
    @Json(name = "name") val name: String,
    @Json(name = "district") val district: String,
    @Json(name = "country") val country: String,
    @Json(name = "complement") val complement: String,
    @Json(name = "postalCode") val postalCode: String,
    @Json(name = "state") val state: String,
    @Json(name = "city") val city: String,
    @Json(name = "address") val address: String,
    @Json(name = "options") val options: List<OptionItem>,
) : Parcelable {
    override fun describeContents(): Int = 0

    override fun writeToParcel(
        dest: Parcel,
        flags: Int,
    ) {
        // Any reader must consume these nine strings in exactly this order before it reaches the
        // list.
        dest.writeString(number)
        dest.writeString(name)
        dest.writeString(district)
        dest.writeString(country)
        dest.writeString(complement)
        dest.writeString(postalCode)
        dest.writeString(state)
        dest.writeString(city)
        dest.writeString(address)
        // List size first, then each item
        dest.writeInt(options.size)
        // Each OptionItem writes its own fields using the same flags. An empty list writes only
        // the count 0, so a reader that loops by count reads no items.
        options.forEach { it.writeToParcel(dest, flags) }
    }

    public companion object {
        /**
         * The creator is built by EntityParcelCreator with the argument 2.
         */
        @Suppress("UNUSED")
        @JvmField
        public val CREATOR: Parcelable.Creator<SaveAddressRequest> = EntityParcelCreator(2)
    }
}
