/*
 * Converts CommunityMemberResponse to and from a JSON object with Moshi. fromJson matches each key
 * to an index in options and decodes the value as a nullable string. toJson always writes id, name
 * and image in that order.
 */
package br.com.pelsavio.data.response.communityhome

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

class CommunityMemberResponseJsonAdapter(moshi: Moshi) :
    JsonAdapter<CommunityMemberResponse>() {
    /**
     * The indices 0, 1 and 2 returned by selectName match the when branches in fromJson.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("id", "name", "image")

    /**
     * One string adapter is shared by all three fields.
     */
    private val nullableStringAdapter: JsonAdapter<String?> =
        moshi.adapter(String::class.java, emptySet(), "id")

    /**
     * Keys that are missing stay null. A repeated key keeps its last value. Unknown keys are
     * skipped, name and value together.
     */
    override fun fromJson(reader: JsonReader): CommunityMemberResponse {
        reader.beginObject()
        var id: String? = null
        var name: String? = null
        var image: String? = null
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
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
        return CommunityMemberResponse(
            id,
            name,
            image
        )
    }

    /**
     * A null member throws instead of being written. Null fields are written under their key
     * through the string adapter.
     */
    override fun toJson(writer: JsonWriter, value_: CommunityMemberResponse?) {
        if (value_ == null) {
            throw NullPointerException(
                "value_ was null! Wrap in .nullSafe() to write nullable values."
            )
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

    override fun toString(): String = "GeneratedJsonAdapter(CommunityMemberResponse)"
}
