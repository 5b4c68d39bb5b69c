/*
 * Converts AvailabilityResponse to and from a JSON object holding three booleans. fromJson
 * collects each known key into a nullable local, skips unknown keys, and constructs the response
 * only when all three flags were present and non-null. toJson writes the three keys in the same
 * order as the options list.
 */
package br.com.pelsavio.features.repository.entity.response

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.Moshi as JsonConverter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonReader.Options as JsonReaderOptions
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.internal.Util as JsonUtil

public class AvailabilityResponseJsonAdapter(moshi: JsonConverter) :
    JsonAdapter<AvailabilityResponse>() {
  /**
   * The position of each key here is the index selectName returns, matching the branches 0 to 2
   * below.
   */
  private val options: JsonReaderOptions = JsonReaderOptions.of("ticketAvailable",
      "guidedTourAvailable", "buyEnabled")

  /**
   * This one Boolean adapter serves all three fields.
   */
  private val booleanAdapter: JsonAdapter<Boolean> = moshi.adapter<Boolean>(Boolean::class.java,
      emptySet(), "ticketAvailable")

  public override fun fromJson(reader: JsonReader): AvailabilityResponse {
    var ticketAvailable: Boolean? = null
    var guidedTourAvailable: Boolean? = null
    var buyEnabled: Boolean? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        // A present key whose value is JSON null throws immediately; a duplicated key keeps the
        // last value read.
        0 -> ticketAvailable = booleanAdapter.fromJson(reader) ?: throw
            JsonUtil.unexpectedNull("ticketAvailable", "ticketAvailable", reader)
        1 -> guidedTourAvailable = booleanAdapter.fromJson(reader) ?: throw
            JsonUtil.unexpectedNull("guidedTourAvailable", "guidedTourAvailable", reader)
        2 -> buyEnabled = booleanAdapter.fromJson(reader) ?: throw JsonUtil.unexpectedNull("buyEnabled",
            "buyEnabled", reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          // Both the unknown name and its whole value, even a nested object, must be skipped to
          // keep the reader aligned on the next key.
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // A flag still null here never appeared in the object, so there is no default to false:
    // missingProperty is thrown instead.
    return AvailabilityResponse(
        ticketAvailable = ticketAvailable ?: throw JsonUtil.missingProperty("ticketAvailable",
            "ticketAvailable", reader),
        guidedTourAvailable = guidedTourAvailable ?: throw JsonUtil.missingProperty("guidedTourAvailable",
            "guidedTourAvailable", reader),
        buyEnabled = buyEnabled ?: throw JsonUtil.missingProperty("buyEnabled", "buyEnabled", reader)
    )
  }

  public override fun toJson(writer: JsonWriter, value: AvailabilityResponse?) {
    if (value == null) {
      // A null value cannot be written directly; callers wanting null output must go through
      // nullSafe().
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("ticketAvailable")
    booleanAdapter.toJson(writer, value.ticketAvailable)
    writer.name("guidedTourAvailable")
    booleanAdapter.toJson(writer, value.guidedTourAvailable)
    writer.name("buyEnabled")
    booleanAdapter.toJson(writer, value.buyEnabled)
    writer.endObject()
  }

  /**
   * 42 is the exact length: 21 characters for "GeneratedJsonAdapter(", 20 for
   * "AvailabilityResponse" and 1 for ")".
   */
  public override fun toString(): String = buildString(42) {
      append("GeneratedJsonAdapter(").append("AvailabilityResponse").append(')')
  }
}
