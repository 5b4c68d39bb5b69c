/*
 * Maps a CommunityContentResponse to and from a JSON object with nine keys, one per constructor
 * property, where the key "author" feeds authorResponse. Only four value adapters are kept. One
 * String adapter serves id, image, content and createdAt, one Boolean adapter serves isFavorite
 * and isLiked, and one Int adapter serves likes and likeId. The author object goes through
 * whatever adapter the Moshi instance supplies for CommunityContentAuthorResponse. fromJson fills
 * local variables in any key order and builds the object once, and toJson writes all nine keys in
 * a fixed order.
 */
package br.com.pelsavio.data.response.contents

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

class CommunityContentResponseJsonAdapter(moshi: Moshi) : JsonAdapter<CommunityContentResponse>() {
    /**
     * Order matters here, because selectName returns a position in this list and the when branches
     * 0 to 8 depend on it.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("id", "image", "content", "author", "isFavorite", "createdAt", "likes", "isLiked", "likeId")
    private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter<String?>(String::class.java, emptySet(), "id")

    /**
     * Nested author objects are parsed by this adapter, so their reading rules belong to
     * CommunityContentAuthorResponse.
     */
    private val nullableCommunityContentAuthorResponseAdapter: JsonAdapter<CommunityContentAuthorResponse?> = moshi.adapter<CommunityContentAuthorResponse?>(CommunityContentAuthorResponse::class.java, emptySet(), "authorResponse")

    private val nullableBooleanAdapter: JsonAdapter<Boolean?> = moshi.adapter<Boolean?>(Boolean::class.javaObjectType, emptySet(), "isFavorite")

    private val nullableIntAdapter: JsonAdapter<Int?> = moshi.adapter<Int?>(Int::class.javaObjectType, emptySet(), "likes")

    override fun fromJson(reader: JsonReader): CommunityContentResponse {
        var id: String? = null
        var image: String? = null
        var content: String? = null
        var authorResponse: CommunityContentAuthorResponse? = null
        var isFavorite: Boolean? = null
        var createdAt: String? = null
        var likes: Int? = null
        var isLiked: Boolean? = null
        var likeId: Int? = null

        reader.beginObject()
        while (reader.hasNext()) {
            // Keys must match a name in options exactly, so "IsLiked" gives -1 and is skipped.
            when (reader.selectName(this.options)) {
                0 -> id = this.nullableStringAdapter.fromJson(reader)
                1 -> image = this.nullableStringAdapter.fromJson(reader)
                2 -> content = this.nullableStringAdapter.fromJson(reader)
                3 -> authorResponse = this.nullableCommunityContentAuthorResponseAdapter.fromJson(reader)
                4 -> isFavorite = this.nullableBooleanAdapter.fromJson(reader)
                5 -> createdAt = this.nullableStringAdapter.fromJson(reader)
                6 -> likes = this.nullableIntAdapter.fromJson(reader)
                7 -> isLiked = this.nullableBooleanAdapter.fromJson(reader)
                8 -> likeId = this.nullableIntAdapter.fromJson(reader)
                -1 -> {
                // Unknown name, skip it.
                reader.skipName()
                reader.skipValue()
                }
            }
        }
        reader.endObject()
        // Any key that never appeared stays null, so {"id":"a"} yields an object with only id set.
        return CommunityContentResponse(
            id = id,
            image = image,
            content = content,
            authorResponse = authorResponse,
            isFavorite = isFavorite,
            createdAt = createdAt,
            likes = likes,
            isLiked = isLiked,
            likeId = likeId
        )
    }

    /**
     * Like the other fields, a null likes or likeId goes to writer.nullValue(), and whether its
     * key then appears depends on the writer's serializeNulls setting.
     */
    override fun toJson(writer: JsonWriter, value_: CommunityContentResponse?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("id")
        this.nullableStringAdapter.toJson(writer, value_.id)
        writer.name("image")
        this.nullableStringAdapter.toJson(writer, value_.image)
        writer.name("content")
        this.nullableStringAdapter.toJson(writer, value_.content)
        // The JSON key is "author" although the property is authorResponse, and reading uses the
        // same key at index 3.
        writer.name("author")
        this.nullableCommunityContentAuthorResponseAdapter.toJson(writer, value_.authorResponse)
        writer.name("isFavorite")
        this.nullableBooleanAdapter.toJson(writer, value_.isFavorite)
        writer.name("createdAt")
        this.nullableStringAdapter.toJson(writer, value_.createdAt)
        writer.name("likes")
        this.nullableIntAdapter.toJson(writer, value_.likes)
        writer.name("isLiked")
        this.nullableBooleanAdapter.toJson(writer, value_.isLiked)
        writer.name("likeId")
        this.nullableIntAdapter.toJson(writer, value_.likeId)
        writer.endObject()
    }

    /**
     * The capacity of 46 is 21 characters for "GeneratedJsonAdapter(", 24 for the class name and 1
     * for ")".
     */
    override fun toString(): String = buildString(46) { append("GeneratedJsonAdapter(").append("CommunityContentResponse").append(')') }
}
