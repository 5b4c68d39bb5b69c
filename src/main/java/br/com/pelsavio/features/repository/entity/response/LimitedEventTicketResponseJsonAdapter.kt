/*
 * Converts LimitedEventTicketResponse to and from JSON for Moshi. fromJson walks the object once,
 * matches each key against the options table by position, and keeps each value in a nullable
 * local. It builds the data class only after the object closes. toJson writes the six properties
 * back in a fixed order, and both directions share the three delegate adapters fetched from the
 * Moshi instance at construction.
 */
package br.com.pelsavio.features.repository.entity.response

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

internal class LimitedEventTicketResponseJsonAdapter(
  moshi: Moshi,
) : JsonAdapter<LimitedEventTicketResponse>() {
  /**
   * The position of each name here is the index selectName returns and the when branches below
   * match on, so reordering this list without the branches would store values in the wrong fields.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("maximumAllowed",
      "alreadyPurchased", "availableForPurchase", "purchaseLimitReached",
      "purchaseLimitExceededMessage", "limitedPurchase")

  /**
   * One Int adapter serves maximumAllowed, alreadyPurchased and availableForPurchase; the name
   * passed is just the first of them.
   */
  private val intAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.java, emptySet(),
      "maximumAllowed")

  /**
   * Shared by purchaseLimitReached and limitedPurchase.
   */
  private val booleanAdapter: JsonAdapter<Boolean> = moshi.adapter(Boolean::class.java, emptySet(),
      "purchaseLimitReached")

  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
      "purchaseLimitExceededMessage")

  /**
   * Locals start as null so a key that never appears can be told apart from one that did; a key
   * given twice keeps its last value.
   */
  override fun fromJson(reader: JsonReader): LimitedEventTicketResponse {
    var maximumAllowed: Int? = null
    var alreadyPurchased: Int? = null
    var availableForPurchase: Int? = null
    var purchaseLimitReached: Boolean? = null
    var purchaseLimitExceededMessage: String? = null
    var limitedPurchase: Boolean? = null

    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        // Unknown property: skip its name and value.
        -1 -> {
          reader.skipName()
          reader.skipValue()
        }
        // An explicit JSON null for a known key throws unexpectedNull at once, naming the Kotlin
        // property and then the JSON key, instead of leaving the local unset.
        0 -> maximumAllowed = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("maximumAllowed", "maximumAllowed",
            reader)
        1 -> alreadyPurchased = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("alreadyPurchased",
            "alreadyPurchased", reader)
        2 -> availableForPurchase = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("availableForPurchase",
            "availableForPurchase", reader)
        3 -> purchaseLimitReached = booleanAdapter.fromJson(reader) ?: throw Util.unexpectedNull("purchaseLimitReached",
            "purchaseLimitReached", reader)
        4 -> purchaseLimitExceededMessage = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("purchaseLimitExceededMessage",
            "purchaseLimitExceededMessage", reader)
        5 -> limitedPurchase = booleanAdapter.fromJson(reader) ?: throw Util.unexpectedNull("limitedPurchase",
            "limitedPurchase", reader)
      }
    }
    reader.endObject()
    // Any key never seen leaves its local null and throws missingProperty here; for example, a
    // payload with five keys but no limitedPurchase is fully read and then fails on that field.
    return LimitedEventTicketResponse(
        maximumAllowed = maximumAllowed ?: throw Util.missingProperty("maximumAllowed", "maximumAllowed", reader),
        alreadyPurchased = alreadyPurchased ?: throw Util.missingProperty("alreadyPurchased", "alreadyPurchased",
            reader),
        availableForPurchase = availableForPurchase ?: throw Util.missingProperty("availableForPurchase",
            "availableForPurchase", reader),
        purchaseLimitReached = purchaseLimitReached ?: throw Util.missingProperty("purchaseLimitReached",
            "purchaseLimitReached", reader),
        purchaseLimitExceededMessage = purchaseLimitExceededMessage ?: throw Util.missingProperty("purchaseLimitExceededMessage",
            "purchaseLimitExceededMessage", reader),
        limitedPurchase = limitedPurchase ?: throw Util.missingProperty("limitedPurchase", "limitedPurchase",
            reader)
    )
  }

  override fun toJson(writer: JsonWriter, value: LimitedEventTicketResponse?) {
    if (value == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    // Always writes all six keys in the same order as the options table, since no property can be
    // null.
    writer.name("maximumAllowed")
    intAdapter.toJson(writer, value.maximumAllowed)
    writer.name("alreadyPurchased")
    intAdapter.toJson(writer, value.alreadyPurchased)
    writer.name("availableForPurchase")
    intAdapter.toJson(writer, value.availableForPurchase)
    writer.name("purchaseLimitReached")
    booleanAdapter.toJson(writer, value.purchaseLimitReached)
    writer.name("purchaseLimitExceededMessage")
    stringAdapter.toJson(writer, value.purchaseLimitExceededMessage)
    writer.name("limitedPurchase")
    booleanAdapter.toJson(writer, value.limitedPurchase)
    writer.endObject()
  }

  override fun toString(): String = buildString(48) { append("GeneratedJsonAdapter(").append("LimitedEventTicketResponse").append(')') }
}
