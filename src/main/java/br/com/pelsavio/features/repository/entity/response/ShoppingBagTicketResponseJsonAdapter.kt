/*
 * Converts a shopping bag ticket between JSON and ShoppingBagTicketResponse with Moshi. The
 * constructor gets one adapter per value type from the given Moshi instance, and both directions
 * reuse them. fromJson matches each key against the options table, decodes its value into a
 * nullable local, and builds the response only after the object is closed. toJson writes all seven
 * keys in a fixed order. Every property is required and non-null on read, so an absent or null
 * field fails the whole parse.
 */
package br.com.pelsavio.features.repository.entity.response

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util

class ShoppingBagTicketResponseJsonAdapter(
    moshi: Moshi
) : JsonAdapter<ShoppingBagTicketResponse>() {
    /**
     * Key order here fixes the indexes selectName returns, so the when branches in fromJson must
     * stay aligned with it: 0 is ticketIds and 6 is totalPrice.
     */
    private val options: JsonReader.Options = JsonReader.Options.of(
        "ticketIds", "ticketCorrelationIds", "typeName", "typeCode", "quantity", "unitPrice",
        "totalPrice"
    )

    /**
     * Shared by both list properties; the trailing name only labels the lookup.
     */
    private val stringListAdapter: JsonAdapter<List<String>> =
        moshi.adapter(Types.newParameterizedType(List::class.java, String::class.java),
            emptySet(), "ticketIds")

    private val stringAdapter: JsonAdapter<String> =
        moshi.adapter(String::class.java, emptySet(), "typeName")

    /**
     * Serves both typeCode and quantity, resolved as primitive int.
     */
    private val intAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.javaPrimitiveType!!,
        emptySet(), "typeCode")

    /**
     * Serves both unitPrice and totalPrice.
     */
    private val priceAdapter: JsonAdapter<Double> =
        moshi.adapter(Double::class.javaPrimitiveType!!, emptySet(),
            "unitPrice")

    override fun fromJson(reader: JsonReader): ShoppingBagTicketResponse {
        // Locals start null so that, after the loop, null means the key never appeared. A repeated
        // key just overwrites the earlier value, so quantity 2 followed by quantity 3 yields 3.
        var ticketIds: List<String>? = null
        var ticketCorrelationIds: List<String>? = null
        var typeName: String? = null
        var typeCode: Int? = null
        var quantity: Int? = null
        var unitPrice: Double? = null
        var totalPrice: Double? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    // An explicit JSON null is rejected here, before the missing-key check, with
                    // an error naming the property and the reader path.
                    ticketIds = stringListAdapter.fromJson(reader) ?: throw Util.unexpectedNull("ticketIds",
                        "ticketIds", reader)
                }
                1 -> {
                    ticketCorrelationIds = stringListAdapter.fromJson(reader) ?: throw Util.unexpectedNull("ticketCorrelationIds",
                        "ticketCorrelationIds", reader)
                }
                2 -> {
                    typeName = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("typeName",
                        "typeName", reader)
                }
                3 -> {
                    typeCode = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("typeCode",
                        "typeCode", reader)
                }
                4 -> {
                    quantity = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("quantity",
                        "quantity", reader)
                }
                5 -> {
                    unitPrice = priceAdapter.fromJson(reader) ?: throw Util.unexpectedNull("unitPrice",
                        "unitPrice", reader)
                }
                6 -> {
                    totalPrice = priceAdapter.fromJson(reader) ?: throw Util.unexpectedNull("totalPrice",
                        "totalPrice", reader)
                }
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    // skipName alone leaves the value pending. skipValue consumes it, with any
                    // nested array or object, so the next hasNext sees the following key.
                    reader.skipValue()
                }
            }
        }
        // Closing the object first means a missing-property error is raised only after the whole
        // object has been read.
        reader.endObject()
        return ShoppingBagTicketResponse(
            ticketIds = ticketIds ?: throw Util.missingProperty("ticketIds", "ticketIds", reader),
            ticketCorrelationIds = ticketCorrelationIds ?: throw Util.missingProperty("ticketCorrelationIds",
                "ticketCorrelationIds", reader),
            typeName = typeName ?: throw Util.missingProperty("typeName", "typeName", reader),
            typeCode = typeCode ?: throw Util.missingProperty("typeCode", "typeCode", reader),
            quantity = quantity ?: throw Util.missingProperty("quantity", "quantity", reader),
            unitPrice = unitPrice ?: throw Util.missingProperty("unitPrice", "unitPrice", reader),
            totalPrice = totalPrice ?: throw Util.missingProperty("totalPrice", "totalPrice", reader)
        )
    }

    /**
     * A null value is rejected outright rather than written as JSON null, so callers need
     * nullSafe() to write nullable values.
     */
    override fun toJson(writer: JsonWriter, value: ShoppingBagTicketResponse?) {
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("ticketIds")
        stringListAdapter.toJson(writer, value.ticketIds)
        writer.name("ticketCorrelationIds")
        stringListAdapter.toJson(writer, value.ticketCorrelationIds)
        writer.name("typeName")
        stringAdapter.toJson(writer, value.typeName)
        writer.name("typeCode")
        intAdapter.toJson(writer, value.typeCode)
        writer.name("quantity")
        intAdapter.toJson(writer, value.quantity)
        writer.name("unitPrice")
        priceAdapter.toJson(writer, value.unitPrice)
        writer.name("totalPrice")
        priceAdapter.toJson(writer, value.totalPrice)
        writer.endObject()
    }

    override fun toString(): String {
        return "GeneratedJsonAdapter(ShoppingBagTicketResponse)"
    }
}
