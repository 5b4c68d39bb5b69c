/*
 * Converts EventDetail to and from JSON with Moshi: fromJson reads keys one by one, matches each
 * against options by index, and passes its value to the shared String adapter or the list adapter
 * before building the object; toJson writes all four keys in a fixed order.
 */
package br.com.pelsavio.features.repository.entity.response

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util

class EventDetailJsonAdapter(moshi: Moshi) : JsonAdapter<EventDetail>() {
    /**
     * Indexes 0 to 3 must match the branches in fromJson, so reordering these names without
     * changing the branches would store values in the wrong fields.
     */
    val options: JsonReader.Options = JsonReader.Options.of("eventId", "eventDate", "eventLocation",
        "tickets")

    /**
     * This one String adapter serves eventId, eventDate and eventLocation.
     */
    val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
        "eventId")

    val ticketsAdapter: JsonAdapter<List<ShoppingBagTicketResponse>?> =
        moshi.adapter(Types.newParameterizedType(List::class.java, ShoppingBagTicketResponse::class.java),
        emptySet(), "tickets")

    /**
     * Example: {"eventId":"1","x":5,"eventDate":"d","eventLocation":"l"} skips x, leaves tickets
     * null and returns EventDetail("1","d","l",null); a repeated key keeps its last value.
     */
    override fun fromJson(reader: JsonReader): EventDetail {
        var eventId: String? = null
        var eventDate: String? = null
        var eventLocation: String? = null
        var tickets: List<ShoppingBagTicketResponse>? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                // An explicit JSON null for a required text field fails here, before the rest of
                // the object is read.
                0 -> eventId = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                    "eventId", "eventId", reader)
                1 -> eventDate = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("eventDate",
                    "eventDate", reader)
                2 -> eventLocation = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("eventLocation",
                    "eventLocation", reader)
                3 -> tickets = ticketsAdapter.fromJson(reader)
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // Required fields still null at this point were absent from the JSON, so construction
        // fails, while tickets may stay null.
        return EventDetail(
        eventId = eventId ?: throw Util.missingProperty("eventId", "eventId", reader),
        eventDate = eventDate ?: throw Util.missingProperty("eventDate", "eventDate", reader),
                eventLocation = eventLocation ?: throw Util.missingProperty("eventLocation", "eventLocation", reader),
        tickets = tickets
        )
    }

    override fun toJson(writer: JsonWriter, value: EventDetail?) {
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        } else {
            writer.beginObject()
            writer.name("eventId")
            stringAdapter.toJson(writer, value.eventId)
            writer.name("eventDate")
            stringAdapter.toJson(writer, value.eventDate)
            writer.name("eventLocation")
            stringAdapter.toJson(writer, value.eventLocation)
            writer.name("tickets")
            ticketsAdapter.toJson(writer, value.tickets)
            writer.endObject()
        }
    }

    override fun toString(): String {
        return buildString(33) { append("GeneratedJsonAdapter(EventDetail)") }
    }
}
