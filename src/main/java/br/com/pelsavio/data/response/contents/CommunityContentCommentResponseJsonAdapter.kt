/*
 * Reads and writes CommunityContentCommentResponse as a JSON object with eight keys, using one
 * Moshi adapter per value type and passing the nested author object to the author adapter.
 * fromJson collects each key into a local variable and then builds the comment, while toJson
 * writes every key back under its JSON name, so text and date go out as "content" and "createdAt".
 */
package br.com.pelsavio.data.response.contents

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

class CommunityContentCommentResponseJsonAdapter(moshi: Moshi) : JsonAdapter<CommunityContentCommentResponse>() {

    /**
     * The index in this list is what selectName returns, and it must match the numbered when
     * branches below.
     */
    private val options: JsonReader.Options =
        JsonReader.Options.of(
            "id", "likes", "status", "likeId", "content", "isLiked", "createdAt", "author"
        )

    private val nullableStringAdapter: JsonAdapter<String?> =
        moshi.adapter(String::class.java, emptySet(), "id")
    /**
     * Int::class.javaObjectType asks for the boxed Integer type, so the adapter can yield null;
     * likes and likeId share it.
     */
    private val nullableIntAdapter: JsonAdapter<Int?> =
        moshi.adapter(
            Int::class.javaObjectType,
            emptySet(),
            "likes"
        )

    /**
     * Uses the boxed Boolean for the same reason, so a JSON null isLiked stays null.
     */
    private val nullableBooleanAdapter: JsonAdapter<Boolean?> =
        moshi.adapter(Boolean::class.javaObjectType, emptySet(), "isLiked")

    /**
     * Nested author objects go through the author adapter, so that adapter's key handling applies
     * inside "author".
     */
    private val nullableCommunityContentAuthorResponseAdapter: JsonAdapter<CommunityContentAuthorResponse?> =
        moshi.adapter(CommunityContentAuthorResponse::class.java, emptySet(), "author")

    override fun fromJson(reader: JsonReader): CommunityContentCommentResponse {
        reader.beginObject()
        var id: String? = null
        var likes: Int? = null
        var status: String? = null
        var likeId: Int? = null
        var text: String? = null
        var isLiked: Boolean? = null
        var date: String? = null
        var author: CommunityContentAuthorResponse? = null
        // A missing key leaves its local null, and a key repeated in the object keeps its last
        // value.
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                // Unknown name: skip it together with its value
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
                0 -> id = nullableStringAdapter.fromJson(reader)
                1 -> likes = nullableIntAdapter.fromJson(reader)
                2 -> status = nullableStringAdapter.fromJson(reader)
                3 -> likeId = nullableIntAdapter.fromJson(reader)
                4 -> text = nullableStringAdapter.fromJson(reader)
                5 -> isLiked = nullableBooleanAdapter.fromJson(reader)
                6 -> date = nullableStringAdapter.fromJson(reader)
                7 -> author = nullableCommunityContentAuthorResponseAdapter.fromJson(reader)
            }
        }
        reader.endObject()
        // The arguments are positional, so their order must follow the data class constructor: id,
        // likes, status, likeId, text, isLiked, date, author.
        return CommunityContentCommentResponse(
            id,
            likes,
            status,
            likeId,
            text,
            isLiked,
            date,
            author
        )
    }

    override fun toJson(writer: JsonWriter, value_: CommunityContentCommentResponse?) {
        if (value_ == null) throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        writer.beginObject()
        writer.name("id")
        nullableStringAdapter.toJson(writer, value_.id)
        writer.name("likes")
        nullableIntAdapter.toJson(writer, value_.likes)
        writer.name("status")
        nullableStringAdapter.toJson(writer, value_.status)
        writer.name("likeId")
        nullableIntAdapter.toJson(writer, value_.likeId)
        writer.name("content")
        nullableStringAdapter.toJson(writer, value_.text)
        writer.name("isLiked")
        nullableBooleanAdapter.toJson(writer, value_.isLiked)
        writer.name("createdAt")
        nullableStringAdapter.toJson(writer, value_.date)
        writer.name("author")
        nullableCommunityContentAuthorResponseAdapter.toJson(writer, value_.author)
        writer.endObject()
    }

    /**
     * The capacity of 53 matches the label length.
     */
    override fun toString(): String =
        buildString(53) { append("GeneratedJsonAdapter(CommunityContentCommentResponse)") }
}
