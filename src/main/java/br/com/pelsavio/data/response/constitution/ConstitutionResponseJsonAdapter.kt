/*
 * Converts ConstitutionResponse to and from a JSON object with one "content" key, and hands the
 * string value itself to an adapter obtained from Moshi.
 */
package br.com.pelsavio.data.response.constitution

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

class ConstitutionResponseJsonAdapter(moshi: Moshi) : JsonAdapter<ConstitutionResponse>() {

    /**
     * The position in this list is the index selectName returns, so it must match the when
     * branches below.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("content")

    private val nullableStringAdapter: JsonAdapter<String?> =
        moshi.adapter(
            String::class.java,
            emptySet(),
            "content"
        )

    override fun fromJson(reader: JsonReader): ConstitutionResponse {
        reader.beginObject()
        // Stays null if the key is absent or holds JSON null, and a repeated key keeps its last
        // value.
        var content: String? = null
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                // Unknown name: skip it together with its value
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
                0 -> content = nullableStringAdapter.fromJson(reader)
            }
        }
        reader.endObject()
        return ConstitutionResponse(
            content = content,
        )
    }

    override fun toJson(writer: JsonWriter, value_: ConstitutionResponse?) {
        // A null value is rejected here, so callers that need null output must use nullSafe().
        if (value_ == null) throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        writer.beginObject()
        writer.name("content")
        nullableStringAdapter.toJson(writer, value_.content)
        writer.endObject()
    }

    /**
     * The capacity of 42 equals the length of the appended text.
     */
    override fun toString(): String = buildString(42) { append("GeneratedJsonAdapter(ConstitutionResponse)") }
}
