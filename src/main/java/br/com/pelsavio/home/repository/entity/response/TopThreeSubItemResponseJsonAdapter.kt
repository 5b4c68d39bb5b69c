/*
 * Reads and writes a TopThreeSubItemResponse as a JSON object with eight keys. Three shared
 * adapters do the work, one for ints, one for required strings and one for the nullable secondary
 * description. fromJson puts each value into a nullable local, skips unknown keys, and builds the
 * object only after endObject. Seven of the eight fields are required: an explicit JSON null
 * throws at once, and a missing key throws when the object is built. toJson writes every key back
 * in the same order as the options list.
 */
package br.com.pelsavio.home.repository.entity.response

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.`internal`.Util

class TopThreeSubItemResponseJsonAdapter(
  moshi: Moshi
) : JsonAdapter<TopThreeSubItemResponse>() {
  /**
   * selectName returns each name's index here, and the when in fromJson branches on those numbers
   * from 0 for "id" to 7 for "featureDeepLink".
   */
  private val options: JsonReader.Options = JsonReader.Options.of("id", "priority", "title", "subTitle", "mainDescription", "secondaryDescription", "banner", "featureDeepLink")

  /**
   * The same adapter reads both id and priority; "id" only names the property in lookup error
   * messages.
   */
  private val intAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.java, emptySet(),
      "id")

  /**
   * title, subTitle, mainDescription, banner and featureDeepLink all share this adapter, and each
   * call site adds its own null check.
   */
  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(), "title")

  /**
   * Only secondaryDescription uses this adapter, so it alone may hold null.
   */
  private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java, emptySet(),
      "secondaryDescription")

  /**
   * Every local starts as null, so at the end null means the key never appeared; if a key repeats,
   * the later value replaces the earlier one.
   */
  override fun fromJson(reader: JsonReader): TopThreeSubItemResponse {
    var id: Int? = null
    var priority: Int? = null
    var title: String? = null
    var subTitle: String? = null
    var mainDescription: String? = null
    var secondaryDescription: String? = null
    var banner: String? = null
    var featureDeepLink: String? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
        0 -> {
          // unexpectedNull reports a key that is present with a null value, and it names both the
          // property and the reader's current path.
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
          subTitle = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("subTitle",
              "subTitle", reader)
        }
        4 -> {
          mainDescription = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("mainDescription",
              "mainDescription", reader)
        }
        5 -> {
          // A missing key and an explicit null both end up as null, and neither is an error.
          secondaryDescription = nullableStringAdapter.fromJson(reader)
        }
        6 -> {
          banner = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("banner", "banner",
              reader)
        }
        7 -> {
          featureDeepLink = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("featureDeepLink",
              "featureDeepLink", reader)
        }
      }
    }
    reader.endObject()
    // Each required field missing here throws missingProperty, and the fields are checked in
    // argument order; for example, an object with only "id" fails on priority first.
    return TopThreeSubItemResponse(
        id = id ?: throw Util.missingProperty("id", "id", reader),
        priority = priority ?: throw Util.missingProperty("priority", "priority", reader),
        title = title ?: throw Util.missingProperty("title", "title", reader),
        subTitle = subTitle ?: throw Util.missingProperty("subTitle", "subTitle", reader),
        mainDescription = mainDescription ?: throw Util.missingProperty("mainDescription", "mainDescription",
            reader),
        secondaryDescription = secondaryDescription,
        banner = banner ?: throw Util.missingProperty("banner", "banner", reader),
        featureDeepLink = featureDeepLink ?: throw Util.missingProperty("featureDeepLink", "featureDeepLink",
            reader)
    )
  }

  /**
   * Null is rejected before anything is written; the eight names then follow the same order as the
   * options list.
   */
  override fun toJson(writer: JsonWriter, value: TopThreeSubItemResponse?) {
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
    writer.name("subTitle")
    stringAdapter.toJson(writer, value.subTitle)
    writer.name("mainDescription")
    stringAdapter.toJson(writer, value.mainDescription)
    writer.name("secondaryDescription")
    nullableStringAdapter.toJson(writer, value.secondaryDescription)
    writer.name("banner")
    stringAdapter.toJson(writer, value.banner)
    writer.name("featureDeepLink")
    stringAdapter.toJson(writer, value.featureDeepLink)
    writer.endObject()
  }

  /**
   * 45 is the exact length: a 21-character prefix, 23 characters for the name, and 1 for the
   * closing parenthesis.
   */
  override fun toString(): String = buildString(45) {
      append("GeneratedJsonAdapter(").append("TopThreeSubItemResponse").append(")") }
}
