/*
 * Reads and writes the top-level place-order response object. fromJson consumes one JSON object
 * and sends each recognised key either to the shared String adapter or to the nested
 * payment-details and summary adapters, which the Moshi instance resolves at construction. After
 * the closing brace it checks that all five values arrived before it builds PlaceOrderResponse.
 * toJson emits the same five keys in declaration order.
 */
package br.com.pelsavio.features.repository.entity.response

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class PlaceOrderResponseJsonAdapter(moshi: Moshi) : JsonAdapter<PlaceOrderResponse>() {

    /**
     * Index order matters: selectName returns 0 for orderId through 4 for summary, matching the
     * when branches below.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("orderId", "createdAt", "currency", "paymentDetails", "summary")
    /**
     * One String adapter serves orderId, createdAt and currency.
     */
    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(), "orderId")
    private val paymentDetailsAdapter: JsonAdapter<PlaceOrderPaymentDetailsResponse> = moshi.adapter(PlaceOrderPaymentDetailsResponse::class.java, emptySet(), "paymentDetails")
    private val summaryAdapter: JsonAdapter<PlaceOrderSummaryResponse> = moshi.adapter(PlaceOrderSummaryResponse::class.java, emptySet(), "summary")

    override fun fromJson(reader: JsonReader): PlaceOrderResponse {
        reader.beginObject()
        var orderId: String? = null
        var createdAt: String? = null
        var currency: String? = null
        var paymentDetails: PlaceOrderPaymentDetailsResponse? = null
        var summary: PlaceOrderSummaryResponse? = null

        while (reader.hasNext()) {
            // For {"orderId":"A1","foo":[1,2],...} the key foo returns -1, so both its name and
            // its whole array value are skipped and the other fields are unaffected.
            when (reader.selectName(options)) {
                0 -> orderId = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("orderId", "orderId", reader)
                1 -> createdAt = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("createdAt", "createdAt", reader)
                2 -> currency = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("currency", "currency", reader)
                // The nested object is parsed recursively by its own adapter; an explicit JSON
                // null here is rejected rather than stored.
                3 -> paymentDetails = paymentDetailsAdapter.fromJson(reader) ?: throw Util.unexpectedNull("paymentDetails", "paymentDetails", reader)
                4 -> summary = summaryAdapter.fromJson(reader) ?: throw Util.unexpectedNull("summary", "summary", reader)
                -1 -> { reader.skipName(); reader.skipValue() }
            }
        }
        reader.endObject()

        // The required-key check runs only after endObject, so a body missing summary is fully
        // consumed before the JsonDataException reports it.
        return PlaceOrderResponse(
            orderId ?: throw Util.missingProperty("orderId", "orderId", reader),
            createdAt ?: throw Util.missingProperty("createdAt", "createdAt", reader),
            currency ?: throw Util.missingProperty("currency", "currency", reader),
            paymentDetails ?: throw Util.missingProperty("paymentDetails", "paymentDetails", reader),
            summary ?: throw Util.missingProperty("summary", "summary", reader)
        )
    }

    override fun toJson(writer: JsonWriter, value: PlaceOrderResponse?) {
        // A null value is refused; callers that want null output must wrap this adapter with
        // nullSafe().
        value ?: throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        writer.beginObject()
        writer.name("orderId")
        stringAdapter.toJson(writer, value.orderId)
        writer.name("createdAt")
        stringAdapter.toJson(writer, value.createdAt)
        writer.name("currency")
        stringAdapter.toJson(writer, value.currency)
        writer.name("paymentDetails")
        paymentDetailsAdapter.toJson(writer, value.paymentDetails)
        writer.name("summary")
        summaryAdapter.toJson(writer, value.summary)
        writer.endObject()
    }

    override fun toString(): String = buildString(40) { append("GeneratedJsonAdapter(PlaceOrderResponse)") }
}
