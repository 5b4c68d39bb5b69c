/*
 * Describes one ticket line in the bag, with its ids, type, quantity and prices, and parcels it
 * field by field. createFromParcel reads the values back in the same order that writeToParcel
 * writes them.
 */
package br.com.pelsavio.features.repository.entity.response

import android.os.Parcel
import android.os.Parcelable
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class ShoppingBagTicketResponse(
  @Json(name = "ticketIds") val ticketIds: List<String>,
  @Json(name = "ticketCorrelationIds") val ticketCorrelationIds: List<String>,
  @Json(name = "typeName") val typeName: String,
  @Json(name = "typeCode") val typeCode: Int,
  @Json(name = "quantity") val quantity: Int,
  @Json(name = "unitPrice") val unitPrice: Double,
  @Json(name = "totalPrice") val totalPrice: Double
) : Parcelable {
  override fun describeContents() = 0

  override fun writeToParcel(dest: Parcel, flags: Int) {
    dest.writeStringList(ticketIds)
    dest.writeStringList(ticketCorrelationIds)
    dest.writeString(typeName)
    dest.writeInt(typeCode)
    dest.writeInt(quantity)
    dest.writeDouble(unitPrice)
    dest.writeDouble(totalPrice)
  }

  companion object {
    @JvmField
    val CREATOR: Parcelable.Creator<ShoppingBagTicketResponse> =
      object : Parcelable.Creator<ShoppingBagTicketResponse> {
        // Arguments are evaluated left to right, which matches the write order. The !! checks
        // throw if a list or typeName reads back null, something values written by writeToParcel
        // from these non-null properties do not produce.
        override fun createFromParcel(source: Parcel) =
          ShoppingBagTicketResponse(
            source.createStringArrayList()!!,
            source.createStringArrayList()!!,
            source.readString()!!,
            source.readInt(),
            source.readInt(),
            source.readDouble(),
            source.readDouble()
          )

        override fun newArray(size: Int): Array<ShoppingBagTicketResponse?> = arrayOfNulls(size)
      }
  }
}
