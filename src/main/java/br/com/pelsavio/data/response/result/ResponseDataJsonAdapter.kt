/*
 * Converts ResponseData to and from JSON. The "data" value is handled by an adapter that Moshi
 * looks up for the single type argument T. fromJson scans the object's keys, reads "data" and
 * skips every other key, then builds the object after the closing brace. toJson writes an object
 * with that one key.
 */
package br.com.pelsavio.data.response.result

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.`internal`.Util
import java.lang.reflect.Type

class ResponseDataJsonAdapter<T>(
    moshi: Moshi,
    types: Array<Type>
) : JsonAdapter<ResponseData<T>>() {
    init {
        // Moshi passes one Type per type variable, and ResponseData declares only T, so any other
        // count fails when the adapter is constructed.
        require(types.size == 1) {
            "TypeVariable mismatch: Expecting 1 type for generic type variables [T], but received ${types.size}"
        }
    }

    private val options: JsonReader.Options = JsonReader.Options.of("data")

    private val tNullableAnyAdapter: JsonAdapter<T> = moshi.adapter<T>(types[0], emptySet(), "data")

    override fun fromJson(reader: JsonReader): ResponseData<T> {
        reader.beginObject()
        var data: T? = null
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                // A JSON null here throws. If "data" appears twice, the later value replaces the
                // earlier one.
                0 ->
                    data = tNullableAnyAdapter.fromJson(reader) ?: throw Util.unexpectedNull("data_", "data", reader)

                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // An object without a "data" key throws a missing-property error rather than building a
        // ResponseData that holds null.
        return ResponseData<T>(
            data = data ?: throw Util.missingProperty("data_", "data", reader)
        )
    }

    override fun toJson(writer: JsonWriter, value_: ResponseData<T>?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("data")
        tNullableAnyAdapter.toJson(writer, value_.data)
        writer.endObject()
    }

    override fun toString(): String = buildString(34) {
        append("GeneratedJsonAdapter(").append("ResponseData").append(')') }
}
