/*
 * Reads and writes a guide item as a JSON object with the keys id, name and image, all as nullable
 * strings through one string adapter from Moshi. fromJson matches each key against options and
 * builds the item once the object ends. toJson writes the three keys in that same order.
 */
package br.com.pelsavio.data.response.communityhome

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

class CommunitiesGuideItemResponseJsonAdapter(
    moshi: Moshi
) : JsonAdapter<CommunitiesGuideItemResponse>() {
    private val options: JsonReader.Options = JsonReader.Options.of("id", "name", "image")

    /**
     * One adapter serves all three fields, and "id" is only the field name Moshi reports in its
     * messages.
     */
    private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java, emptySet(), "id")

    override fun fromJson(reader: JsonReader): CommunitiesGuideItemResponse {
        var id: String? = null
        var name: String? = null
        var image: String? = null
        reader.beginObject()
        while (reader.hasNext()) {
            // selectName gives the key's index in options, or -1 for any other key, whose name and
            // value are then skipped. A missing key leaves its field null, and a repeated key
            // keeps its last value.
            when (reader.selectName(options)) {
                0 -> id = nullableStringAdapter.fromJson(reader)
                1 -> name = nullableStringAdapter.fromJson(reader)
                2 -> image = nullableStringAdapter.fromJson(reader)
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        return CommunitiesGuideItemResponse(
            id = id,
            name = name,
            image = image,
        )
    }

    override fun toJson(writer: JsonWriter, value_: CommunitiesGuideItemResponse?) {
        if (value_ == null) {
            // A null item is refused here, and wrapping the adapter with nullSafe deals with null
            // before this point.
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("id")
        nullableStringAdapter.toJson(writer, value_.id)
        writer.name("name")
        nullableStringAdapter.toJson(writer, value_.name)
        writer.name("image")
        nullableStringAdapter.toJson(writer, value_.image)
        writer.endObject()
    }

    override fun toString(): String = buildString(50) { append("GeneratedJsonAdapter(CommunitiesGuideItemResponse)") }
}
