/*
 * Converts TicketOrderCreationResponse to and from a JSON object with seven required keys. Two
 * shared delegate adapters do the value-level work: one handles the five strings and the other the
 * two ints. fromJson keeps a nullable local per field, fills it as keys arrive in any order, and
 * checks them all only after the object is closed. toJson needs a non-null value and writes every
 * key in declaration order.
 */
package br.com.pelsavio.parking.data.response

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

/**
 * Adapter para serializar o POJO [TicketOrderCreationResponse] em JSON, ou vice-versa.
 */
class TicketOrderCreationResponseJsonAdapter(moshi: Moshi) : JsonAdapter<TicketOrderCreationResponse>() {
    /**
     * The position of each name is what selectName returns, so the when branches below must use
     * the same indexes. Here 0 is orderId, 5 is quantity, 6 is paymentStatus, and -1 is any
     * unlisted key.
     */
    private val options: JsonReader.Options = JsonReader.Options.of(
        "orderId",
        "featureDeepLink",
        "orderNumber",
        "date",
        "orderPrice",
        "quantity",
        "paymentStatus")

    /**
     * One adapter instance serves all five string fields, reading and writing each value in turn.
     */
    private val stringAdapter: JsonAdapter<String> =
        moshi.adapter(String::class.java, emptySet(), "orderId")
    
    /**
     * This adapter is shared by quantity and paymentStatus. Because it is the primitive int
     * adapter, it rejects a JSON number with a fractional part, such as 2.5.
     */
    private val intAdapter: JsonAdapter<Int> =
        moshi.adapter(Int::class.javaPrimitiveType, emptySet(), "quantity")

    override fun fromJson(reader: JsonReader): TicketOrderCreationResponse {
        reader.beginObject()
        // Each local starts as null, meaning not seen yet; a key that appears twice simply
        // overwrites its earlier value.
        var orderIdParam: String? = null
        var featureDeepLinkParam: String? = null
        var orderNumberParam: String? = null
        var dateParam: String? = null
        var orderPriceParam: String? = null
        var quantityParam: Int? = null
        var paymentStatusParam: Int? = null

        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    // Unknown keys are consumed together with their value, including nested
                    // objects or arrays, so extra fields in the input do not break parsing.
                    reader.skipName()
                    reader.skipValue()
                }

                0 -> {
                    orderIdParam = stringAdapter.fromJson(reader)
                    // A present key holding JSON null fails at once with unexpectedNull instead of
                    // waiting for the missing-key checks below.
                    if (orderIdParam == null) {
                        throw Util.unexpectedNull("orderId", "orderId", reader)
                    }
                }

                1 -> {
                    featureDeepLinkParam = stringAdapter.fromJson(reader)
                    if (featureDeepLinkParam == null) {
                        throw Util.unexpectedNull("featureDeepLink", "featureDeepLink", reader)
                    }
                }
                
                2 -> {
                    orderNumberParam = stringAdapter.fromJson(reader)
                    if (orderNumberParam == null) {
                        throw Util.unexpectedNull("orderNumber", "orderNumber", reader)
                    }
                }
                
                3 -> {
                    dateParam = stringAdapter.fromJson(reader)
                    if (dateParam == null) {
                        throw Util.unexpectedNull("date", "date", reader)
                    }
                }

                4 -> {
                    orderPriceParam = stringAdapter.fromJson(reader)
                    if (orderPriceParam == null) {
                        throw Util.unexpectedNull("orderPrice", "orderPrice", reader)
                    }
                }

                5 -> {
                    quantityParam = intAdapter.fromJson(reader)
                    if (quantityParam == null) {
                        throw Util.unexpectedNull("quantity", "quantity", reader)
                    }
                }
                
                6 -> {
                    paymentStatusParam = intAdapter.fromJson(reader)
                    if (paymentStatusParam == null) {
                        throw Util.unexpectedNull("paymentStatus", "paymentStatus", reader)
                    }
                }
            }
        }
        
        // Missing-key checks run only once the whole object has been consumed, and in declaration
        // order. If both orderId and date are absent, the error names orderId.
        reader.endObject()
        if (orderIdParam == null) {
            throw Util.missingProperty("orderId", "orderId", reader)
        }
        if (featureDeepLinkParam == null) {
            throw Util.missingProperty("featureDeepLink", "featureDeepLink", reader)
        }
        if (orderNumberParam == null) {
            throw Util.missingProperty("orderNumber", "orderNumber", reader)
        }
        if (dateParam == null) {
            throw Util.missingProperty("date", "date", reader)
        }
        if (orderPriceParam == null) {
            throw Util.missingProperty("orderPrice", "orderPrice", reader)
        }
        if (quantityParam == null) {
            throw Util.missingProperty("quantity", "quantity", reader)
        }
        if (paymentStatusParam == null) {
            throw Util.missingProperty("paymentStatus", "paymentStatus", reader)
        }
        
        // Every local has been proven non-null by this point, so the values pass as non-null types
        // into the constructor.
        return TicketOrderCreationResponse(
            orderId = orderIdParam,
            featureDeepLink = featureDeepLinkParam,
            orderNumber = orderNumberParam,
            date = dateParam,
            orderPrice = orderPriceParam,
            quantity = quantityParam,
            paymentStatus = paymentStatusParam,
        )
    }

    override fun toJson(writer: JsonWriter, value: TicketOrderCreationResponse?) {
        if (value == null) {
            // Null is rejected here; callers that need null output must wrap this adapter with
            // nullSafe().
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        // All seven keys are always written in this fixed order, e.g.
        // {"orderId":"A1",...,"quantity":2,"paymentStatus":1}.
        writer.beginObject()
        writer.name("orderId")
        stringAdapter.toJson(writer, value.orderId)
        writer.name("featureDeepLink")
        stringAdapter.toJson(writer, value.featureDeepLink)
        writer.name("orderNumber")
        stringAdapter.toJson(writer, value.orderNumber)
        writer.name("date")
        stringAdapter.toJson(writer, value.date)
        writer.name("orderPrice")
        stringAdapter.toJson(writer, value.orderPrice)
        writer.name("quantity")
        intAdapter.toJson(writer, value.quantity)
        writer.name("paymentStatus")
        intAdapter.toJson(writer, value.paymentStatus)
        writer.endObject()
    }

    /**
     * Returns the fixed label GeneratedJsonAdapter(TicketOrderCreationResponse); 49 is only the
     * builder's starting capacity.
     */
    override fun toString(): String =
        buildString(49) {
            append("GeneratedJsonAdapter(")
                .append("TicketOrderCreationResponse")
                .append(')')
        }
}
