/*
 * Reads and writes NewLikeRequest, whose single required key "type" holds a nested object that the
 * NewLikeIdRequest adapter from Moshi parses and writes.
 */
package br.com.pelsavio.data.request

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

@Suppress("DEPRECATION")
class NewLikeRequestJsonAdapter(moshi: Moshi) : JsonAdapter<NewLikeRequest>() {
    private val options: JsonReader.Options = JsonReader.Options.of("type")

    private val typeAdapter: JsonAdapter<NewLikeIdRequest> =
        moshi.adapter(NewLikeIdRequest::class.java, emptySet(), "type")

    override fun fromJson(reader: JsonReader): NewLikeRequest {
        var type: NewLikeIdRequest? = null

        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
                // A JSON null for type throws, while a nested object without id is still accepted
                // because NewLikeIdRequest declares a default id.
                0 -> type = typeAdapter.fromJson(reader) ?: throw Util.unexpectedNull("type", "type", reader)
            }
        }
        reader.endObject()

        // A missing type key fails here, because NewLikeRequest has no default for it.
        return NewLikeRequest(type ?: throw Util.missingProperty("type", "type", reader))
    }

    override fun toJson(writer: JsonWriter, value: NewLikeRequest?) {
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }

        writer.beginObject()
        writer.name("type")
        typeAdapter.toJson(writer, value.type)
        writer.endObject()
    }

    override fun toString(): String = "GeneratedJsonAdapter(NewLikeRequest)"
}
