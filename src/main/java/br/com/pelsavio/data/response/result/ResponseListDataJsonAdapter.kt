/*
 * Reads and writes ResponseListData as a JSON object with one "data" key whose value is a list of
 * T. The list adapter comes from Moshi for List<T>, so each element is handled by whichever
 * adapter Moshi holds for T. Unknown keys are skipped while reading, and the object is built only
 * after the closing brace is consumed.
 */
package br.com.pelsavio.data.response.result

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.`internal`.Util
import java.lang.reflect.Type

class ResponseListDataJsonAdapter<T>(
    moshi: Moshi,
    types: Array<Type>
) : JsonAdapter<ResponseListData<T>>() {
    init {
        require(types.size == 1) {
            "TypeVariable mismatch: Expecting 1 type for generic type variables [T], but received ${types.size}"
        }
    }

    private val options: JsonReader.Options = JsonReader.Options.of("data")

    /**
     * Builds the parameterized type List<T> from the one type argument, so Moshi returns a list
     * adapter rather than an adapter for a single element.
     */
    private val listOfTNullableAnyAdapter: JsonAdapter<List<T>> =
        moshi.adapter<List<T>>(Types.newParameterizedType(List::class.java, types[0]), emptySet(),
            "data")

    override fun fromJson(reader: JsonReader): ResponseListData<T> {
        reader.beginObject()
        var data: List<T>? = null
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                // A null list throws here. An empty array [] yields an empty list and is accepted.
                0 ->
                    data = listOfTNullableAnyAdapter.fromJson(reader) ?: throw Util.unexpectedNull("data_", "data",
                            reader)

                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // If the "data" key never appeared, this throws instead of returning an object with no
        // list.
        return ResponseListData<T>(
            data = data ?: throw Util.missingProperty("data_", "data", reader)
        )
    }

    override fun toJson(writer: JsonWriter, value_: ResponseListData<T>?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("data")
        listOfTNullableAnyAdapter.toJson(writer, value_.data)
        writer.endObject()
    }

    override fun toString(): String = buildString(38) {
        append("GeneratedJsonAdapter(").append("ResponseListData").append(')')
    }
}
