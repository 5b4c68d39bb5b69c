/*
 * Reads and writes PlaceOrderPhoneRequest as a JSON object with three required string keys:
 * countryCode, areaCode and number. fromJson matches each key by its position in the options table
 * and skips unknown keys. It throws if any of the three keys holds null or is missing. toJson
 * writes the three keys in a fixed order.
 */
package br.com.pelsavio.features.repository.entity.request

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

internal class PlaceOrderPhoneRequestJsonAdapter(
  moshi: Moshi
) : JsonAdapter<PlaceOrderPhoneRequest>() {
  private val options: JsonReader.Options = JsonReader.Options.of("countryCode", "areaCode", "number")

  /**
   * A single String adapter handles all three fields.
   */
  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java,
      emptySet(), "countryCode")

  override fun toString(): String = "GeneratedJsonAdapter(PlaceOrderPhoneRequest)"

  override fun fromJson(reader: JsonReader): PlaceOrderPhoneRequest {
    var countryCode: String? = null
    var areaCode: String? = null
    var number: String? = null
    // Locals start null so that a missing key can be detected after the loop; a repeated key keeps
    // its last value.
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> {
            countryCode = stringAdapter.fromJson(reader) ?:
                    throw Util.unexpectedNull("countryCode", "countryCode", reader)
        }
        1 -> {
            areaCode = stringAdapter.fromJson(reader) ?:
                    throw Util.unexpectedNull("areaCode", "areaCode", reader)
        }
        2 -> {
            number = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("number",
                "number", reader)
        }
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          // skipValue consumes the whole value, including nested objects or arrays, so the loop
          // resumes at the next key.
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // For example, an object with only countryCode and number fails here with missingProperty for
    // areaCode.
    return PlaceOrderPhoneRequest(
        countryCode = countryCode ?: throw Util.missingProperty("countryCode", "countryCode",
            reader),
        areaCode = areaCode ?: throw Util.missingProperty("areaCode", "areaCode", reader),
        number = number ?: throw Util.missingProperty("number", "number", reader)
    )
  }

  override fun toJson(writer: JsonWriter, value_: PlaceOrderPhoneRequest?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("countryCode")
    stringAdapter.toJson(writer, value_.countryCode)
    writer.name("areaCode")
    stringAdapter.toJson(writer, value_.areaCode)
    writer.name("number")
    stringAdapter.toJson(writer, value_.number)
    writer.endObject()
  }
}
