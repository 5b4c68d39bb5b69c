/*
 * Maps the single-flag eligibility response to and from a JSON object with the one key "eligible".
 * Reading fails on a null value or a missing key, other keys are skipped, and writing emits
 * exactly that one key.
 */
package br.com.pelsavio.features.repository.entity.response

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.Moshi as JsonConverter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonReader.Options as JsonReaderOptions
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.internal.Util as JsonUtil

public class BradescoEligibilityResponseJsonAdapter(moshi: JsonConverter) :
    JsonAdapter<BradescoEligibilityResponse>() {
  /**
   * selectName returns 0 only for "eligible"; every other key returns -1.
   */
  private val options: JsonReaderOptions = JsonReaderOptions.of("eligible")

  private val booleanAdapter: JsonAdapter<Boolean> = moshi.adapter<Boolean>(Boolean::class.java,
      emptySet(), "eligible")

  public override fun fromJson(reader: JsonReader): BradescoEligibilityResponse {
    var eligible: Boolean? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        // A JSON null is rejected here instead of being treated as false.
        0 -> eligible = booleanAdapter.fromJson(reader) ?: throw JsonUtil.unexpectedNull("eligible",
            "eligible", reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          // Skipping the name and then the value keeps the reader positioned on the next key.
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // An object without "eligible", even {}, reaches here with null and throws missingProperty.
    return BradescoEligibilityResponse(
        eligible = eligible ?: throw JsonUtil.missingProperty("eligible", "eligible", reader)
    )
  }

  public override fun toJson(writer: JsonWriter, value: BradescoEligibilityResponse?) {
    if (value == null) {
      // Null values are rejected; callers wanting null output must use nullSafe().
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("eligible")
    booleanAdapter.toJson(writer, value.eligible)
    writer.endObject()
  }

  /**
   * 49 is the exact length: 21 + 27 characters for the type name + 1.
   */
  public override fun toString(): String = buildString(49) {
      append("GeneratedJsonAdapter(").append("BradescoEligibilityResponse").append(')')
  }
}
