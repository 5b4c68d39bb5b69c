/*
 * Converts TicketListResponse to and from JSON. One list adapter, taken from Moshi with the
 * element type kept, reads and writes both the active and history arrays. fromJson collects each
 * array into a local variable and builds the object only after the whole JSON object is consumed.
 */
package br.com.pelsavio.features.repository.entity.response

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.`internal`.Util.missingProperty
import com.squareup.moshi.`internal`.Util.unexpectedNull

public class TicketListResponseJsonAdapter(
    moshi: Moshi
) : JsonAdapter<TicketListResponse>() {
    /**
     * Index 0 is active and index 1 is history, matching the when branches in fromJson.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("active", "history")

    private val listOfSummaryTicketResponseAdapter:
        JsonAdapter<List<SummaryTicketResponse>> =
        moshi.adapter<List<SummaryTicketResponse>>(Types.newParameterizedType(List::class.java,
        SummaryTicketResponse::class.java), emptySet(), "activeTicket")

    public override fun fromJson(reader: JsonReader): TicketListResponse {
        var activeTicket: List<SummaryTicketResponse>? = null
        var historyTicket: List<SummaryTicketResponse>? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                // An explicit JSON null for either list throws at once, while an empty array is
                // accepted as an empty list.
                0 -> activeTicket = listOfSummaryTicketResponseAdapter.fromJson(reader) ?:
                        throw unexpectedNull("activeTicket", "active", reader)

                1 -> historyTicket = listOfSummaryTicketResponseAdapter.fromJson(reader) ?:
                        throw unexpectedNull("historyTicket", "history", reader)

                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // Both lists are required and have no defaults, so a missing key throws here and no
        // reflective constructor is needed.
        return TicketListResponse(
            activeTicket = activeTicket ?: throw missingProperty("activeTicket", "active", reader),
            historyTicket = historyTicket ?: throw missingProperty("historyTicket", "history", reader)
        )
    }

    /**
     * Throws on a null value; otherwise both keys are always written, active first.
     */
    public override fun toJson(writer: JsonWriter, value_: TicketListResponse?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("active")
        listOfSummaryTicketResponseAdapter.toJson(writer, value_.activeTicket)
        writer.name("history")
        listOfSummaryTicketResponseAdapter.toJson(writer, value_.historyTicket)
        writer.endObject()
    }

    public override fun toString(): String = "GeneratedJsonAdapter(TicketListResponse)"
}
