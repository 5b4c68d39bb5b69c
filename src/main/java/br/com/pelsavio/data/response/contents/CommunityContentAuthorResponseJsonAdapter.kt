/*
 * Reads and writes CommunityContentAuthorResponse as a JSON object with id, name and image keys,
 * all nullable strings handled by one shared Moshi string adapter.
 */
package br.com.pelsavio.data.response.contents

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

class CommunityContentAuthorResponseJsonAdapter(moshi: Moshi) : JsonAdapter<CommunityContentAuthorResponse>() {

    /**
     * selectName maps these names to 0, 1 and 2, matching the when branches, so reordering one
     * list without the other swaps fields.
     */
    private val options: JsonReader.Options = JsonReader.Options.of(
        "id",
        "name",
        "image"
    )

    /**
     * All three fields share this adapter even though it is requested under the "id" name.
     */
    private val nullableStringAdapter: JsonAdapter<String?> =
        moshi.adapter(
            String::class.java,
            emptySet(),
            "id"
        )

    override fun fromJson(reader: JsonReader): CommunityContentAuthorResponse {
        reader.beginObject()
        var id: String? = null
        var name: String? = null
        var image: String? = null
        // Keys may arrive in any order; missing keys leave their value null and repeated keys
        // overwrite earlier ones.
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                // Unknown name: skip it together with its value
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
                0 -> id = nullableStringAdapter.fromJson(reader)
                1 -> name = nullableStringAdapter.fromJson(reader)
                2 -> image = nullableStringAdapter.fromJson(reader)
            }
        }
        reader.endObject()
        return CommunityContentAuthorResponse(
            id = id,
            name = name,
            image = image,
        )
    }

    override fun toJson(writer: JsonWriter, value_: CommunityContentAuthorResponse?) {
        if (value_ == null) throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        // All three names are written in this fixed order, whatever order the input had.
        writer.beginObject()
        writer.name("id")
        nullableStringAdapter.toJson(writer, value_.id)
        writer.name("name")
        nullableStringAdapter.toJson(writer, value_.name)
        writer.name("image")
        nullableStringAdapter.toJson(writer, value_.image)
        writer.endObject()
    }

    /**
     * The capacity of 52 is the exact length of the label.
     */
    override fun toString(): String =
        buildString(52) { append("GeneratedJsonAdapter(CommunityContentAuthorResponse)") }
}
