/*
 * Reads and writes RestaurantInfo JSON with the keys email, hours, address and paymentsMethods.
 * fromJson matches names against the options table and hands each value to a per-type adapter, and
 * the address object is parsed by the adapter Moshi returns for RestaurantAddress. toJson writes
 * the four keys in that same order.
 */
package br.com.pelsavio.foods.restaurants.detail.profile.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types

class RestaurantInfoJsonAdapter(
  moshi: Moshi
) : JsonAdapter<RestaurantInfo>() {
  private val options: JsonReader.Options = JsonReader.Options.of("email", "hours", "address",
      "paymentsMethods")

  /**
   * Serves both email and hours.
   */
  private val stringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java, emptySet(),
      "email")

  private val restaurantAddressAdapter: JsonAdapter<RestaurantAddress?> =
      moshi.adapter(RestaurantAddress::class.java, emptySet(), "address")

  private val listOfStringAdapter: JsonAdapter<List<String?>?> =
      moshi.adapter(Types.newParameterizedType(List::class.java, String::class.java), emptySet(),
      "paymentsMethods")

  override fun toString(): String = buildString(36) {
      append("GeneratedJsonAdapter(").append("RestaurantInfo").append(')') }

  /**
   * Locals start null, so missing keys give null properties. Unknown keys are skipped along with
   * their whole value, and a repeated key keeps the last one read.
   */
  override fun fromJson(reader: JsonReader): RestaurantInfo {
    var email: String? = null
    var hours: String? = null
    var address: RestaurantAddress? = null
    var paymentsMethods: List<String?>? = null
    reader.beginObject()
    while (reader.hasNext()) {
      // Branch numbers are positions in options: 0 is email, 1 hours, 2 address and 3
      // paymentsMethods.
      when (reader.selectName(options)) {
        0 -> email = stringAdapter.fromJson(reader)
        1 -> hours = stringAdapter.fromJson(reader)
        2 -> address = restaurantAddressAdapter.fromJson(reader)
        3 -> paymentsMethods = listOfStringAdapter.fromJson(reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    return RestaurantInfo(
        email = email,
        hours = hours,
        address = address,
        paymentsMethods = paymentsMethods
    )
  }

  /**
   * Null properties still get their key. For example, hours = null writes the name "hours"
   * followed by a null value, and the writer drops that pair unless serializeNulls is on.
   */
  override fun toJson(writer: JsonWriter, value: RestaurantInfo?) {
    if (value == null) throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    writer.beginObject()
    writer.name("email")
    stringAdapter.toJson(writer, value.email)
    writer.name("hours")
    stringAdapter.toJson(writer, value.hours)
    writer.name("address")
    restaurantAddressAdapter.toJson(writer, value.address)
    writer.name("paymentsMethods")
    listOfStringAdapter.toJson(writer, value.paymentsMethods)
    writer.endObject()
  }
}
