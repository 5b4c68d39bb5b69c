/*
 * Moshi adapter that converts a JSON object holding type and isFreeTicket to and from
 * TicketDetails. fromJson stores matched values in nullable locals, skips unknown keys and, once
 * the object closes, requires both; toJson writes both keys in a fixed order.
 */
package br.com.pelsavio.features.repository.entity.response

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class TicketDetailsJsonAdapter(moshi: Moshi) : JsonAdapter<TicketDetails>() {
    /**
     * The branch numbers in fromJson are positions in this list.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("type", "isFreeTicket")

    private val stringAdapter: JsonAdapter<String> =
            moshi.adapter(String::class.java, emptySet(), "type")

    /**
     * Uses the primitive type, so a JSON null for isFreeTicket fails instead of reading as false.
     */
    private val booleanAdapter: JsonAdapter<Boolean> =
            moshi.adapter(Boolean::class.javaPrimitiveType, emptySet(), "isFreeTicket")

    override fun fromJson(reader: JsonReader): TicketDetails {
        var type: String? = null
        var isFreeTicket: Boolean? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when(reader.selectName(options)) {
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
                // A later duplicate key overwrites an earlier one; a JSON null for type fails
                // here.
                0 /* type */ -> type = stringAdapter.fromJson(reader)
                        ?: throw Util.unexpectedNull("type","type",reader)

                1 /* isFreeTicket */ -> isFreeTicket = booleanAdapter.fromJson(reader)
                        ?: throw Util.unexpectedNull("isFreeTicket","isFreeTicket",reader)

            }
        }
        reader.endObject()

        // A key missing from the JSON leaves its local null, and Util.missingProperty's exception
        // is thrown; neither property has a default, so {"type":"x"} on its own fails.
        return TicketDetails(
                type = (
                        type
                                ?: throw Util.missingProperty("type", "type", reader)
                        ),
                isFreeTicket = (
                        isFreeTicket
                                ?: throw Util.missingProperty("isFreeTicket", "isFreeTicket", reader)
                        )
        )
    }

    override fun toJson(writer: JsonWriter, value_: TicketDetails?) {

        // Shadows the nullable parameter with a non-null local of the same name.
        val value_: TicketDetails = value_
                ?: throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        writer.beginObject()
        writer.name("type")
        stringAdapter.toJson(writer, value_.type)
        writer.name("isFreeTicket")
        booleanAdapter.toJson(writer, value_.isFreeTicket)
        writer.endObject()
    }

    override fun toString(): String =
            "GeneratedJsonAdapter(" +
                    "TicketDetails" +
                    ")"

}
