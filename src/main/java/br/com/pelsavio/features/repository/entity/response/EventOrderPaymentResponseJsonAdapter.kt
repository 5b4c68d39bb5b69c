/*
 * Converts JSON objects to and from EventOrderPaymentResponse using Moshi. fromJson collects the
 * five keys in any order into nullable locals, skipping keys it does not know, and constructs the
 * response only once the object has ended. A property that is present but null fails right away at
 * that key. A property that is absent fails only after the whole object has been read. toJson
 * writes all five keys in a fixed order.
 */
package br.com.pelsavio.features.repository.entity.response

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util.missingProperty
import com.squareup.moshi.internal.Util.unexpectedNull

public class EventOrderPaymentResponseJsonAdapter(
  moshi: Moshi,
) : JsonAdapter<EventOrderPaymentResponse>() {
  /**
   * Positions here are the indices selectName returns: holderName 0, cardFinal 1, installments 2,
   * totalPrice 3 and status 4. The when branches in fromJson depend on this order.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("holderName", "cardFinal",
      "installments", "totalPrice", "status")

  /**
   * This one adapter handles all three string properties: holderName, cardFinal and status.
   */
  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(), "holderName")

  /**
   * The adapter is requested for the primitive int type, so installments must be a JSON number
   * that fits an Int.
   */
  private val installmentsAdapter: JsonAdapter<Int> =
      moshi.adapter(Int::class.javaPrimitiveType, emptySet(), "installments")

  private val totalPriceAdapter: JsonAdapter<Double> =
      moshi.adapter(Double::class.javaPrimitiveType, emptySet(), "totalPrice")

  /**
   * Example: {"holderName":"A","cardFinal":"1234","extra":1} reads two strings and skips extra.
   * installments is still null after the loop, so missingProperty reports installments. The
   * remaining fields are never checked. Sending "status":null instead fails inside the loop with
   * unexpectedNull.
   */
  public override fun fromJson(reader: JsonReader): EventOrderPaymentResponse {
    var holderName: String? = null
    var cardFinal: String? = null
    var installments: Int? = null
    var totalPrice: Double? = null
    var status: String? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> holderName = stringAdapter.fromJson(reader)
            ?: throw unexpectedNull("holderName", "holderName", reader)

        1 -> cardFinal = stringAdapter.fromJson(reader)
            ?: throw unexpectedNull("cardFinal", "cardFinal", reader)

        2 -> installments = installmentsAdapter.fromJson(reader)
            ?: throw unexpectedNull("installments", "installments", reader)

        3 -> totalPrice = totalPriceAdapter.fromJson(reader)
            ?: throw unexpectedNull("totalPrice", "totalPrice", reader)

        4 -> status = stringAdapter.fromJson(reader)
            ?: throw unexpectedNull("status", "status", reader)

        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          // Discards the unknown key's value, whatever its shape, so reading continues at the next
          // key.
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    return EventOrderPaymentResponse(
        holderName = holderName ?: throw missingProperty("holderName", "holderName", reader),
        cardFinal = cardFinal ?: throw missingProperty("cardFinal", "cardFinal", reader),
        installments = installments ?: throw missingProperty("installments", "installments",
            reader),
        totalPrice = totalPrice ?: throw missingProperty("totalPrice", "totalPrice", reader),
        status = status ?: throw missingProperty("status", "status", reader)
    )
  }

  /**
   * Writing null is refused. Wrapping the adapter with nullSafe() handles null before this method
   * is reached.
   */
  public override fun toJson(writer: JsonWriter, value_: EventOrderPaymentResponse?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("holderName")
    stringAdapter.toJson(writer, value_.holderName)
    writer.name("cardFinal")
    stringAdapter.toJson(writer, value_.cardFinal)
    writer.name("installments")
    installmentsAdapter.toJson(writer, value_.installments)
    writer.name("totalPrice")
    totalPriceAdapter.toJson(writer, value_.totalPrice)
    writer.name("status")
    stringAdapter.toJson(writer, value_.status)
    writer.endObject()
  }

  /**
   * 47 is the exact length of the appended text.
   */
  public override fun toString(): String =
      buildString(47) { append("GeneratedJsonAdapter(EventOrderPaymentResponse)") }
}
