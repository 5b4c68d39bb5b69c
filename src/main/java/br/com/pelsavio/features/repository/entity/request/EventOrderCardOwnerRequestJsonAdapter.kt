/*
 * Converts EventOrderCardOwnerRequest to and from a JSON object with the keys name, document and
 * phone. fromJson reads keys in any order and keeps each value in a nullable local. It builds the
 * object only after the closing brace, so a missing or null key fails instead of giving a partial
 * object. toJson writes all three keys in a fixed order and hands phone to the adapter Moshi
 * supplies for EventOrderPhoneRequest.
 */
package br.com.pelsavio.features.repository.entity.request

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

public class EventOrderCardOwnerRequestJsonAdapter(moshi: Moshi) :
    JsonAdapter<EventOrderCardOwnerRequest>() {
  /**
   * The position of each key here is the index selectName returns, so this order must match the
   * when branches in fromJson.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("name", "document", "phone")

  /**
   * One String adapter serves both name and document.
   */
  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
      "name")

  private val phoneAdapter: JsonAdapter<EventOrderPhoneRequest> =
      moshi.adapter(EventOrderPhoneRequest::class.java, emptySet(), "phone")

  override fun fromJson(reader: JsonReader): EventOrderCardOwnerRequest {
    var name: String? = null
    var document: String? = null
    var phone: EventOrderPhoneRequest? = null

    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        // A JSON null for a known key throws at once; a repeated key just overwrites the earlier
        // value.
        0 -> name = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("name", "name",
            reader)
        1 -> document = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("document",
            "document", reader)
        2 -> phone = phoneAdapter.fromJson(reader) ?: throw Util.unexpectedNull("phone", "phone",
            reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          // Unknown keys are dropped together with their whole value, nested objects included.
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // For example, {"name":"A","document":"1"} gets past the loop but fails here because phone is
    // missing.
    return EventOrderCardOwnerRequest(
        name = name ?: throw Util.missingProperty("name", "name", reader),
        document = document ?: throw Util.missingProperty("document", "document", reader),
        phone = phone ?: throw Util.missingProperty("phone", "phone", reader)
    )
  }

  override fun toJson(writer: JsonWriter, value_: EventOrderCardOwnerRequest?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("name")
    stringAdapter.toJson(writer, value_.name)
    writer.name("document")
    stringAdapter.toJson(writer, value_.document)
    writer.name("phone")
    phoneAdapter.toJson(writer, value_.phone)
    writer.endObject()
  }

  /**
   * 48 is the exact length of the built text: 21 characters for the prefix, 26 for the type name
   * and 1 for the parenthesis.
   */
  override fun toString(): String = buildString(48) {
    append("GeneratedJsonAdapter(").append("EventOrderCardOwnerRequest").append(')')
  }
}
