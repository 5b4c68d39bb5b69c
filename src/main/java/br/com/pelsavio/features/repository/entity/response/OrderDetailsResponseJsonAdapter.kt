/*
 * Converts between JSON objects and OrderDetailsResponse, and all four properties are required.
 * fromJson reads each key once and matches it against options by position. It stores the decoded
 * value in a local, skips any unknown key, and after endObject checks the locals in declaration
 * order before building the response. toJson writes the same four keys back in a fixed order. The
 * JSON key "payment" and the property paymentData are linked only through these two methods.
 */
package br.com.pelsavio.features.repository.entity.response

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util

public class OrderDetailsResponseJsonAdapter(moshi: Moshi) :
        JsonAdapter<OrderDetailsResponse>() {
    /**
     * Indices 0 to 3 here are the branch numbers in fromJson's when, so adding or reordering names
     * means changing both together; selectName returns -1 for any other key.
     */
    val options: JsonReader.Options = JsonReader.Options.of("orderId", "orderDate", "payment",
            "merchants")

    /**
     * A plain String adapter, also used for orderDate when reading and when writing.
     */
    val orderIdAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(), "orderId")

    val paymentDataAdapter: JsonAdapter<PaymentData> = moshi.adapter(PaymentData::class.java, emptySet(), "paymentData")

    val merchantsAdapter: JsonAdapter<List<MerchantResponse>> =
            moshi.adapter(Types.newParameterizedType(List::class.java,
            MerchantResponse::class.java), emptySet(), "merchants")

    override fun fromJson(reader: JsonReader): OrderDetailsResponse {
        var orderId: String? = null
        var orderDate: String? = null
        var paymentData: PaymentData? = null
        var merchants: List<MerchantResponse>? = null

        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(this.options)) {
                // An explicit JSON null fails at once with unexpectedNull, while an absent key is
                // reported only after the whole object has been read.
                0 -> orderId = orderIdAdapter.fromJson(reader)
                                ?: throw Util.unexpectedNull("orderId", "orderId", reader)

                1 -> orderDate = this.orderIdAdapter.fromJson(reader) ?: throw Util.unexpectedNull("orderDate", "orderDate", reader)

                // The property is paymentData but the JSON key is "payment", and both error calls
                // report both names.
                2 -> paymentData = this.paymentDataAdapter.fromJson(reader) ?: throw Util.unexpectedNull("paymentData", "payment", reader)

                3 -> merchants = this.merchantsAdapter.fromJson(reader) ?: throw Util.unexpectedNull("merchants", "merchants", reader)

                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        
        // Only the first absent property is reported, so a body missing both orderDate and
        // merchants fails on orderDate.
        if (orderId == null) {
            throw Util.missingProperty("orderId", "orderId", reader)
        } else if (orderDate == null) {
            throw Util.missingProperty("orderDate", "orderDate", reader)
        } else if (paymentData == null) {
            throw Util.missingProperty("paymentData", "payment", reader)
        } else if (merchants == null) {
            throw Util.missingProperty("merchants", "merchants", reader)
        } else {
            return OrderDetailsResponse(orderId, orderDate, paymentData, merchants)
        }
    }

    override fun toJson(writer: JsonWriter, value: OrderDetailsResponse?) {
        // Null is rejected here; a caller that needs null output must use the nullSafe wrapper
        // that the message names.
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }

        writer.beginObject()
        writer.name("orderId")
        this.orderIdAdapter.toJson(writer, value.orderId)
        writer.name("orderDate")
        this.orderIdAdapter.toJson(writer, value.orderDate)
        writer.name("payment")
        this.paymentDataAdapter.toJson(writer, value.paymentData)
        writer.name("merchants")
        this.merchantsAdapter.toJson(writer, value.merchants)
        writer.endObject()
    }

    override fun toString(): String = buildString(42) {
        append("GeneratedJsonAdapter(").append("OrderDetailsResponse").append(')')
    }

}
