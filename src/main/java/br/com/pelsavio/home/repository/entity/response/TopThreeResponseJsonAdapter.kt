/*
 * Reads and writes a TopThreeResponse as a JSON object with six keys, using one shared adapter
 * each for ints, required strings, nullable strings and the sub item list. fromJson collects each
 * field into a nullable local while skipping unknown keys, then builds the object. A required
 * field throws in two ways: at the key if its value is JSON null, or after the object ends if the
 * key never appeared. labelGoto and featureDeepLink may be missing or null and then become null.
 */
package br.com.pelsavio.home.repository.entity.response

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.`internal`.Util

class TopThreeResponseJsonAdapter(
  moshi: Moshi
) : JsonAdapter<TopThreeResponse>() {
  /**
   * The index of each name matches a branch number in fromJson, so adding a key means changing
   * both this list and the when.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("id", "priority", "title",
      "labelGoto", "featureDeepLink", "subItems")

  /**
   * A single int adapter serves both id and priority; the "id" argument only names the property in
   * lookup error messages.
   */
  private val intAdapter: JsonAdapter<Int> =
      moshi.adapter(Int::class.java, emptySet(), "id")

  private val stringAdapter: JsonAdapter<String> =
      moshi.adapter(String::class.java, emptySet(), "title")

  private val nullableStringAdapter: JsonAdapter<String?> =
      moshi.adapter(String::class.java, emptySet(), "labelGoto")

  private val subItemListAdapter: JsonAdapter<List<TopThreeSubItemResponse>> =
      moshi.adapter(Types.newParameterizedType(List::class.java,
      TopThreeSubItemResponse::class.java), emptySet(), "subItems")

  /**
   * Locals stay null until their key is read, which lets the end of the method tell a missing key
   * apart from a present one; if a key repeats, the last value wins.
   */
  override fun fromJson(reader: JsonReader): TopThreeResponse {
    var id: Int? = null
    var priority: Int? = null
    var title: String? = null
    var labelGoto: String? = null
    var featureDeepLink: String? = null
    var subItems: List<TopThreeSubItemResponse>? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
        0 -> {
          // An explicit null for a required key fails right away with the key's path, before the
          // rest of the object is read.
          id = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("id", "id", reader)
        }
        1 -> {
          priority = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("priority",
              "priority", reader)
        }
        2 -> {
          title = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("title", "title",
              reader)
        }
        3 -> {
          // A missing key and an explicit null both leave labelGoto null.
          labelGoto = nullableStringAdapter.fromJson(reader)
        }
        4 -> {
          featureDeepLink = nullableStringAdapter.fromJson(reader)
        }
        5 -> {
          subItems = subItemListAdapter.fromJson(reader) ?: throw Util.unexpectedNull("subItems",
              "subItems", reader)
        }
      }
    }
    reader.endObject()
    // Any required key that never appeared throws here, after endObject, so the whole object has
    // already been consumed.
    return TopThreeResponse(
        id = id ?: throw Util.missingProperty("id", "id", reader),
        priority = priority ?: throw Util.missingProperty("priority", "priority", reader),
        title = title ?: throw Util.missingProperty("title", "title", reader),
        labelGoto = labelGoto,
        featureDeepLink = featureDeepLink,
        subItems = subItems ?: throw Util.missingProperty("subItems", "subItems", reader)
    )
  }

  /**
   * All six names are written; for the nullable pair, whether a name with a null value appears in
   * the output depends on the writer's serializeNulls setting.
   */
  override fun toJson(writer: JsonWriter, value: TopThreeResponse?) {
    if (value == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("id")
    intAdapter.toJson(writer, value.id)
    writer.name("priority")
    intAdapter.toJson(writer, value.priority)
    writer.name("title")
    stringAdapter.toJson(writer, value.title)
    writer.name("labelGoto")
    nullableStringAdapter.toJson(writer, value.labelGoto)
    writer.name("featureDeepLink")
    nullableStringAdapter.toJson(writer, value.featureDeepLink)
    writer.name("subItems")
    subItemListAdapter.toJson(writer, value.subItems)
    writer.endObject()
  }

  /**
   * 38 is the exact length: a 21-character prefix, 16 characters for the name, and 1 for the
   * closing parenthesis.
   */
  override fun toString(): String = buildString(38) {
      append("GeneratedJsonAdapter(").append("TopThreeResponse").append(")") }
}
