/*
 * Decodes and encodes ResponseData for any payload type by handing the "data" value to an adapter
 * looked up for the single type argument. The constructor must receive exactly one type, the
 * resolved T.
 */
package br.com.pelsavio.home.data.response.result

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.Moshi as JsonConverter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonReader.Options as JsonReaderOptions
import com.squareup.moshi.JsonWriter
import java.lang.reflect.Type
import com.squareup.moshi.internal.Util as JsonUtil

class ResponseDataJsonAdapter<T>(moshi: JsonConverter, types: Array<Type>) : JsonAdapter<ResponseData<T>>() {

    init {
        require(types.size == 1) {
            "TypeVariable mismatch: Expecting 1 type for generic type variables [T], but received ${types.size}"
        }
    }

    private val options: JsonReaderOptions = JsonReaderOptions.of("data")
    /**
     * Kotlin runs the init block and property initializers in declaration order, so the size check
     * above has already passed when types[0] is read.
     */
    private val dataAdapter: JsonAdapter<T> = moshi.adapter(types[0], emptySet(), "data")

    override fun fromJson(reader: JsonReader): ResponseData<T> {
        reader.beginObject()

        // This stays null until the key is seen, and a duplicate key keeps the last value read.
        var data: T? = null
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                // Unknown property: skip its name and value
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
                // A JSON null for "data" fails at once. A missing key fails only after the loop,
                // in the return below. Both cases raise JsonDataException.
                0 -> {
                    data = dataAdapter.fromJson(reader)
                    if (data == null) {
                        throw JsonUtil.unexpectedNull("data_", "data", reader)
                    }
                }
            }
        }
        reader.endObject()
        return ResponseData(
            data = data
                ?: throw JsonUtil.missingProperty("data_", "data", reader)
        )
    }

    override fun toJson(writer: JsonWriter, `value`: ResponseData<T>?): Unit {
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("data")
        dataAdapter.toJson(writer, value.data)
        writer.endObject()
    }

    override fun toString(): String = buildString(34) { append("GeneratedJsonAdapter(ResponseData)") }
}
