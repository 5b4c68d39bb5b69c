/*
 * Converts the guides carousel between JSON and CommunitiesGuideResponse. A list adapter handles
 * guides, using the adapter Moshi has for CommunitiesGuideItemResponse for each item, and a boxed
 * Boolean adapter handles showSeeAll. fromJson and toJson both use the key order guides, then
 * showSeeAll.
 */
package br.com.pelsavio.data.response.communityhome

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types

class CommunitiesGuideResponseJsonAdapter(
    moshi: Moshi
) : JsonAdapter<CommunitiesGuideResponse>() {
    private val options: JsonReader.Options = JsonReader.Options.of("guides", "showSeeAll")

    /**
     * Types.newParameterizedType builds the type List<CommunitiesGuideItemResponse>, so Moshi
     * returns an adapter for the whole list.
     */
    private val nullableListOfCommunitiesGuideItemResponseAdapter: JsonAdapter<List<CommunitiesGuideItemResponse>?> = moshi.adapter(Types.newParameterizedType(List::class.java, CommunitiesGuideItemResponse::class.java), emptySet(), "guides")

    /**
     * javaObjectType asks for the boxed Boolean, so a JSON null reads as null.
     */
    private val nullableBooleanAdapter: JsonAdapter<Boolean?> = moshi.adapter(Boolean::class.javaObjectType, emptySet(), "showSeeAll")

    override fun fromJson(reader: JsonReader): CommunitiesGuideResponse {
        var guides: List<CommunitiesGuideItemResponse>? = null
        var showSeeAll: Boolean? = null
        reader.beginObject()
        while (reader.hasNext()) {
            // Unknown keys are skipped along with their values, and a missing key leaves its field
            // null.
            when (reader.selectName(options)) {
                0 -> guides = nullableListOfCommunitiesGuideItemResponseAdapter.fromJson(reader)
                1 -> showSeeAll = nullableBooleanAdapter.fromJson(reader)
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        return CommunitiesGuideResponse(
            guides = guides,
            showSeeAll = showSeeAll,
        )
    }

    override fun toJson(writer: JsonWriter, value_: CommunitiesGuideResponse?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("guides")
        nullableListOfCommunitiesGuideItemResponseAdapter.toJson(writer, value_.guides)
        writer.name("showSeeAll")
        nullableBooleanAdapter.toJson(writer, value_.showSeeAll)
        writer.endObject()
    }

    /**
     * The builder's capacity, 46, is the length of the returned text.
     */
    override fun toString(): String = buildString(46) { append("GeneratedJsonAdapter(CommunitiesGuideResponse)") }
}
