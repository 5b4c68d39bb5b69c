/*
 * Converts JSON objects to and from EventInformationResponse using Moshi. fromJson reads the
 * object's keys once and matches each one against options by position. It passes each value to the
 * adapter for that property, and it builds the response only after every required key has been
 * seen. toJson writes the four properties back in a fixed order. The three delegate adapters come
 * from the supplied Moshi instance when the adapter is constructed, and every call reuses them.
 */
package br.com.pelsavio.features.repository.entity.response

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util.missingProperty
import com.squareup.moshi.internal.Util.unexpectedNull

public class EventInformationResponseJsonAdapter(
  moshi: Moshi,
) : JsonAdapter<EventInformationResponse>() {
  /**
   * The order of these names sets the indices that selectName returns in fromJson: type is 0,
   * description 1, minimumPrice 2 and maximumPrice 3. Reordering them without changing the when
   * branches would send values to the wrong property.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("type", "description",
      "minimumPrice", "maximumPrice")

  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(), "type")

  private val descriptionAdapter: JsonAdapter<List<String>> =
      moshi.adapter(Types.newParameterizedType(List::class.java, String::class.java),
      emptySet(), "description")

  /**
   * A single Double adapter serves both minimumPrice and maximumPrice, for reading and for
   * writing.
   */
  private val priceAdapter: JsonAdapter<Double> =
      moshi.adapter(Double::class.javaPrimitiveType, emptySet(), "minimumPrice")

  /**
   * Each local stays null until its key is read, so after the loop a null means the key was
   * absent. If a key repeats, the later value overwrites the earlier one. An empty object {} fails
   * at the first check below and reports type as missing.
   */
  public override fun fromJson(reader: JsonReader): EventInformationResponse {
    var type: String? = null
    var description: List<String>? = null
    var minimumPrice: Double? = null
    var maximumPrice: Double? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> type = stringAdapter.fromJson(reader)
            ?: throw unexpectedNull("type", "type", reader)

        1 -> description = descriptionAdapter.fromJson(reader)
            ?: throw unexpectedNull("description", "description", reader)

        2 -> minimumPrice = priceAdapter.fromJson(reader)
            ?: throw unexpectedNull("minimumPrice", "minimumPrice", reader)

        3 -> maximumPrice = priceAdapter.fromJson(reader)
            ?: throw unexpectedNull("maximumPrice", "maximumPrice", reader)

        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          // skipName alone would leave the value pending. skipValue discards it, including any
          // nested object or array, so the next hasNext call sees the following key.
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    return EventInformationResponse(
        type = type ?: throw missingProperty("type", "type", reader),
        description = description ?: throw missingProperty("description", "description", reader),
        minimumPrice = minimumPrice ?: throw missingProperty("minimumPrice", "minimumPrice",
            reader),
        maximumPrice = maximumPrice ?: throw missingProperty("maximumPrice", "maximumPrice",
            reader)
    )
  }

  /**
   * A null value is rejected instead of being written as JSON null. Every property is non-null, so
   * all four keys are written each time.
   */
  public override fun toJson(writer: JsonWriter, value_: EventInformationResponse?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("type")
    stringAdapter.toJson(writer, value_.type)
    writer.name("description")
    descriptionAdapter.toJson(writer, value_.description)
    writer.name("minimumPrice")
    priceAdapter.toJson(writer, value_.minimumPrice)
    writer.name("maximumPrice")
    priceAdapter.toJson(writer, value_.maximumPrice)
    writer.endObject()
  }

  /**
   * The capacity of 46 equals the length of the appended text, so the builder never has to grow.
   */
  public override fun toString(): String =
      buildString(46) { append("GeneratedJsonAdapter(EventInformationResponse)") }
}
