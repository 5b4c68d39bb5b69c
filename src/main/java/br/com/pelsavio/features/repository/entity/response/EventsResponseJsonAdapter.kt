/*
 * Reads and writes EventsResponse as a JSON object with the keys "type" and "events", both
 * required. fromJson walks the object once, decoding "type" with a String adapter and "events"
 * with a List adapter built for EventPageResponse elements. It builds the result only after the
 * object is closed. toJson writes both keys back in the same order.
 */
package br.com.pelsavio.features.repository.entity.response

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util

/**
 * See [EventsResponse]
 */
internal class EventsResponseJsonAdapter(moshi: Moshi) : JsonAdapter<EventsResponse>() {
    private val options: JsonReader.Options = JsonReader.Options.of("type", "events")

    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
        "type")
    /**
     * Types.newParameterizedType supplies the element type that List::class.java alone loses to
     * erasure, so Moshi can choose the EventPageResponse adapter for each element.
     */
    private val eventPageListAdapter: JsonAdapter<List<EventPageResponse>> =
        moshi.adapter(Types.newParameterizedType(List::class.java, EventPageResponse::class.java),
            emptySet(), "events")

    /**
     * If a key repeats, the later value overwrites the earlier one. A JSON null throws at its key,
     * while an absent key throws only once the object has ended.
     */
    override fun fromJson(reader: JsonReader): EventsResponse? {
        var type: String? = null
        var events: List<EventPageResponse>? = null

        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
                0 -> {
                    type = stringAdapter.fromJson(reader)
                    if (type == null) {
                        throw Util.unexpectedNull("type", "type", reader)
                    }
                }
                1 -> {
                    events = eventPageListAdapter.fromJson(reader)
                    if (events == null) {
                        throw Util.unexpectedNull("events", "events", reader)
                    }
                }
            }
        }
        reader.endObject()
        // Example: {"type":"x"} with no "events" reaches this point with events null and throws
        // missingProperty naming "events".
        return EventsResponse(
            type = type ?: throw Util.missingProperty("type", "type", reader),
            events = events ?: throw Util.missingProperty("events", "events", reader)
        )
    }

    /**
     * Rejects a null value; the adapter must be wrapped with nullSafe() to write nulls.
     */
    override fun toJson(writer: JsonWriter, value_: EventsResponse?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("type")
        stringAdapter.toJson(writer, value_.type)
        writer.name("events")
        eventPageListAdapter.toJson(writer, value_.events)
        writer.endObject()
    }

    override fun toString(): String = "GeneratedJsonAdapter(EventsResponse)"
}
