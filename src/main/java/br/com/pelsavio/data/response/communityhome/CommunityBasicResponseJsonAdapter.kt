/*
 * Reads and writes CommunityBasicResponse JSON through Moshi with one delegate adapter per
 * distinct field type. name and cover share the String adapter, so three delegates serve four
 * fields. fromJson accepts keys in any order and skips unknown ones. toJson writes all four keys
 * in declaration order.
 */
package br.com.pelsavio.data.response.communityhome

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.JsonReader.Options

class CommunityBasicResponseJsonAdapter(moshi: Moshi) : JsonAdapter<CommunityBasicResponse>() {
    /**
     * Positions 0 to 3 map to the branches in fromJson. Reordering these names without also
     * changing the branches would put values in the wrong fields.
     */
    private val options: Options = Options.of("id", "name", "cover", "isMember")
    /**
     * The boxed Int adapter lets a JSON null read as null instead of failing as a primitive.
     */
    private val nullableIntAdapter: JsonAdapter<Int?> = moshi.adapter(Int::class.javaObjectType, emptySet(), "id")
    private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java, emptySet(), "name")
    private val nullableBooleanAdapter: JsonAdapter<Boolean?> = moshi.adapter(Boolean::class.javaObjectType, emptySet(), "isMember")

    override fun fromJson(reader: JsonReader): CommunityBasicResponse {
        reader.beginObject()
        var id: Int? = null
        var name: String? = null
        var cover: String? = null
        var isMember: Boolean? = null
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> { reader.skipName(); reader.skipValue() }
                0 -> id = nullableIntAdapter.fromJson(reader)
                1 -> name = nullableStringAdapter.fromJson(reader)
                // cover is also a nullable String, so it reuses the adapter built for name.
                2 -> cover = nullableStringAdapter.fromJson(reader)
                3 -> isMember = nullableBooleanAdapter.fromJson(reader)
            }
        }
        reader.endObject()
        // Any field absent from the object is passed to the constructor as null.
        return CommunityBasicResponse(id, name, cover, isMember)
    }

    override fun toJson(writer: JsonWriter, value_: CommunityBasicResponse?) {
        // A null object is rejected here, and a nullSafe() wrapper is needed to write it as JSON
        // null.
        if (value_ == null) throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        writer.beginObject()
        writer.name("id"); nullableIntAdapter.toJson(writer, value_.id)
        writer.name("name"); nullableStringAdapter.toJson(writer, value_.name)
        writer.name("cover"); nullableStringAdapter.toJson(writer, value_.cover)
        writer.name("isMember"); nullableBooleanAdapter.toJson(writer, value_.isMember)
        writer.endObject()
    }

    override fun toString() = "GeneratedJsonAdapter(CommunityBasicResponse)"
}
