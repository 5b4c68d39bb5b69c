/*
 * Converts BrateTroBaseResponse to and from JSON, handing each field to a nested adapter taken
 * from the Moshi instance at construction. fromJson walks the object's keys once, matches them
 * against a fixed option table and builds the response from whatever it finds. toJson always
 * writes both names, in a fixed order.
 */
package br.com.pelsavio.home.data.response.contentsCM

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types

/**
 * A class implementation of [JsonAdapter] for the [BrateTroBaseResponse] model.
 * It is responsible for converting objects from the model to JSON objects, and vice-versa. Please, see in [fromJson] and [toJson].
 */
class BrateTroBaseResponseJsonAdapter(moshi: Moshi) : JsonAdapter<BrateTroBaseResponse>() {

    /**
     * selectName returns the index in this table (0 header, 1 dynamicContent), which picks the
     * branch in fromJson, so this order and the when branches must change together.
     */
    private val options: JsonReader.Options = JsonReader.Options.of(
        "header",
        "dynamicContent"
    )

    private val headerAdapter: JsonAdapter<BrateTroHeaderResponse?> =
        moshi.adapter(BrateTroHeaderResponse::class.java, emptySet(), "header")

    /**
     * Parses a list of DynamicBrateTroResponse, and the whole list may be null.
     */
    private val dynamicContentAdapter: JsonAdapter<List<DynamicBrateTroResponse>?> =
        moshi.adapter(
            Types.newParameterizedType(
                List::class.java,
                DynamicBrateTroResponse::class.java
            ), emptySet(), "dynamicContent"
        )

    /**
     * A missing key leaves its field null, a repeated key keeps its last value, and unknown keys
     * are skipped with their values, so extra payload fields are tolerated.
     */
    override fun fromJson(reader: JsonReader): BrateTroBaseResponse {
        reader.beginObject()

        var header: BrateTroHeaderResponse? = null
        var dynamicContent: List<DynamicBrateTroResponse>? = null

        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> header = headerAdapter.fromJson(reader)

                1 -> dynamicContent = dynamicContentAdapter.fromJson(reader)

                -1 -> {
                    // The name must be skipped before its value, or the reader stays on the name.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }

        reader.endObject()
        return BrateTroBaseResponse(header, dynamicContent)
    }

    override fun toJson(writer: JsonWriter, value: BrateTroBaseResponse?) {
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("header")
        headerAdapter.toJson(writer, value.header)
        writer.name("dynamicContent")
        dynamicContentAdapter.toJson(writer, value.dynamicContent)
        writer.endObject()
    }

    /**
     * The result has 42 characters, so a capacity of 43 avoids growing the builder.
     */
    override fun toString(): String = buildString(43) {
        append("GeneratedJsonAdapter")
        append('(')
        append("BrateTroBaseResponse")
        append(')')
    }

}
