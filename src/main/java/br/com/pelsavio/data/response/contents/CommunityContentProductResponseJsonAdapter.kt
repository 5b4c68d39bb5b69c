/*
 * Reads and writes a CommunityContentProductResponse as a JSON object holding "id" and "name",
 * giving each value to a nullable Int or String adapter taken from the Moshi instance. fromJson
 * collects values in local variables as keys arrive, in any order, and then calls the constructor
 * once. toJson writes both keys in a fixed order and needs a non-null object.
 */
package br.com.pelsavio.data.response.contents

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

class CommunityContentProductResponseJsonAdapter(moshi: Moshi) : JsonAdapter<CommunityContentProductResponse>() {
    private val options: JsonReader.Options = JsonReader.Options.of("id", "name")
    private val nullableIntAdapter: JsonAdapter<Int?> = moshi.adapter<Int?>(Int::class.javaObjectType, emptySet(), "id")

    private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter<String?>(String::class.java, emptySet(), "name")

    override fun fromJson(reader: JsonReader): CommunityContentProductResponse {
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
        return CommunityContentProductResponse(
            id = id,
            name = name
        )
    }

    override fun toJson(writer: JsonWriter, value_: CommunityContentProductResponse?) {
        // A null object is rejected here, and calling nullSafe() on this adapter lets it be
        // written as JSON null instead.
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

    /**
     * The capacity of 53 is the exact length of the result: 21 characters for
     * "GeneratedJsonAdapter(", 31 for the class name and 1 for ")".
     */
    override fun toString(): String = buildString(53) { append("GeneratedJsonAdapter(").append("CommunityContentProductResponse").append(')') }
}
