/*
 * Reads and writes ResultResponse as a JSON object with a single "result" key. Unlike the data
 * wrappers, the field is nullable, so reading never throws over a null or missing "result".
 * Unknown keys are skipped.
 */
package br.com.pelsavio.data.response.result

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

class ResultResponseJsonAdapter(moshi: Moshi) : JsonAdapter<ResultResponse>() {
    private val options: JsonReader.Options = JsonReader.Options.of("result")

    /**
     * Boolean::class.javaObjectType asks for the boxed Boolean adapter, which can carry null.
     */
    private val nullableBooleanAdapter: JsonAdapter<Boolean?> = moshi.adapter<Boolean?>(Boolean::class.javaObjectType, emptySet(),
        "result")

    override fun fromJson(reader: JsonReader): ResultResponse {
        var result: Boolean? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 ->
                    result = nullableBooleanAdapter.fromJson(reader)
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // For example, both {} and {"result": null} produce result = null here.
        return ResultResponse(
            result = result
        )
    }

    override fun toJson(writer: JsonWriter, value_: ResultResponse?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("result")
        nullableBooleanAdapter.toJson(writer, value_.result)
        writer.endObject()
    }

    override fun toString(): String = buildString(36) {
        append("GeneratedJsonAdapter(").append("ResultResponse").append(')') }
}
