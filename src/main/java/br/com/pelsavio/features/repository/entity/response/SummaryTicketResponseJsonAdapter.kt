/*
 * Reads and writes SummaryTicketResponse as a JSON object of six string fields, through a single
 * String adapter taken from Moshi at construction. fromJson maps each key to a slot via the
 * options table, skips unknown keys, and builds the response once the object is closed. toJson
 * writes the six keys back in the same fixed order. A field that is absent or explicitly null
 * makes reading fail.
 */
package br.com.pelsavio.features.repository.entity.response

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class SummaryTicketResponseJsonAdapter(
    moshi: Moshi
) : JsonAdapter<SummaryTicketResponse>() {
    /**
     * selectName returns positions in this list, so index 0 is orderId and 5 is type. Reordering
     * it without the when branches would assign values to the wrong properties.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("orderId", "name",
        "image", "place", "date", "type")

    /**
     * One adapter is used for all six properties.
     */
    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java,
        emptySet(), "orderId")

    override fun fromJson(reader: JsonReader): SummaryTicketResponse {
        // Null marks a key not yet seen; a duplicate key keeps its last value.
        var orderId: String? = null
        var name: String? = null
        var image: String? = null
        var place: String? = null
        var date: String? = null
        var type: String? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    orderId = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("orderId",
                        "orderId", reader)
                }
                1 -> {
                    name = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("name",
                        "name", reader)
                }
                2 -> {
                    image = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("image",
                        "image", reader)
                }
                3 -> {
                    place = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("place",
                        "place", reader)
                }
                4 -> {
                    date = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("date",
                        "date", reader)
                }
                5 -> {
                    type = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("type",
                        "type", reader)
                }
                -1 -> {
                    // selectName leaves an unmatched key (-1) unread, so both the name and the
                    // value are skipped, including nested structures.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // Arguments are positional, so their order must match the constructor's parameters:
        // orderId, name, image, place, date, type.
        return SummaryTicketResponse(
            orderId ?: throw Util.missingProperty("orderId", "orderId", reader),
            name ?: throw Util.missingProperty("name", "name", reader),
            image ?: throw Util.missingProperty("image", "image", reader),
            place ?: throw Util.missingProperty("place", "place", reader),
            date ?: throw Util.missingProperty("date", "date", reader),
            type ?: throw Util.missingProperty("type", "type", reader)
        )
    }

    override fun toJson(writer: JsonWriter, value: SummaryTicketResponse?) {
        // Writing a null response throws instead of emitting JSON null.
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("orderId")
        stringAdapter.toJson(writer, value.orderId)
        writer.name("name")
        stringAdapter.toJson(writer, value.name)
        writer.name("image")
        stringAdapter.toJson(writer, value.image)
        writer.name("place")
        stringAdapter.toJson(writer, value.place)
        writer.name("date")
        stringAdapter.toJson(writer, value.date)
        writer.name("type")
        stringAdapter.toJson(writer, value.type)
        writer.endObject()
    }

    override fun toString(): String {
        return "GeneratedJsonAdapter(SummaryTicketResponse)"
    }
}
