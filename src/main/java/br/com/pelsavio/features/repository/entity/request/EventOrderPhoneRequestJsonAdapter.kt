/*
 * Converts EventOrderPhoneRequest to and from a JSON object with three integer keys, ddi, ddd and
 * number, through Moshi. fromJson matches each key against a fixed options table and reads its
 * value with one shared int adapter. It builds the object only after the closing brace has been
 * consumed. toJson writes the three keys back in that fixed order.
 */
package br.com.pelsavio.features.repository.entity.request

import text.TextFormatter
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class EventOrderPhoneRequestJsonAdapter(moshi: Moshi) : JsonAdapter<EventOrderPhoneRequest>() {

    /**
     * Indices 0, 1 and 2 are what selectName returns for these keys, and they must stay in step
     * with the when branches below; any other key gives -1.
     */
    val options: JsonReader.Options = JsonReader.Options.of("ddi", "ddd", "number")
    val intAdapter: JsonAdapter<Int> = moshi.adapter(Integer.TYPE, emptySet(), "ddi")

    override fun fromJson(reader: JsonReader): EventOrderPhoneRequest {
        var ddi: Int? = null
        var ddd: Int? = null
        var number: Int? = null

        reader.beginObject()
        // A repeated key overwrites the earlier value, so in {"ddi":1,"ddi":55} ddi ends as 55.
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    ddi = intAdapter.fromJson(reader)
                    if (ddi == null) {
                        throw Util.unexpectedNull("ddi", "ddi", reader)
                    }
                }
                1 -> {
                    ddd = intAdapter.fromJson(reader)
                    if (ddd == null) {
                        throw Util.unexpectedNull("ddd", "ddd", reader)
                    }
                }
                2 -> {
                    number = intAdapter.fromJson(reader)
                    if (number == null) {
                        throw Util.unexpectedNull("number", "number", reader)
                    }
                }
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // Missing keys are checked left to right, so an empty object {} fails on ddi before ddd or
        // number are looked at.
        return EventOrderPhoneRequest(ddi ?: throw Util.missingProperty("ddi", "ddi", reader), ddd ?: throw Util.missingProperty("ddd", "ddd", reader), number ?: throw Util.missingProperty("number", "number", reader))
    }

    override fun toJson(writer: JsonWriter, value: EventOrderPhoneRequest?) {
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("ddi")
        intAdapter.toJson(writer, value.ddi)
        writer.name("ddd")
        intAdapter.toJson(writer, value.ddd)
        writer.name("number")
        intAdapter.toJson(writer, value.number)
        writer.endObject()
    }

    override fun toString(): String = TextFormatter.sizedString(44, "GeneratedJsonAdapter(EventOrderPhoneRequest)", "toString(...)")
}
