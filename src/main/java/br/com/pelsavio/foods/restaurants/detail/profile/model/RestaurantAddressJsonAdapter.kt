/*
 * Converts RestaurantAddress to and from a JSON object with two optional string keys, location and
 * link. fromJson walks the object's names and matches each against the options table, and toJson
 * writes both keys back in a fixed order. One Moshi string adapter serves both fields.
 */
package br.com.pelsavio.foods.restaurants.detail.profile.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

class RestaurantAddressJsonAdapter(
  moshi: Moshi
) : JsonAdapter<RestaurantAddress>() {
  private val options: JsonReader.Options = JsonReader.Options.of("location", "link")

  private val stringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java, emptySet(),
      "location")

  override fun toString(): String = buildString(39) {
      append("GeneratedJsonAdapter(").append("RestaurantAddress").append(')') }

  /**
   * Both fields start null, so a key missing from the JSON leaves its property null. If a key
   * appears twice, the later value wins.
   */
  override fun fromJson(reader: JsonReader): RestaurantAddress {
    var location: String? = null
    var link: String? = null
    reader.beginObject()
    while (reader.hasNext()) {
      // selectName returns the matched name's position in options, 0 for location and 1 for link,
      // or -1 for any other name.
      when (reader.selectName(options)) {
        0 -> location = stringAdapter.fromJson(reader)
        1 -> link = stringAdapter.fromJson(reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    return RestaurantAddress(
        location = location,
        link = link
    )
  }

  override fun toJson(writer: JsonWriter, value: RestaurantAddress?) {
    if (value == null) throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    writer.beginObject()
    writer.name("location")
    stringAdapter.toJson(writer, value.location)
    writer.name("link")
    stringAdapter.toJson(writer, value.link)
    writer.endObject()
  }
}
