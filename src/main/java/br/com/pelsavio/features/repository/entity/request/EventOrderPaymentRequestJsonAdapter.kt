/*
 * Converts EventOrderPaymentRequest to and from JSON and is the outermost payment adapter. It
 * hands card to the card adapter, which in turn hands off owner and phone. fromJson accepts keys
 * in any order, skips unknown ones and requires both installments and card. toJson writes
 * installments, then card.
 */
package br.com.pelsavio.features.repository.entity.request

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

public class EventOrderPaymentRequestJsonAdapter(moshi: Moshi) :
    JsonAdapter<EventOrderPaymentRequest>() {
  private val options: JsonReader.Options = JsonReader.Options.of("installments", "card")

  /**
   * installments is read with Moshi's Int adapter, so a value such as 1.5 fails instead of being
   * rounded.
   */
  private val intAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.java, emptySet(),
      "installments")

  private val cardAdapter: JsonAdapter<EventOrderCardRequest> =
      moshi.adapter(EventOrderCardRequest::class.java, emptySet(), "card")

  override fun fromJson(reader: JsonReader): EventOrderPaymentRequest {
    // A nullable Int tells a missing key apart from a real 0.
    var installments: Int? = null
    var card: EventOrderCardRequest? = null

    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> installments = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("installments",
            "installments", reader)
        1 -> card = cardAdapter.fromJson(reader) ?: throw Util.unexpectedNull("card", "card",
            reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    return EventOrderPaymentRequest(
        installments = installments ?: throw Util.missingProperty("installments",
            "installments", reader),
        card = card ?: throw Util.missingProperty("card", "card", reader)
    )
  }

  override fun toJson(writer: JsonWriter, value_: EventOrderPaymentRequest?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("installments")
    intAdapter.toJson(writer, value_.installments)
    writer.name("card")
    cardAdapter.toJson(writer, value_.card)
    writer.endObject()
  }

  /**
   * 46 counts 21 characters for the prefix, 24 for the type name and 1 for the parenthesis.
   */
  override fun toString(): String = buildString(46) {
    append("GeneratedJsonAdapter(").append("EventOrderPaymentRequest").append(')')
  }
}
