/*
 * Holds one page of orders and a flag for whether another page exists, with both fields taking
 * their defaults when absent from the JSON. It also writes itself to a Parcel.
 */
package br.com.pelsavio.features.repository.entity.response

import text.TextFormatter
import android.os.Parcel
import android.os.Parcelable
import app.parcel.EntityParcelCreator
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class OrdersResponse(
    @Json(name = "hasNextPage")
    val hasNextPage: Boolean = false,
    @Json(name = "orders")
    val orders: List<Order>? = null
) : Parcelable {

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<OrdersResponse> = EntityParcelCreator(27)
    }

    override fun describeContents() = 0

    override fun writeToParcel(dest: Parcel, flags: Int) {
        // The boolean is written as an int, 1 for true and 0 for false.
        dest.writeInt(if (hasNextPage) 1 else 0)
        // A 0 stands for a null list. Otherwise the list is passed to writeListStart with 1, and
        // each item it returns is written by Order's own writeToParcel.
        if (orders == null) {
            dest.writeInt(0)
        } else {
            TextFormatter.writeListStart(dest, 1, orders).forEach {
                (it as Order).writeToParcel(dest, flags)
            }
        }
    }
}
