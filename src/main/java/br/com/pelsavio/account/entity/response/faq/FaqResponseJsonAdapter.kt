/*
 * Converts FaqResponse to and from JSON with Moshi, using one shared String adapter for the four
 * text fields and a boxed Int adapter for position. Reading accepts the five known keys in any
 * order and skips other keys. Any missing field is left null, so no key is required. Writing
 * always emits all five keys in a fixed order.
 */
package br.com.pelsavio.account.entity.response.faq

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

class FaqResponseJsonAdapter(
    moshi: Moshi
) : JsonAdapter<FaqResponse>() {
    private val options: JsonReader.Options = JsonReader.Options.of(
        "question",
        "answer",
        "type",
        "tag",
        "position"
    )

    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(), "question")

    /**
     * Int::class.javaObjectType selects the boxed Integer type, so position can hold null.
     */
    private val nullableIntAdapter: JsonAdapter<Int?> = moshi.adapter(Int::class.javaObjectType, emptySet(), "position")

    override fun toString(): String = buildString(33) {
        append("GeneratedJsonAdapter(")
        append("FaqResponse")
        append(')')
    }

    override fun fromJson(reader: JsonReader): FaqResponse {
        reader.beginObject()
        var question: String? = null
        var answer: String? = null
        var type: String? = null
        var tag: String? = null
        var position: Int? = null
        // A repeated key overwrites the value read earlier.
        while (reader.hasNext()) {
            // The indexes 0 to 4 follow the order of the names given to options. Reordering one
            // without the other would fill the wrong fields.
            when (reader.selectName(options)) {
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
                0 -> question = stringAdapter.fromJson(reader)
                1 -> answer = stringAdapter.fromJson(reader)
                2 -> type = stringAdapter.fromJson(reader)
                3 -> tag = stringAdapter.fromJson(reader)
                4 -> position = nullableIntAdapter.fromJson(reader)
            }
        }
        reader.endObject()
        // Nothing is checked for absence here, so {} yields an FaqResponse with every field null.
        return FaqResponse(
            question = question,
            answer = answer,
            type = type,
            tag = tag,
            position = position
        )
    }

    override fun toJson(writer: JsonWriter, value: FaqResponse?) {
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("question")
        stringAdapter.toJson(writer, value.question)
        writer.name("answer")
        stringAdapter.toJson(writer, value.answer)
        writer.name("type")
        stringAdapter.toJson(writer, value.type)
        writer.name("tag")
        stringAdapter.toJson(writer, value.tag)
        writer.name("position")
        nullableIntAdapter.toJson(writer, value.position)
        writer.endObject()
    }
}
