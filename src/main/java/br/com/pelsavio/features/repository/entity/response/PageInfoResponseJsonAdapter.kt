/*
 * Converts a JSON object to and from PageInfoResponse, and all five keys are required and
 * non-null. fromJson walks the object's keys, matches each one against options by position and
 * stores its value in a nullable local. After the object closes, any local still null raises
 * missingProperty. toJson writes the five keys in a fixed order, using one Int adapter for the
 * three counts and one Boolean adapter for the two flags.
 */
package br.com.pelsavio.features.repository.entity.response

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.`internal`.Util

internal class PageInfoResponseJsonAdapter(moshi: Moshi) : JsonAdapter<PageInfoResponse>() {

    /**
     * Each name's index here is its branch number in fromJson's when, so reordering this list
     * means renumbering those branches.
     */
    private val options = JsonReader.Options.of("size", "number", "total", "hasNext", "hasPrevious")

    private val intAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.java, emptySet(), "size")
    private val booleanAdapter: JsonAdapter<Boolean> = moshi.adapter(Boolean::class.java, emptySet(), "hasNext")

    override fun toJson(writer: JsonWriter, value: PageInfoResponse?) {
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("size")
        intAdapter.toJson(writer, value.size)
        writer.name("number")
        intAdapter.toJson(writer, value.number)
        writer.name("total")
        intAdapter.toJson(writer, value.total)
        writer.name("hasNext")
        booleanAdapter.toJson(writer, value.hasNext)
        writer.name("hasPrevious")
        booleanAdapter.toJson(writer, value.hasPrevious)
        writer.endObject()
    }

    override fun fromJson(reader: JsonReader): PageInfoResponse {
        var size: Int? = null
        var number: Int? = null
        var total: Int? = null
        var hasNext: Boolean? = null
        var hasPrevious: Boolean? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                // A JSON null throws at once, while a repeated key simply overwrites the earlier
                // value.
                0 -> size = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("size", "size", reader)
                1 -> number = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("number", "number", reader)
                2 -> total = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("total", "total", reader)
                3 -> hasNext = booleanAdapter.fromJson(reader) ?: throw Util.unexpectedNull("hasNext", "hasNext", reader)
                4 -> hasPrevious = booleanAdapter.fromJson(
                    reader
                ) ?: throw Util.unexpectedNull("hasPrevious", "hasPrevious", reader)
                -1 -> {
                    // Unknown keys are skipped along with their values, so extra fields in the
                    // body do not break parsing.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // Example: {"size":20,"number":0,"total":3,"hasNext":true} without hasPrevious reaches
        // this point and throws missingProperty for hasPrevious.
        return PageInfoResponse(
            size = size ?: throw Util.missingProperty("size", "size", reader),
            number = number ?: throw Util.missingProperty("number", "number", reader),
            total = total ?: throw Util.missingProperty("total", "total", reader),
            hasNext = hasNext ?: throw Util.missingProperty("hasNext", "hasNext", reader),
            hasPrevious = hasPrevious ?: throw Util.missingProperty("hasPrevious", "hasPrevious", reader)
        )
    }

    override fun toString(): String {
        return "GeneratedJsonAdapter(PageInfoResponse)"
    }
}
