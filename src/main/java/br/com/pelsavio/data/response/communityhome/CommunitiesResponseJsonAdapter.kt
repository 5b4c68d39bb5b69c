/*
 * Converts CommunitiesResponse to and from JSON by mapping each field explicitly. The constructor
 * gets one delegate adapter per field type from the given Moshi instance, and each nested value is
 * parsed or written through that delegate. fromJson walks the object's keys in any order and
 * matches them against options. toJson writes all three keys back in a fixed order.
 */
package br.com.pelsavio.data.response.communityhome

import br.com.pelsavio.data.response.tags.TagResponse
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.JsonReader.Options
import com.squareup.moshi.Types

class CommunitiesResponseJsonAdapter(moshi: Moshi) : JsonAdapter<CommunitiesResponse>() {
    /**
     * The index of each name here must match the branches in fromJson: 0 is communities, 1 is
     * showSeeAll and 2 is preSelectedFilters.
     */
    private val options: Options = Options.of("communities", "showSeeAll", "preSelectedFilters")
    private val nullableListOfCommunityResponseAdapter: JsonAdapter<List<CommunityResponse>?> = moshi.adapter(Types.newParameterizedType(List::class.java, CommunityResponse::class.java), emptySet(), "communities")
    /**
     * javaObjectType requests the boxed Boolean adapter, which Moshi makes null-safe, so a JSON
     * null reads as null instead of failing.
     */
    private val nullableBooleanAdapter: JsonAdapter<Boolean?> = moshi.adapter(Boolean::class.javaObjectType, emptySet(), "showSeeAll")
    private val nullableListOfTagResponseAdapter: JsonAdapter<List<TagResponse>?> = moshi.adapter(Types.newParameterizedType(List::class.java, TagResponse::class.java), emptySet(), "preSelectedFilters")

    override fun fromJson(reader: JsonReader): CommunitiesResponse {
        reader.beginObject()
        var communities: List<CommunityResponse>? = null
        var showSeeAll: Boolean? = null
        var preSelectedFilters: List<TagResponse>? = null
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> { reader.skipName(); reader.skipValue() }
                0 -> communities = nullableListOfCommunityResponseAdapter.fromJson(reader)
                1 -> showSeeAll = nullableBooleanAdapter.fromJson(reader)
                2 -> preSelectedFilters = nullableListOfTagResponseAdapter.fromJson(reader)
            }
        }
        reader.endObject()
        // Keys missing from the JSON leave their field null, and a repeated key keeps its last
        // value.
        return CommunitiesResponse(communities, showSeeAll, preSelectedFilters)
    }

    override fun toJson(writer: JsonWriter, value_: CommunitiesResponse?) {
        // The adapter rejects a null object itself; nullSafe() is the wrapper that writes JSON
        // null instead.
        if (value_ == null) throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        writer.beginObject()
        // Each key is written before its value, and the delegate and the writer's own settings
        // decide how a null value comes out.
        writer.name("communities"); nullableListOfCommunityResponseAdapter.toJson(writer, value_.communities)
        writer.name("showSeeAll"); nullableBooleanAdapter.toJson(writer, value_.showSeeAll)
        writer.name("preSelectedFilters"); nullableListOfTagResponseAdapter.toJson(writer, value_.preSelectedFilters)
        writer.endObject()
    }

    override fun toString() = "GeneratedJsonAdapter(CommunitiesResponse)"
}
