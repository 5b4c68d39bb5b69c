/*
 * Converts JSON objects to and from EventOrderResponse using Moshi. Two string keys are read
 * through a shared string adapter. The tickets array and the nested paymentDetails object are
 * handed to adapters that Moshi looks up for EventOrderTicket lists and for
 * EventOrderPaymentResponse. The same missing-key and null-value rules used for the nested types
 * therefore apply at both levels. toJson writes the four keys in a fixed order and delegates the
 * list and the nested object.
 */
package br.com.pelsavio.features.repository.entity.response

import br.com.pelsavio.features.repository.entity.EventOrderTicket
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util.missingProperty
import com.squareup.moshi.internal.Util.unexpectedNull

public class EventOrderResponseJsonAdapter(
  moshi: Moshi,
) : JsonAdapter<EventOrderResponse>() {
  /**
   * The indices follow this order: orderId 0, orderDate 1, tickets 2 and paymentDetails 3.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("orderId", "orderDate", "tickets",
      "paymentDetails")

  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(), "orderId")

  /**
   * The list element type is passed to Moshi as a parameterized List type. An empty JSON array
   * becomes an empty list, which passes the non-null checks.
   */
  private val ticketsAdapter: JsonAdapter<List<EventOrderTicket>> =
      moshi.adapter(Types.newParameterizedType(List::class.java, EventOrderTicket::class.java),
      emptySet(), "tickets")

  /**
   * Parsing is delegated to Moshi's adapter for EventOrderPaymentResponse, so an error in a
   * payment field is raised while that nested object is being read.
   */
  private val paymentDetailsAdapter: JsonAdapter<EventOrderPaymentResponse> =
      moshi.adapter(EventOrderPaymentResponse::class.java, emptySet(),
      "paymentDetails")

  /**
   * Example: {"orderId":"1","orderDate":"d","tickets":[]} leaves paymentDetails null, so
   * missingProperty reports paymentDetails. Adding "paymentDetails":null fails earlier, with
   * unexpectedNull at that key.
   */
  public override fun fromJson(reader: JsonReader): EventOrderResponse {
    var orderId: String? = null
    var orderDate: String? = null
    var tickets: List<EventOrderTicket>? = null
    var paymentDetails: EventOrderPaymentResponse? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> orderId = stringAdapter.fromJson(reader)
            ?: throw unexpectedNull("orderId", "orderId", reader)

        1 -> orderDate = stringAdapter.fromJson(reader)
            ?: throw unexpectedNull("orderDate", "orderDate", reader)

        2 -> tickets = ticketsAdapter.fromJson(reader)
            ?: throw unexpectedNull("tickets", "tickets", reader)

        3 -> paymentDetails = paymentDetailsAdapter.fromJson(reader)
            ?: throw unexpectedNull("paymentDetails", "paymentDetails", reader)

        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          // Skipping the value as well as the name keeps the reader aligned on the next key, even
          // when the value is an object or an array.
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    return EventOrderResponse(
        orderId = orderId ?: throw missingProperty("orderId", "orderId", reader),
        orderDate = orderDate ?: throw missingProperty("orderDate", "orderDate", reader),
        tickets = tickets ?: throw missingProperty("tickets", "tickets", reader),
        paymentDetails = paymentDetails ?: throw missingProperty("paymentDetails", "paymentDetails",
            reader)
    )
  }

  /**
   * The nested payment object and the ticket list are written by their own adapters inside this
   * object.
   */
  public override fun toJson(writer: JsonWriter, value_: EventOrderResponse?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("orderId")
    stringAdapter.toJson(writer, value_.orderId)
    writer.name("orderDate")
    stringAdapter.toJson(writer, value_.orderDate)
    writer.name("tickets")
    ticketsAdapter.toJson(writer, value_.tickets)
    writer.name("paymentDetails")
    paymentDetailsAdapter.toJson(writer, value_.paymentDetails)
    writer.endObject()
  }

  /**
   * 40 matches the length of the appended text.
   */
  public override fun toString(): String =
      buildString(40) { append("GeneratedJsonAdapter(EventOrderResponse)") }
}
