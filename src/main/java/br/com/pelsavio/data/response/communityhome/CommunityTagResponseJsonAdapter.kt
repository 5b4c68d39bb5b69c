/*
 * Converts CommunityTagResponse to and from a JSON object with the keys id and name through Moshi.
 * fromJson gathers the two values into locals while looping over the object's keys and builds the
 * tag after endObject. Either key may therefore come in any order or be missing, which leaves that
 * field null. toJson always writes both keys, id first.
 */
package br.com.pelsavio.data.response.communityhome

import text.TextFormatter

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

class CommunityTagResponseJsonAdapter(
    moshi: Moshi
) : JsonAdapter<CommunityTagResponse>() {
    /**
     * Indexes 0 and 1 here are the values selectName feeds to the when in fromJson.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("id", "name")

    private val nullableIntAdapter: JsonAdapter<Int?> = moshi.adapter<Int?>(Int::class.javaObjectType,
        emptySet(), "id")

    private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter<String?>(String::class.java,
        emptySet(), "name")

    override fun fromJson(reader: JsonReader): CommunityTagResponse {
        var id: Int? = null
        var name: String? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(this.options)) {
                // Unknown key: skip both the name and its value
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
                0 -> id = this.nullableIntAdapter.fromJson(reader)
                1 -> name = this.nullableStringAdapter.fromJson(reader)
            }
        }
        reader.endObject()
        // When the same key appears twice, the later value wins, since each branch reassigns its
        // local.
        return CommunityTagResponse(id, name)
    }

    /**
     * A null tag is rejected instead of being written as JSON null, while a null id or name is
     * still handed to its adapter.
     */
    override fun toJson(writer: JsonWriter, value_: CommunityTagResponse?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("id")
        this.nullableIntAdapter.toJson(writer, value_.id)
        writer.name("name")
        this.nullableStringAdapter.toJson(writer, value_.name)
        writer.endObject()
    }

    override fun toString(): String {
        return TextFormatter.buildString(42, "GeneratedJsonAdapter(CommunityTagResponse)", "toString(...)")
    }
}
