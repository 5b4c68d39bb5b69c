/*
 * Moshi adapter that reads and writes TicketStatusRequest as a JSON object with one required
 * string field, barcode. Unknown keys are skipped, and a null or absent barcode fails.
 */
package br.com.pelsavio.parking.data.request

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.JsonReader.Options
import com.squareup.moshi.internal.Util

class TicketStatusRequestJsonAdapter(
    moshi: Moshi,
) : JsonAdapter<TicketStatusRequest>() {
    private val options: Options = Options.of("barcode")

    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(), "barcode")

    override fun fromJson(reader: JsonReader): TicketStatusRequest {
        var barcode: String? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                // A repeated barcode key overwrites the earlier value, so the last one wins.
                0 ->
                    barcode =
                        stringAdapter.fromJson(reader)
                            ?: throw Util.unexpectedNull("barcode", "barcode", reader)
                -1 -> {
                    // selectName returns -1 without consuming an unmatched name, so both the name
                    // and its value must be skipped; for example, {"barcode":"A1","x":1} yields
                    // barcode A1.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // Checked only after the whole object is read, so an absent key throws missingProperty
        // here.
        return TicketStatusRequest(
            barcode = barcode ?: throw Util.missingProperty("barcode", "barcode", reader),
        )
    }

    override fun toJson(writer: JsonWriter, value_: TicketStatusRequest?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("barcode")
        stringAdapter.toJson(writer, value_.barcode)
        writer.endObject()
    }

    /**
     * 41 is the exact length of the returned text.
     */
    override fun toString(): String = buildString(41) { append("GeneratedJsonAdapter(TicketStatusRequest)") }
}
