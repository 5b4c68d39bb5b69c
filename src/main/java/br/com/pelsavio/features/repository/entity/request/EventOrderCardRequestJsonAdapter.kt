/*
 * Converts EventOrderCardRequest to and from a JSON object with six keys. fromJson matches each
 * key against the options table and stores the value in a nullable local. After the closing brace
 * it requires all six, so key order in the input does not matter but completeness does. The nested
 * owner object goes to the owner adapter, which applies the same rules one level down, so a bad
 * phone inside owner fails the whole card. toJson writes the keys in declaration order.
 */
package br.com.pelsavio.features.repository.entity.request

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

public class EventOrderCardRequestJsonAdapter(moshi: Moshi) :
    JsonAdapter<EventOrderCardRequest>() {
  /**
   * This order fixes the indexes 0 to 5 matched in fromJson; changing one without the other would
   * store values in the wrong fields.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("number", "holderName", "cvv",
      "expirationYear", "expirationMonth", "owner")

  /**
   * This adapter is shared by all five string fields, so the expiry year and month are kept as the
   * text given, with no range check.
   */
  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
      "number")

  private val ownerAdapter: JsonAdapter<EventOrderCardOwnerRequest> =
      moshi.adapter(EventOrderCardOwnerRequest::class.java, emptySet(), "owner")

  override fun fromJson(reader: JsonReader): EventOrderCardRequest {
    var number: String? = null
    var holderName: String? = null
    var cvv: String? = null
    var expirationYear: String? = null
    var expirationMonth: String? = null
    var owner: EventOrderCardOwnerRequest? = null

    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> number = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("number",
            "number", reader)
        1 -> holderName = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("holderName",
            "holderName", reader)
        2 -> cvv = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("cvv", "cvv",
            reader)
        3 -> expirationYear = stringAdapter.fromJson(reader) ?:
            throw Util.unexpectedNull("expirationYear", "expirationYear", reader)
        4 -> expirationMonth = stringAdapter.fromJson(reader) ?:
            throw Util.unexpectedNull("expirationMonth", "expirationMonth", reader)
        // Any failure inside the nested owner object, including its phone, passes out of this call
        // and stops the whole card.
        5 -> owner = ownerAdapter.fromJson(reader) ?: throw Util.unexpectedNull("owner",
            "owner", reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // Each missing key throws with its own name, and the checks run top to bottom, so an empty
    // object {} reports number first.
    return EventOrderCardRequest(
        number = number ?: throw Util.missingProperty("number", "number", reader),
        holderName = holderName ?: throw Util.missingProperty("holderName", "holderName",
            reader),
        cvv = cvv ?: throw Util.missingProperty("cvv", "cvv", reader),
        expirationYear = expirationYear ?:
            throw Util.missingProperty("expirationYear", "expirationYear", reader),
        expirationMonth = expirationMonth ?:
            throw Util.missingProperty("expirationMonth", "expirationMonth", reader),
        owner = owner ?: throw Util.missingProperty("owner", "owner", reader)
    )
  }

  override fun toJson(writer: JsonWriter, value_: EventOrderCardRequest?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    // Every key is always written, because no property can be null.
    writer.beginObject()
    writer.name("number")
    stringAdapter.toJson(writer, value_.number)
    writer.name("holderName")
    stringAdapter.toJson(writer, value_.holderName)
    writer.name("cvv")
    stringAdapter.toJson(writer, value_.cvv)
    writer.name("expirationYear")
    stringAdapter.toJson(writer, value_.expirationYear)
    writer.name("expirationMonth")
    stringAdapter.toJson(writer, value_.expirationMonth)
    writer.name("owner")
    ownerAdapter.toJson(writer, value_.owner)
    writer.endObject()
  }

  /**
   * 43 is the length of the built text: 21 for the prefix, 21 for the type name and 1 for the
   * parenthesis.
   */
  override fun toString(): String = buildString(43) {
    append("GeneratedJsonAdapter(").append("EventOrderCardRequest").append(')')
  }
}
