/*
 * Reads and writes BookingDetailsRestaurantInfo as JSON for Moshi. fromJson walks the object's
 * keys once, matches each one by position in options, and passes its value to the string or
 * address adapter. toJson writes all six keys in a fixed order, including nulls. On both paths,
 * headerImage is the key for restaurantImg.
 */
package br.com.pelsavio.foods.restaurants.detail.booking.management.details.model

import br.com.pelsavio.foods.restaurants.detail.profile.model.RestaurantAddress
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

@OptIn(ExperimentalStdlibApi::class)
class BookingDetailsRestaurantInfoJsonAdapter(
  moshi: Moshi,
) : JsonAdapter<BookingDetailsRestaurantInfo>() {
  /**
   * Each name's index here is its case number in fromJson, so reordering this list must be
   * mirrored there.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("id", "name", "phone",
      "restaurantAddress", "openingHours", "headerImage")

  /**
   * One nullable-string adapter is shared by all five string fields.
   */
  private val stringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java, emptySet(), "id")

  private val restaurantAddressAdapter: JsonAdapter<RestaurantAddress?> =
      moshi.adapter(RestaurantAddress::class.java, emptySet(), "restaurantAddress")

  /**
   * A capacity of 50 is the exact length of "GeneratedJsonAdapter(" (21) plus
   * "BookingDetailsRestaurantInfo" (28) plus ")" (1).
   */
  override fun toString(): String = buildString(50) {
    append("GeneratedJsonAdapter(").append("BookingDetailsRestaurantInfo").append(')') }

  override fun fromJson(reader: JsonReader): BookingDetailsRestaurantInfo {
    var id: String? = null
    var name: String? = null
    var phone: String? = null
    var restaurantAddress: RestaurantAddress? = null
    var openingHours: String? = null
    var restaurantImg: String? = null
    reader.beginObject()
    while (reader.hasNext()) {
      // selectName returns the key's index in options, or -1 for an unlisted key. Unlisted keys
      // and their values are skipped, so extra keys do not break parsing.
      when (reader.selectName(options)) {
        -1 -> { reader.skipName()
            reader.skipValue()
        }

        // A repeated key overwrites the earlier value, and a key that never appears leaves its
        // variable null.
        0 -> id = stringAdapter.fromJson(reader)
        1 -> name = stringAdapter.fromJson(reader)
        2 -> phone = stringAdapter.fromJson(reader)
        3 -> restaurantAddress = restaurantAddressAdapter.fromJson(reader)
        4 -> openingHours = stringAdapter.fromJson(reader)
        5 -> restaurantImg = stringAdapter.fromJson(reader)
      }
    }
    reader.endObject()
    return BookingDetailsRestaurantInfo(
        id = id,
        name = name,
        phone = phone,
        restaurantAddress = restaurantAddress,
        openingHours = openingHours,
        restaurantImg = restaurantImg,
    )
  }

  override fun toJson(writer: JsonWriter, value_: BookingDetailsRestaurantInfo?) {
    // A null root value is refused here rather than written as JSON null.
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.") }
    writer.beginObject()
    writer.name("id")
    stringAdapter.toJson(writer, value_.id)
    writer.name("name")
    stringAdapter.toJson(writer, value_.name)
    writer.name("phone")
    stringAdapter.toJson(writer, value_.phone)
    writer.name("restaurantAddress")
    restaurantAddressAdapter.toJson(writer, value_.restaurantAddress)
    writer.name("openingHours")
    stringAdapter.toJson(writer, value_.openingHours)
    writer.name("headerImage")
    stringAdapter.toJson(writer, value_.restaurantImg)
    writer.endObject()
  }
}
