/*
 * Parses and writes BookingDetailsVO JSON for Moshi using nine keys. fromJson accepts keys in any
 * order, routes each by its index in options to the string, int or restaurant-info adapter, and
 * skips keys it does not know. toJson writes all nine keys in a fixed order, including null
 * values. The nested restaurantInfo goes through the adapter Moshi supplies for
 * BookingDetailsRestaurantInfo. On both paths, the JSON key accessPersistentId is the tableId
 * property.
 */
package br.com.pelsavio.foods.restaurants.detail.booking.management.details.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

@OptIn(ExperimentalStdlibApi::class)
class BookingDetailsVOJsonAdapter(
  moshi: Moshi,
) : JsonAdapter<BookingDetailsVO>() {
  /**
   * A key's position in this list is its case number in fromJson; for example, "partySize" is
   * index 5, so case 5 uses intAdapter.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("reservationId",
      "reservationNumber", "restaurantInfo", "section", "reservationDateTime", "partySize",
      "status", "observation", "accessPersistentId")

  private val stringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java, emptySet(), "reservationId")

  private val restaurantInfoAdapter: JsonAdapter<BookingDetailsRestaurantInfo?> =
      moshi.adapter(BookingDetailsRestaurantInfo::class.java, emptySet(), "restaurantInfo")

  /**
   * It is looked up with the boxed Integer class so that a JSON null reads as a null Int instead
   * of failing.
   */
  private val intAdapter: JsonAdapter<Int?> = moshi.adapter(Integer::class.java, emptySet(), "partySize")

  /**
   * A capacity of 38 is the exact length of "GeneratedJsonAdapter(" (21) plus "BookingDetailsVO"
   * (16) plus ")" (1).
   */
  override fun toString(): String = buildString(38) {
    append("GeneratedJsonAdapter(").append("BookingDetailsVO").append(')') }

  override fun fromJson(reader: JsonReader): BookingDetailsVO {
    var reservationId: String? = null
    var reservationNumber: String? = null
    var restaurantInfo: BookingDetailsRestaurantInfo? = null
    var section: String? = null
    var reservationDateTime: String? = null
    var partySize: Int? = null
    var status: String? = null
    var observation: String? = null
    var accessPersistentId: String? = null
    reader.beginObject()
    while (reader.hasNext()) {
      // -1 means the key is not in options, and both the name and its value are skipped.
      when (reader.selectName(options)) {
        -1 -> { reader.skipName()
            reader.skipValue()
        }

        0 -> reservationId = stringAdapter.fromJson(reader)
        1 -> reservationNumber = stringAdapter.fromJson(reader)
        2 -> restaurantInfo = restaurantInfoAdapter.fromJson(reader)
        3 -> section = stringAdapter.fromJson(reader)
        4 -> reservationDateTime = stringAdapter.fromJson(reader)
        // A non-integer number here makes the int adapter throw, so a single bad partySize fails
        // the whole parse.
        5 -> partySize = intAdapter.fromJson(reader)
        6 -> status = stringAdapter.fromJson(reader)
        7 -> observation = stringAdapter.fromJson(reader)
        // The value is read under the JSON key name but passed to the constructor as tableId.
        8 -> accessPersistentId = stringAdapter.fromJson(reader)
      }
    }
    reader.endObject()
    // There is no required-field check: any key absent from the input simply arrives as null.
    return BookingDetailsVO(
        reservationId = reservationId,
        reservationNumber = reservationNumber,
        restaurantInfo = restaurantInfo,
        section = section,
        reservationDateTime = reservationDateTime,
        partySize = partySize,
        status = status,
        observation = observation,
        tableId = accessPersistentId,
    )
  }

  override fun toJson(writer: JsonWriter, value_: BookingDetailsVO?) {
    // A null root value is refused here rather than written as JSON null.
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.") }
    writer.beginObject()
    writer.name("reservationId")
    stringAdapter.toJson(writer, value_.reservationId)
    writer.name("reservationNumber")
    stringAdapter.toJson(writer, value_.reservationNumber)
    writer.name("restaurantInfo")
    restaurantInfoAdapter.toJson(writer, value_.restaurantInfo)
    writer.name("section")
    stringAdapter.toJson(writer, value_.section)
    writer.name("reservationDateTime")
    stringAdapter.toJson(writer, value_.reservationDateTime)
    writer.name("partySize")
    intAdapter.toJson(writer, value_.partySize)
    writer.name("status")
    stringAdapter.toJson(writer, value_.status)
    writer.name("observation")
    stringAdapter.toJson(writer, value_.observation)
    writer.name("accessPersistentId")
    stringAdapter.toJson(writer, value_.tableId)
    writer.endObject()
  }
}
