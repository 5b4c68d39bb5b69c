/*
 * Holds one bag section, a type code and its items. It parcels the section by writing the type,
 * the item count and then each item's own fields in place. createFromParcel reads the same
 * sequence and rebuilds every item with the creator that parcelableCreator obtains for
 * ShoppingBagItemResponse.
 */
package br.com.pelsavio.features.repository.entity.response

import android.os.Parcel
import android.os.Parcelable
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import kotlinx.parcelize.parcelableCreator

@JsonClass(generateAdapter = true)
data class ShoppingBagSectionsResponse(
  @Json(name = "type") val type: Int,
  @Json(name = "items") val items: List<ShoppingBagItemResponse>
) : Parcelable {
  override fun describeContents() = 0

  override fun writeToParcel(dest: Parcel, flags: Int) {
    dest.writeInt(type)
    // Size first, then each item written in place
    dest.writeInt(items.size)
    for (item in items) {
      item.writeToParcel(dest, flags)
    }
  }

  companion object {
    @JvmField
    val CREATOR: Parcelable.Creator<ShoppingBagSectionsResponse> =
      object : Parcelable.Creator<ShoppingBagSectionsResponse> {
        override fun createFromParcel(source: Parcel): ShoppingBagSectionsResponse {
          val type = source.readInt()
          val size = source.readInt()
          // Reading must stay in step with writeToParcel, and a count of zero gives an empty item
          // list.
          val items = ArrayList<ShoppingBagItemResponse>(size)
          repeat(size) {
            items.add(parcelableCreator<ShoppingBagItemResponse>().createFromParcel(source))
          }
          return ShoppingBagSectionsResponse(type, items)
        }

        override fun newArray(size: Int): Array<ShoppingBagSectionsResponse?> = arrayOfNulls(size)
      }
  }
}
