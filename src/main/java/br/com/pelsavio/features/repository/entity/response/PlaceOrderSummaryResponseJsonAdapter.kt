/*
 * Maps the subtotal/total JSON object to PlaceOrderSummaryResponse and back. Both keys go through
 * a single Double adapter. fromJson collects them in any order, skips unknown keys and constructs
 * the result only once both have been seen.
 */
package br.com.pelsavio.features.repository.entity.response

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class PlaceOrderSummaryResponseJsonAdapter(moshi: Moshi) : JsonAdapter<PlaceOrderSummaryResponse>() {

    private val options: JsonReader.Options = JsonReader.Options.of("subtotal", "total")
    /**
     * This one primitive double adapter is reused for both fields.
     */
    private val doubleAdapter: JsonAdapter<Double> = moshi.adapter(Double::class.javaPrimitiveType!!, emptySet(), "subtotal")

    override fun fromJson(reader: JsonReader): PlaceOrderSummaryResponse {
        reader.beginObject()
        var subtotal: Double? = null
        var total: Double? = null

        // For {"total":110.5,"subtotal":100} the keys arrive out of order but still map correctly,
        // because selectName matches by name, giving subtotal 100.0 and total 110.5.
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> subtotal = doubleAdapter.fromJson(reader) ?: throw Util.unexpectedNull("subtotal", "subtotal", reader)
                1 -> total = doubleAdapter.fromJson(reader) ?: throw Util.unexpectedNull("total", "total", reader)
                -1 -> { reader.skipName(); reader.skipValue() }
            }
        }
        reader.endObject()

        return PlaceOrderSummaryResponse(
            subtotal ?: throw Util.missingProperty("subtotal", "subtotal", reader),
            total ?: throw Util.missingProperty("total", "total", reader)
        )
    }

    override fun toJson(writer: JsonWriter, value: PlaceOrderSummaryResponse?) {
        // Input must be non-null here; null handling belongs to a nullSafe() wrapper.
        value ?: throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        writer.beginObject()
        writer.name("subtotal")
        doubleAdapter.toJson(writer, value.subtotal)
        writer.name("total")
        doubleAdapter.toJson(writer, value.total)
        writer.endObject()
    }

    override fun toString(): String = buildString(47) { append("GeneratedJsonAdapter(PlaceOrderSummaryResponse)") }
}
