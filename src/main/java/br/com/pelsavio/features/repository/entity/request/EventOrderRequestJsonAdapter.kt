/*
 * Reads and writes EventOrderRequest as a JSON object through Moshi, which finds this class by its
 * name because EventOrderRequest asks for a generated adapter. One string adapter serves all five
 * text fields. A list adapter built for List<EventOrderTicket> handles tickets, so each ticket is
 * parsed by whatever adapter Moshi holds for EventOrderTicket. fromJson gathers fields into
 * nullable locals and builds the object only after the closing brace; toJson writes the six keys
 * in a fixed order.
 */
package br.com.pelsavio.features.repository.entity.request

import text.TextFormatter
import br.com.pelsavio.features.repository.entity.EventOrderTicket
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util

class EventOrderRequestJsonAdapter(moshi: Moshi) : JsonAdapter<EventOrderRequest>() {

    /**
     * Indices 0 to 5 follow this list and must match the when branches in fromJson; reordering
     * names here without also reordering the branches would load values into the wrong fields.
     */
    val options: JsonReader.Options = JsonReader.Options.of("name", "date", "place", "image", "sessionId", "tickets")
    val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(), "name")
    /**
     * Types.newParameterizedType keeps the element type, so Moshi picks the adapter for
     * EventOrderTicket instead of reading list elements as raw maps.
     */
    val ticketsAdapter: JsonAdapter<List<EventOrderTicket>> = moshi.adapter(
        Types.newParameterizedType(List::class.java, EventOrderTicket::class.java),
        emptySet(),
        "tickets"
    )

    override fun fromJson(reader: JsonReader): EventOrderRequest {
        var name: String? = null
        var date: String? = null
        var place: String? = null
        var image: String? = null
        var eventSessionId: String? = null
        var tickets: List<EventOrderTicket>? = null

        reader.beginObject()
        while (reader.hasNext()) {
            // selectName returns -1 for any key not in options; that name and its whole value,
            // including nested objects or arrays, are skipped so extra keys do not fail parsing.
            when (reader.selectName(options)) {
                0 -> {
                    name = stringAdapter.fromJson(reader)
                    if (name == null) {
                        throw Util.unexpectedNull("name", "name", reader)
                    }
                }
                1 -> {
                    date = stringAdapter.fromJson(reader)
                    if (date == null) {
                        throw Util.unexpectedNull("date", "date", reader)
                    }
                }
                2 -> {
                    place = stringAdapter.fromJson(reader)
                    if (place == null) {
                        throw Util.unexpectedNull("place", "place", reader)
                    }
                }
                3 -> {
                    image = stringAdapter.fromJson(reader)
                    if (image == null) {
                        throw Util.unexpectedNull("image", "image", reader)
                    }
                }
                4 -> {
                    eventSessionId = stringAdapter.fromJson(reader)
                    if (eventSessionId == null) {
                        // The error names the Kotlin property eventSessionId alongside the JSON
                        // key sessionId, so the message points at both.
                        throw Util.unexpectedNull("eventSessionId", "sessionId", reader)
                    }
                }
                5 -> {
                    tickets = ticketsAdapter.fromJson(reader)
                    if (tickets == null) {
                        throw Util.unexpectedNull("tickets", "tickets", reader)
                    }
                }
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // Missing fields are reported in constructor order, so an object holding only tickets
        // fails on name first.
        return EventOrderRequest(
            name ?: throw Util.missingProperty("name", "name", reader),
            date ?: throw Util.missingProperty("date", "date", reader),
            place ?: throw Util.missingProperty("place", "place", reader),
            image ?: throw Util.missingProperty("image", "image", reader),
            eventSessionId ?: throw Util.missingProperty("eventSessionId", "sessionId", reader),
            tickets ?: throw Util.missingProperty("tickets", "tickets", reader)
        )
    }

    override fun toJson(writer: JsonWriter, value: EventOrderRequest?) {
        // A null value is refused here; callers that may pass null must wrap this adapter with
        // nullSafe().
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("name")
        stringAdapter.toJson(writer, value.name)
        writer.name("date")
        stringAdapter.toJson(writer, value.date)
        writer.name("place")
        stringAdapter.toJson(writer, value.place)
        writer.name("image")
        stringAdapter.toJson(writer, value.image)
        writer.name("sessionId")
        stringAdapter.toJson(writer, value.eventSessionId)
        writer.name("tickets")
        ticketsAdapter.toJson(writer, value.tickets)
        writer.endObject()
    }

    override fun toString(): String = TextFormatter.sizedString(39, "GeneratedJsonAdapter(EventOrderRequest)", "toString(...)")
}
