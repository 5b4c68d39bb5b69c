/*
 * Converts CommunityContentDetailResponse to and from JSON by reading each key through a fixed
 * options table. Every value is handed to a per-type Moshi adapter, each obtained once in the
 * constructor. fromJson walks the object, storing recognised values in locals and skipping unknown
 * keys, then builds the response once the object ends. toJson writes all seventeen JSON keys in a
 * fixed order with the same adapters, so a decoded value round-trips under its wire names.
 */
package br.com.pelsavio.data.response.contents

import br.com.pelsavio.data.response.communityhome.CommunityBasicResponse
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonReader.Options as JsonReaderOptions
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types

/**
 * Uses the Moshi instance only to look up the delegate adapters below; it is not kept as a field.
 */
internal class CommunityContentDetailResponseJsonAdapter(
    moshi: Moshi
) : JsonAdapter<CommunityContentDetailResponse>() {

    /**
     * Key order here defines the indices selectName returns, so each position must match its
     * branch in fromJson; for example, publicationLikes sits at index 10 and feeds numberOfLikes.
     * Inserting a key shifts every later index.
     */
    private val options: JsonReaderOptions =
        JsonReaderOptions.of(
            "id",
            "likeId",
            "publicationTitle",
            "publicationText",
            "publicationDate",
            "isLiked",
            "isFavorite",
            "resourceUrl",
            "resourceType",
            "videoSource",
            "publicationLikes",
            "publicationComments",
            "community",
            "event",
            "author",
            "product",
            "comments"
        )

    /**
     * Shared by all seven string properties. Passing no qualifier annotations yields the plain
     * String adapter, and the trailing string only names the property the lookup is for.
     */
    private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(
        String::class.java,
        emptySet(),
        "id"
    )

    /**
     * javaObjectType requests a boxed Integer, so a JSON null decodes to null instead of failing.
     * This adapter is shared by likeId and both counters.
     */
    private val nullableIntAdapter: JsonAdapter<Int?> = moshi.adapter(
        Int::class.javaObjectType,
        emptySet(),
        "likeId"
    )

    /**
     * Uses a boxed Boolean for the same null handling, and serves both isLiked and isFavorite.
     */
    private val nullableBooleanAdapter: JsonAdapter<Boolean?> = moshi.adapter(
        Boolean::class.javaObjectType,
        emptySet(),
        "isLiked"
    )

    private val nullableCommunityBasicResponseAdapter: JsonAdapter<CommunityBasicResponse?> = moshi.adapter(
        CommunityBasicResponse::class.java,
        emptySet(),
        "community"
    )

    private val nullableCommunityContentEventResponseAdapter: JsonAdapter<CommunityContentEventResponse?> = moshi.adapter(
        CommunityContentEventResponse::class.java,
        emptySet(),
        "event"
    )

    private val nullableCommunityContentAuthorResponseAdapter: JsonAdapter<CommunityContentAuthorResponse?> = moshi.adapter(
        CommunityContentAuthorResponse::class.java,
        emptySet(),
        "author"
    )

    private val nullableCommunityContentProductResponseAdapter: JsonAdapter<CommunityContentProductResponse?> = moshi.adapter(
        CommunityContentProductResponse::class.java,
        emptySet(),
        "product"
    )

    /**
     * newParameterizedType builds the full List<CommunityContentCommentResponse> type, so Moshi
     * can resolve the element adapter rather than reading the items as untyped values.
     */
    private val nullableListOfCommunityContentCommentResponseAdapter: JsonAdapter<List<CommunityContentCommentResponse>?> = moshi.adapter(
        Types.newParameterizedType(List::class.java, CommunityContentCommentResponse::class.java),
        emptySet(),
        "comments"
    )

    override fun fromJson(reader: JsonReader): CommunityContentDetailResponse {
        // Fails if the next token is not the start of an object, so a JSON array or literal at
        // this position is rejected.
        reader.beginObject()

        // Every local starts as null, so a key absent from the input leaves its property null in
        // the result.
        var id: String? = null
        var likeId: Int? = null
        var title: String? = null
        var text: String? = null
        var date: String? = null
        var isLiked: Boolean? = null
        var isFavorite: Boolean? = null
        var resourceUrl: String? = null
        var resourceType: String? = null
        var videoSource: String? = null
        var numberOfLikes: Int? = null
        var numberOfComments: Int? = null
        var community: CommunityBasicResponse? = null
        var event: CommunityContentEventResponse? = null
        var author: CommunityContentAuthorResponse? = null
        var product: CommunityContentProductResponse? = null
        var comments: List<CommunityContentCommentResponse>? = null

        // Loops until the object's closing brace. A repeated key is read again, and the later
        // value overwrites the earlier one.
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    // selectName leaves an unmatched name unread, so both the name and its whole
                    // value, nested objects included, must be consumed before the next iteration.
                    // Example: {"id":"a","extra":1} stores id and skips extra, giving a result
                    // whose other fields are all null.
                    reader.skipName()
                    reader.skipValue()
                }

                // Each branch hands the reader, positioned at the value, to the matching adapter,
                // which consumes exactly that value.
                0 -> {
                    id = nullableStringAdapter.fromJson(reader)
                }

                1 -> {
                    likeId = nullableIntAdapter.fromJson(reader)
                }

                // The wire key publicationTitle lands in the title property; text and date follow
                // the same renaming.
                2 -> {
                    title = nullableStringAdapter.fromJson(reader)
                }

                3 -> {
                    text = nullableStringAdapter.fromJson(reader)
                }

                4 -> {
                    date = nullableStringAdapter.fromJson(reader)
                }

                5 -> {
                    isLiked = nullableBooleanAdapter.fromJson(reader)
                }

                6 -> {
                    isFavorite = nullableBooleanAdapter.fromJson(reader)
                }

                7 -> {
                    resourceUrl = nullableStringAdapter.fromJson(reader)
                }

                8 -> {
                    resourceType = nullableStringAdapter.fromJson(reader)
                }

                9 -> {
                    videoSource = nullableStringAdapter.fromJson(reader)
                }

                10 -> {
                    numberOfLikes = nullableIntAdapter.fromJson(reader)
                }

                11 -> {
                    numberOfComments = nullableIntAdapter.fromJson(reader)
                }

                12 -> {
                    community = nullableCommunityBasicResponseAdapter.fromJson(reader)
                }

                13 -> {
                    event = nullableCommunityContentEventResponseAdapter.fromJson(reader)
                }

                14 -> {
                    author = nullableCommunityContentAuthorResponseAdapter.fromJson(reader)
                }

                15 -> {
                    product = nullableCommunityContentProductResponseAdapter.fromJson(reader)
                }

                16 -> {
                    comments = nullableListOfCommunityContentCommentResponseAdapter.fromJson(reader)
                }
            }
        }

        // Consumes the closing brace so that an enclosing reader continues after this object.
        reader.endObject()

        return CommunityContentDetailResponse(
            id = id,
            likeId = likeId,
            title = title,
            text = text,
            date = date,
            isLiked = isLiked,
            isFavorite = isFavorite,
            resourceUrl = resourceUrl,
            resourceType = resourceType,
            videoSource = videoSource,
            numberOfLikes = numberOfLikes,
            numberOfComments = numberOfComments,
            community = community,
            event = event,
            author = author,
            product = product,
            comments = comments
        )
    }

    /**
     * Null input is refused because this adapter writes only an object; wrapping it with
     * nullSafe() writes JSON null instead.
     */
    override fun toJson(writer: JsonWriter, value_: CommunityContentDetailResponse?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()

        // Names are written in options order whether or not their values are null. For a null
        // value, the writer's serializeNulls setting decides whether that key appears at all.
        writer.name("id")
        nullableStringAdapter.toJson(writer, value_.id)

        writer.name("likeId")
        nullableIntAdapter.toJson(writer, value_.likeId)

        writer.name("publicationTitle")
        nullableStringAdapter.toJson(writer, value_.title)

        writer.name("publicationText")
        nullableStringAdapter.toJson(writer, value_.text)

        writer.name("publicationDate")
        nullableStringAdapter.toJson(writer, value_.date)

        writer.name("isLiked")
        nullableBooleanAdapter.toJson(writer, value_.isLiked)

        writer.name("isFavorite")
        nullableBooleanAdapter.toJson(writer, value_.isFavorite)

        writer.name("resourceUrl")
        nullableStringAdapter.toJson(writer, value_.resourceUrl)

        writer.name("resourceType")
        nullableStringAdapter.toJson(writer, value_.resourceType)

        writer.name("videoSource")
        nullableStringAdapter.toJson(writer, value_.videoSource)

        writer.name("publicationLikes")
        nullableIntAdapter.toJson(writer, value_.numberOfLikes)

        writer.name("publicationComments")
        nullableIntAdapter.toJson(writer, value_.numberOfComments)

        writer.name("community")
        nullableCommunityBasicResponseAdapter.toJson(writer, value_.community)

        writer.name("event")
        nullableCommunityContentEventResponseAdapter.toJson(writer, value_.event)

        writer.name("author")
        nullableCommunityContentAuthorResponseAdapter.toJson(writer, value_.author)

        writer.name("product")
        nullableCommunityContentProductResponseAdapter.toJson(writer, value_.product)

        writer.name("comments")
        nullableListOfCommunityContentCommentResponseAdapter.toJson(writer, value_.comments)
        writer.endObject()
    }

    /**
     * Returns a fixed label naming the target type, which is shown when the adapter is printed.
     */
    override fun toString(): String {
        return "GeneratedJsonAdapter(CommunityContentDetailResponse)"
    }
}
