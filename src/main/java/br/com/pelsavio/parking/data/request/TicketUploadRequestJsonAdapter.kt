/*
 * Moshi adapter that maps TicketUploadRequest to and from a JSON object with one required string
 * field, ticketNumber. Other keys are ignored, and an explicit null or a missing ticketNumber
 * throws.
 */
package br.com.pelsavio.parking.data.request

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.JsonReader.Options
import com.squareup.moshi.internal.Util

class TicketUploadRequestJsonAdapter(
    moshi: Moshi,
) : JsonAdapter<TicketUploadRequest>() {
    private val options: Options = Options.of("ticketNumber")

    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(), "ticketNumber")

    override fun fromJson(reader: JsonReader): TicketUploadRequest {
        var ticketNumber: String? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                // If ticketNumber appears twice, the later value replaces the earlier one.
                0 ->
                    ticketNumber =
                        stringAdapter.fromJson(reader)
                            ?: throw Util.unexpectedNull("ticketNumber", "ticketNumber", reader)
                -1 -> {
                    // On -1 the unmatched name is still unread, so it is skipped before its value;
                    // for example, {"ticketNumber":"77","y":true} yields ticketNumber 77.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // The presence check waits until endObject, so a missing key throws missingProperty rather
        // than passing null on.
        return TicketUploadRequest(
            ticketNumber = ticketNumber ?: throw Util.missingProperty("ticketNumber", "ticketNumber", reader),
        )
    }

    override fun toJson(writer: JsonWriter, value_: TicketUploadRequest?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("ticketNumber")
        stringAdapter.toJson(writer, value_.ticketNumber)
        writer.endObject()
    }

    /**
     * The capacity of 41 matches the length of the appended text.
     */
    override fun toString(): String = buildString(41) { append("GeneratedJsonAdapter(TicketUploadRequest)") }
}
