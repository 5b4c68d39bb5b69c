/*
 * Holds one item of an order as decoded from JSON, where price and ticketDetails default to null
 * when absent. It writes itself to an Android Parcel field by field.
 */
package br.com.pelsavio.features.repository.entity.response

import android.os.Parcel
import android.os.Parcelable
import app.parcel.EntityParcelCreator
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class OrderResponseItem(
    @Json(name = "type")
    val type: Int,
    @Json(name = "itemName")
    val itemName: String,
    @Json(name = "itemImage")
    val itemImage: String,
    @Json(name = "itemDescription")
    val itemDescription: String,
    @Json(name = "quantity")
    val quantity: Int,
    @Json(name = "price")
    val price: String? = null,
    @Json(name = "ticketDetails")
    val ticketDetails: TicketDetails? = null,
) : Parcelable {

    companion object {
        /**
         * Exposed as a static field named CREATOR so Android's Parcelable machinery can find it.
         */
        @JvmField
        val CREATOR: Parcelable.Creator<OrderResponseItem> = EntityParcelCreator(26)
    }

    /*
     * The fields under the names the order details' mapping reads them by (its row's name, image
     * and price).
     */
    val productId: String get() = itemName
    val productName: String get() = itemImage
    val observation: String? get() = price

    override fun describeContents() = 0

    /**
     * The order of writes is the order a reader must follow: type, the three strings, quantity and
     * price, then a 0 or 1 flag that tells whether ticketDetails follows.
     */
    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeInt(type)
        dest.writeString(itemName)
        dest.writeString(itemImage)
        dest.writeString(itemDescription)
        dest.writeInt(quantity)
        dest.writeString(price)
        if (ticketDetails == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            ticketDetails.writeToParcel(dest, flags)
        }
    }
}
