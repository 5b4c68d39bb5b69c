/*
 * Converts EventOrderTicket to and from a JSON object through Moshi. fromJson matches each key
 * against options, reads its value with one of the adapters fetched from Moshi at construction,
 * and builds the ticket after the object closes. toJson writes the five keys back in a fixed
 * order.
 */
package br.com.pelsavio.features.repository.entity

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class EventOrderTicketJsonAdapter(
    moshi: Moshi
) : JsonAdapter<EventOrderTicket>() {

    /**
     * Key order fixes the indices selectName returns: "quantity" gives 2, which the when in
     * fromJson maps to quantity.
     */
    private val options = JsonReader.Options.of("type", "unitPrice", "quantity", "name", "parentId")

    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(), "type")
    private val doubleAdapter: JsonAdapter<Double> = moshi.adapter(Double::class.java, emptySet(), "unitPrice")
    private val intAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.java, emptySet(), "quantity")
    /**
     * One adapter serves both name and parentId, and a null it returns is kept rather than
     * rejected.
     */
    private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java, emptySet(), "name")

    override fun fromJson(reader: JsonReader): EventOrderTicket? {
        var type: String? = null
        var unitPrice: Double? = null
        var quantity: Int? = null
        var name: String? = null
        var parentId: String? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                // If a required value reads as null, the elvis throws unexpectedNull. A repeated
                // key simply overwrites the earlier value.
                0 -> type = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                    "type", "type", reader
                )
                1 -> unitPrice = doubleAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                    "unitPrice", "unitPrice", reader
                )
                2 -> quantity = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                    "quantity", "quantity", reader
                )
                3 -> name = nullableStringAdapter.fromJson(reader)
                4 -> parentId = nullableStringAdapter.fromJson(reader)
                -1 -> {
                    // An unknown key yields -1, and both its name and value are skipped so reading
                    // continues at the next key.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // A required key absent from the object leaves its local null and throws missingProperty
        // here, while an absent name or parentId stays null.
        return EventOrderTicket(
            type = type ?: throw Util.missingProperty("type", "type", reader),
            unitPrice = unitPrice ?: throw Util.missingProperty("unitPrice", "unitPrice", reader),
            quantity = quantity ?: throw Util.missingProperty("quantity", "quantity", reader),
            name = name,
            parentId = parentId
        )
    }

    override fun toJson(writer: JsonWriter, value: EventOrderTicket?) {
        // Only non-null tickets can be written, so callers needing null must wrap the adapter with
        // nullSafe.
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("type")
        stringAdapter.toJson(writer, value.type)
        writer.name("unitPrice")
        doubleAdapter.toJson(writer, value.unitPrice)
        writer.name("quantity")
        intAdapter.toJson(writer, value.quantity)
        writer.name("name")
        nullableStringAdapter.toJson(writer, value.name)
        writer.name("parentId")
        nullableStringAdapter.toJson(writer, value.parentId)
        writer.endObject()
    }

    override fun toString(): String = "GeneratedJsonAdapter(EventOrderTicket)"
}
