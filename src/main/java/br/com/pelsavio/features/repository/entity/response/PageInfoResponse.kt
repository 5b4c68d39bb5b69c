/*
 * Holds one page's paging data (size, number, total and two flags) read from JSON, and can be
 * written to a Parcel. writeToParcel writes the five fields in declaration order, all as ints with
 * booleans as 1 or 0. CREATOR turns a parcel back into an instance.
 */
package br.com.pelsavio.features.repository.entity.response

import android.os.Parcel
import android.os.Parcelable
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import app.parcel.EntityParcelCreator

@JsonClass(generateAdapter = true)
data class PageInfoResponse(

    @Json(name = "size")
    val size: Int,

    @Json(name = "number")
    val number: Int,

    @Json(name = "total")
    val total: Int,

    @Json(name = "hasNext")
    val hasNext: Boolean,

    @Json(name = "hasPrevious")
    val hasPrevious: Boolean
) : Parcelable {

    companion object {
        @JvmField
        @Suppress("UNUSED")
        val CREATOR: Parcelable.Creator<PageInfoResponse> = EntityParcelCreator<PageInfoResponse>(28)
    }

    override fun describeContents(): Int {
        return 0
    }

    /**
     * Any reader of this parcel has to take the five ints in exactly this order.
     */
    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeInt(size)
        dest.writeInt(number)
        dest.writeInt(total)
        dest.writeInt(if (hasNext) 1 else 0)
        dest.writeInt(if (hasPrevious) 1 else 0)
    }

}
