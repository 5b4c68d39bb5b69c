/*
 * Reads and writes NewCommunityIdRequest as a JSON object holding one required integer under "id".
 * On read, unknown keys are skipped; toJson rejects a null value.
 */
package br.com.pelsavio.data.request

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

@Suppress("DEPRECATION")
class NewCommunityIdRequestJsonAdapter(moshi: Moshi) : JsonAdapter<NewCommunityIdRequest>() {
    private val options: JsonReader.Options = JsonReader.Options.of("id")

    private val idAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.javaPrimitiveType, emptySet(), "id")

    override fun fromJson(reader: JsonReader): NewCommunityIdRequest {
        var id: Int? = null

        reader.beginObject()
        while (reader.hasNext()) {
            // Unknown names yield -1 and are skipped together with their values; an explicit JSON
            // null for id throws instead of leaving it unset.
            when (reader.selectName(options)) {
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
                0 -> id = idAdapter.fromJson(reader) ?: throw Util.unexpectedNull("id", "id", reader)
            }
        }
        reader.endObject()

        // A missing id key leaves the local null and fails here, since the constructor offers no
        // default.
        return NewCommunityIdRequest(
            id = id ?: throw Util.missingProperty("id", "id", reader)
        )
    }

    override fun toJson(writer: JsonWriter, value: NewCommunityIdRequest?) {
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("id")
        idAdapter.toJson(writer, value.id)
        writer.endObject()
    }

    override fun toString(): String = "GeneratedJsonAdapter(NewCommunityIdRequest)"
}
