/*
 * Converts RestaurantListResponse to and from JSON through a streaming reader and writer. The
 * constructor asks the given Moshi instance for each value adapter once, and both directions reuse
 * those adapters for every object. fromJson collects each known key into a local and builds the
 * response only after the whole object is consumed. toJson writes the eight names in a fixed
 * order.
 */
package br.com.pelsavio.features.repository.entity.response

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types

public class RestaurantListResponseJsonAdapter(
  moshi: Moshi,
) : JsonAdapter<RestaurantListResponse>() {
  /**
   * The order of these names fixes the indices that selectName returns, so the branches in
   * fromJson must follow the same order.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("id", "headerImage",
      "restaurantName", "description", "tags", "externalReservationLink", "externalMenuLink",
      "isRosewood")


  private val stringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java, emptySet(), "id")

  private val listOfStringAdapter: JsonAdapter<List<String?>> =
      moshi.adapter(Types.newParameterizedType(List::class.java, String::class.java), emptySet(), "tags")

  private val nullableBooleanAdapter: JsonAdapter<Boolean?> =
      moshi.adapter(Boolean::class.javaObjectType, emptySet(), "isRosewood")

  override fun fromJson(reader: JsonReader): RestaurantListResponse? {
    var id: String? = null
    var headerImage: String? = null
    var restaurantName: String? = null
    var description: String? = null
    var tags: List<String?>? = null
    var externalReservationLink: String? = null
    var externalMenuLink: String? = null
    var isRosewood: Boolean? = null
    reader.beginObject()
    while (reader.hasNext()) {
      // A repeated key overwrites its local, so the last value wins. A name that matches nothing
      // returns -1 and is skipped together with its value.
      when (reader.selectName(options)) {
        0 -> id = stringAdapter.fromJson(reader)
        1 -> headerImage = stringAdapter.fromJson(reader)
        2 -> restaurantName = stringAdapter.fromJson(reader)
        3 -> description = stringAdapter.fromJson(reader)
        4 -> tags = listOfStringAdapter.fromJson(reader)
        5 -> externalReservationLink = stringAdapter.fromJson(reader)
        6 -> externalMenuLink = stringAdapter.fromJson(reader)
        7 -> isRosewood = nullableBooleanAdapter.fromJson(reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    // No key is required, so an empty object {} yields a response whose eight properties are all
    // null.
    reader.endObject()
    return RestaurantListResponse(
        id = id,
        headerImage = headerImage,
        restaurantName = restaurantName,
        description = description,
        tags = tags,
        externalReservationLink = externalReservationLink,
        externalMenuLink = externalMenuLink,
        isRosewood = isRosewood,
    )
  }

  /**
   * Every property is written, including null ones. Whether null fields appear in the output
   * depends on the writer's serializeNulls setting.
   */
  override fun toJson(writer: JsonWriter, value_: RestaurantListResponse?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("id")
    stringAdapter.toJson(writer, value_.id)
    writer.name("headerImage")
    stringAdapter.toJson(writer, value_.headerImage)
    writer.name("restaurantName")
    stringAdapter.toJson(writer, value_.restaurantName)
    writer.name("description")
    stringAdapter.toJson(writer, value_.description)
    writer.name("tags")
    listOfStringAdapter.toJson(writer, value_.tags)
    writer.name("externalReservationLink")
    stringAdapter.toJson(writer, value_.externalReservationLink)
    writer.name("externalMenuLink")
    stringAdapter.toJson(writer, value_.externalMenuLink)
    writer.name("isRosewood")
    nullableBooleanAdapter.toJson(writer, value_.isRosewood)
    writer.endObject()
  }

  /**
   * 44 is the exact length of the result: 21 characters of prefix, 22 for the class name and one
   * closing parenthesis.
   */
  override fun toString(): String = buildString(44) {
      append("GeneratedJsonAdapter(").append("RestaurantListResponse").append(')')
    }
}
