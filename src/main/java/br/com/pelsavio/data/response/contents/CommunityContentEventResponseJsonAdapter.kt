/*
 * Converts a CommunityContentEventResponse to and from a JSON object with the keys "id" and
 * "name", passing each value to Moshi's nullable Int or String adapter. Reading stores values in
 * local variables in whatever key order the JSON uses and builds the object once at the end, so a
 * missing key stays null. Writing always emits both keys in a fixed order and refuses a null
 * object.
 */
package br.com.pelsavio.data.response.contents

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

class CommunityContentEventResponseJsonAdapter(moshi: Moshi) : JsonAdapter<CommunityContentEventResponse>() {
    /**
     * Each index returned by selectName is a position in this list, so the when branches below
     * rely on key 0 staying "id" and key 1 staying "name".
     */
    private val options: JsonReader.Options = JsonReader.Options.of("id", "name")
    private val nullableIntAdapter: JsonAdapter<Int?> = moshi.adapter<Int?>(Int::class.javaObjectType, emptySet(), "id")

    private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter<String?>(String::class.java, emptySet(), "name")

    override fun fromJson(reader: JsonReader): CommunityContentEventResponse {
        var id: Int? = null
        var name: String? = null

        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(this.options)) {
                0 -> id = this.nullableIntAdapter.fromJson(reader)
                1 -> name = this.nullableStringAdapter.fromJson(reader)
                -1 -> {
                // Unknown name, skip it.
                reader.skipName()
                reader.skipValue()
                }
            }
        }
        reader.endObject()
        // Duplicate keys overwrite the earlier value, so {"id":1,"id":2} gives id 2.
        return CommunityContentEventResponse(
            id = id,
            name = name
        )
    }

    override fun toJson(writer: JsonWriter, value_: CommunityContentEventResponse?) {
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

    override fun toString(): String = buildString(51) { append("GeneratedJsonAdapter(").append("CommunityContentEventResponse").append(')') }
}
