/*
 * Carries a shopping bag as read from JSON and lets it be passed in a Parcel. Parceling writes the
 * scalar fields, then the section count and then each section's own fields in place.
 * createFromParcel reads them back in exactly that order and rebuilds each section through that
 * class's CREATOR.
 */
package br.com.pelsavio.features.repository.entity.response

import android.os.Parcel
import android.os.Parcelable
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class ShoppingBagResponse(
  @Json(name = "bagId") val bagId: String? = null,
  @Json(name = "numberOfItems") val numberOfItems: Int,
  @Json(name = "total") val total: Double,
  @Json(name = "currency") val currency: String? = null,
  @Json(name = "sections") val sections: List<ShoppingBagSectionsResponse>
) : Parcelable {
  override fun describeContents() = 0

  /**
   * The Parcel carries no field names, so any change to this write order must be mirrored in
   * CREATOR.createFromParcel.
   */
  override fun writeToParcel(dest: Parcel, flags: Int) {
    dest.writeString(bagId)
    dest.writeInt(numberOfItems)
    dest.writeDouble(total)
    dest.writeString(currency)
    // Size first, then each section written in place
    dest.writeInt(sections.size)
    for (section in sections) {
      section.writeToParcel(dest, flags)
    }
  }

  companion object {
    @JvmField
    val CREATOR: Parcelable.Creator<ShoppingBagResponse> = object : Parcelable.Creator<ShoppingBagResponse> {
      override fun createFromParcel(source: Parcel): ShoppingBagResponse {
        val bagId = source.readString()
        val numberOfItems = source.readInt()
        val total = source.readDouble()
        val currency = source.readString()
        val size = source.readInt()
        // The count read first sizes the list, and a bag written with no sections comes back with
        // an empty list.
        val sections = ArrayList<ShoppingBagSectionsResponse>(size)
        repeat(size) {
          sections.add(ShoppingBagSectionsResponse.CREATOR.createFromParcel(source))
        }
        return ShoppingBagResponse(bagId, numberOfItems, total, currency, sections)
      }

      override fun newArray(size: Int): Array<ShoppingBagResponse?> = arrayOfNulls(size)
    }
  }
}
