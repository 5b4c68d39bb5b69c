/*
 * Decodes and encodes PriceRange objects with the keys min and max, using one Float adapter from
 * Moshi for both values. Decoding accepts extra keys and any key order but fails if either value
 * is absent or null.
 */
package br.com.pelsavio.features.repository.entity.response

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class PriceRangeJsonAdapter(moshi: Moshi) : JsonAdapter<PriceRange>() {

    /**
     * selectName returns 0 for min and 1 for max; the when branches depend on this order.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("min", "max")
    private val floatAdapter: JsonAdapter<Float> = moshi.adapter(Float::class.javaPrimitiveType!!, emptySet(), "min")

    override fun fromJson(reader: JsonReader): PriceRange {
        reader.beginObject()
        var min: Float? = null
        var max: Float? = null

        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> min = floatAdapter.fromJson(reader) ?: throw Util.unexpectedNull("min", "min", reader)
                1 -> max = floatAdapter.fromJson(reader) ?: throw Util.unexpectedNull("max", "max", reader)
                -1 -> { reader.skipName(); reader.skipValue() }
            }
        }
        // endObject must follow the loop so the closing brace is consumed before the result is
        // checked and built.
        reader.endObject()

        return PriceRange(
            min ?: throw Util.missingProperty("min", "min", reader),
            max ?: throw Util.missingProperty("max", "max", reader)
        )
    }

    /**
     * Output always lists min before max, whatever order the input used.
     */
    override fun toJson(writer: JsonWriter, value: PriceRange?) {
        value ?: throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        writer.beginObject()
        writer.name("min")
        floatAdapter.toJson(writer, value.min)
        writer.name("max")
        floatAdapter.toJson(writer, value.max)
        writer.endObject()
    }

    override fun toString(): String = buildString(32) { append("GeneratedJsonAdapter(PriceRange)") }
}
