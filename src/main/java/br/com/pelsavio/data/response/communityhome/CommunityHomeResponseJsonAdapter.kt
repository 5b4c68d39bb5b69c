/*
 * Converts CommunityHomeResponse to and from a JSON object with Moshi. fromJson walks the object's
 * keys and matches each against the options table by index. It hands each value to the adapter for
 * that field's type, which is obtained once from the Moshi instance at construction. toJson writes
 * all four keys in a fixed order.
 */
package br.com.pelsavio.data.response.communityhome

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

class CommunityHomeResponseJsonAdapter(moshi: Moshi) : JsonAdapter<CommunityHomeResponse>() {
    /**
     * A name's position here is the index that selectName returns, and it must match the case
     * numbers in fromJson. For example, "regenerativeCommunities" returns 2, so reordering this
     * list would send values to the wrong fields.
     */
    private val options: JsonReader.Options = JsonReader.Options.of(
        "highLightedCommunity",
        "allCommunities",
        "regenerativeCommunities",
        "communityGuides"
    )

    private val nullableCommunityResponseAdapter: JsonAdapter<CommunityResponse?> =
        moshi.adapter(CommunityResponse::class.java, emptySet(), "highLightedCommunity")
    /**
     * This adapter serves both allCommunities and regenerativeCommunities because they share a
     * type.
     */
    private val nullableCommunitiesResponseAdapter: JsonAdapter<CommunitiesResponse?> =
        moshi.adapter(CommunitiesResponse::class.java, emptySet(), "allCommunities")
    private val nullableCommunitiesGuideResponseAdapter: JsonAdapter<CommunitiesGuideResponse?> =
        moshi.adapter(CommunitiesGuideResponse::class.java, emptySet(), "communityGuides")

    /**
     * A key that is absent leaves its field null. If a key repeats, the last value wins.
     */
    override fun fromJson(reader: JsonReader): CommunityHomeResponse {
        reader.beginObject()
        var highLightedCommunity: CommunityResponse? = null
        var allCommunities: CommunitiesResponse? = null
        var regenerativeCommunities: CommunitiesResponse? = null
        var communityGuides: CommunitiesGuideResponse? = null
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    // -1 means the key is not in options. Skipping both the name and its value
                    // moves the reader to the next pair, so unknown keys are ignored.
                    reader.skipName()
                    reader.skipValue()
                }

                0 -> highLightedCommunity = nullableCommunityResponseAdapter.fromJson(reader)
                1 -> allCommunities = nullableCommunitiesResponseAdapter.fromJson(reader)
                2 -> regenerativeCommunities = nullableCommunitiesResponseAdapter.fromJson(reader)
                3 -> communityGuides = nullableCommunitiesGuideResponseAdapter.fromJson(reader)
            }
        }
        reader.endObject()
        return CommunityHomeResponse(
            highLightedCommunity,
            allCommunities,
            regenerativeCommunities,
            communityGuides
        )
    }

    /**
     * A null top-level value throws. Null fields are still written under their key and passed to
     * their adapters.
     */
    override fun toJson(writer: JsonWriter, value_: CommunityHomeResponse?) {
        if (value_ == null) {
            throw NullPointerException(
                "value_ was null! Wrap in .nullSafe() to write nullable values."
            )
        }
        writer.beginObject()
        writer.name("highLightedCommunity")
        nullableCommunityResponseAdapter.toJson(writer, value_.highLightedCommunity)
        writer.name("allCommunities")
        nullableCommunitiesResponseAdapter.toJson(writer, value_.allCommunities)
        writer.name("regenerativeCommunities")
        nullableCommunitiesResponseAdapter.toJson(writer, value_.regenerativeCommunities)
        writer.name("communityGuides")
        nullableCommunitiesGuideResponseAdapter.toJson(writer, value_.communityGuides)
        writer.endObject()
    }

    /**
     * The string only labels the adapter, for example in logs.
     */
    override fun toString(): String =
        "GeneratedJsonAdapter(CommunityHomeResponse)"
}
