/*
 * Converts a SavePaymentRequest to and from a JSON object with four string fields. fromJson reads
 * each recognised key into a local nullable, skips unknown keys, and builds the request only once
 * all four have been seen. toJson writes the same four keys in a fixed order. The JSON keys
 * "holder" and "number" map to the properties holderName and cardNumber, so both the options list
 * and the error calls must keep that pairing.
 */
package br.com.pelsavio.features.repository.entity.request

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.Moshi as JsonConverter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonReader.Options as JsonReaderOptions
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.internal.Util as JsonUtil

public class SavePaymentRequestJsonAdapter(moshi: JsonConverter) :
    JsonAdapter<SavePaymentRequest>() {
  /**
   * selectName returns a key's index in this list, so the when branches 0 to 3 depend on this
   * order: "holder" gives 1, which fills holderName.
   */
  private val options: JsonReaderOptions = JsonReaderOptions.of("expDate", "holder", "number",
      "brand")

  /**
   * This one String adapter is shared by all four fields.
   */
  private val stringAdapter: JsonAdapter<String> = moshi.adapter<String>(String::class.java,
      emptySet(), "expDate")

  public override fun fromJson(reader: JsonReader): SavePaymentRequest {
    var expDate: String? = null
    var holderName: String? = null
    var cardNumber: String? = null
    var brand: String? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        // A key that is present with a JSON null fails here at once, through unexpectedNull,
        // rather than counting as missing; a repeated key simply overwrites the earlier value.
        0 -> expDate = stringAdapter.fromJson(reader) ?: throw JsonUtil.unexpectedNull("expDate",
            "expDate", reader)
        1 -> holderName = stringAdapter.fromJson(reader) ?: throw JsonUtil.unexpectedNull("holderName",
            "holder", reader)
        2 -> cardNumber = stringAdapter.fromJson(reader) ?: throw JsonUtil.unexpectedNull("cardNumber",
            "number", reader)
        3 -> brand = stringAdapter.fromJson(reader) ?: throw JsonUtil.unexpectedNull("brand", "brand",
            reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          // selectName returns -1 for an unlisted key, and both the name and its value must be
          // consumed so that the next hasNext looks at the following key.
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // Any key still null after the loop was absent from the object, so missingProperty is thrown,
    // naming both the property and its JSON key.
    return SavePaymentRequest(
        expDate = expDate ?: throw JsonUtil.missingProperty("expDate", "expDate", reader),
        holderName = holderName ?: throw JsonUtil.missingProperty("holderName", "holder", reader),
        cardNumber = cardNumber ?: throw JsonUtil.missingProperty("cardNumber", "number", reader),
        brand = brand ?: throw JsonUtil.missingProperty("brand", "brand", reader)
    )
  }

  public override fun toJson(writer: JsonWriter, value: SavePaymentRequest?) {
    if (value == null) {
      // A null value is rejected instead of writing JSON null; callers wanting null output must
      // use nullSafe().
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("expDate")
    stringAdapter.toJson(writer, value.expDate)
    writer.name("holder")
    stringAdapter.toJson(writer, value.holderName)
    writer.name("number")
    stringAdapter.toJson(writer, value.cardNumber)
    writer.name("brand")
    stringAdapter.toJson(writer, value.brand)
    writer.endObject()
  }

  /**
   * The capacity of 40 equals the exact output length: "GeneratedJsonAdapter(" is 21 characters,
   * plus 18 for "SavePaymentRequest", plus 1 for ")".
   */
  public override fun toString(): String = buildString(40) {
      append("GeneratedJsonAdapter(").append("SavePaymentRequest").append(')')
  }
}
