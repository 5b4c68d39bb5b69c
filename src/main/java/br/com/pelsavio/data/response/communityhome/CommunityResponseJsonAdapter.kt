/*
 * Converts CommunityResponse to and from a JSON object with thirteen named keys through Moshi. The
 * constructor looks up one child adapter per value type once, and both fromJson and toJson reuse
 * them, so the Int adapter serves four keys and the String adapter three. fromJson matches each
 * key against the options table, stores the decoded value in a local, and builds the object only
 * after endObject. toJson writes every key in a fixed order. Keys missing from the input leave
 * their field null, and unknown keys are skipped.
 */
package br.com.pelsavio.data.response.communityhome

import text.TextFormatter

import br.com.pelsavio.data.response.contents.CommunityContentsResponse
import br.com.pelsavio.data.response.events.CommunityEventsResponse
import br.com.pelsavio.data.response.guidesandhosts.GuidesAndHostsWrapper

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types

class CommunityResponseJsonAdapter(
    moshi: Moshi
) : JsonAdapter<CommunityResponse>() {
    /**
     * Each name's position in this list is the index selectName returns, so the list must stay
     * aligned with the when branches in fromJson. For example, "tags" sits at index 5 and lands in
     * the tags branch. Inserting a name earlier without renumbering would send values into the
     * wrong fields.
     */
    private val options: JsonReader.Options = JsonReader.Options.of(
        "id",
        "name",
        "description",
        "cover",
        "isMember",
        "tags",
        "members",
        "meetings",
        "experiences",
        "guidesAndHosts",
        "communityContent",
        "communityMembers",
        "communityEvents",
    )

    /**
     * The same adapter decodes and encodes id, members, meetings and experiences, even though the
     * lookup names only id.
     */
    private val nullableIntAdapter: JsonAdapter<Int?> = moshi.adapter<Int?>(Int::class.javaObjectType,
        emptySet(), "id")

    /**
     * Shared by name, description and cover.
     */
    private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter<String?>(String::class.java,
        emptySet(), "name")

    private val nullableBooleanAdapter: JsonAdapter<Boolean?> = moshi.adapter<Boolean?>(Boolean::class.javaObjectType,
        emptySet(), "isMember")

    private val nullableListOfStringAdapter: JsonAdapter<MutableList<String>?> = moshi.adapter<MutableList<String>?>(Types.newParameterizedType(List::class.java, String::class.java),
        emptySet(), "tags")

    private val nullableGuidesAndHostsWrapperAdapter: JsonAdapter<GuidesAndHostsWrapper?> = moshi.adapter<GuidesAndHostsWrapper?>(GuidesAndHostsWrapper::class.java,
        emptySet(), "guidesAndHosts")

    private val nullableCommunityContentsResponseAdapter: JsonAdapter<CommunityContentsResponse?> = moshi.adapter<CommunityContentsResponse?>(CommunityContentsResponse::class.java,
        emptySet(), "communityContent")

    private val nullableCommunityMembersResponseAdapter: JsonAdapter<CommunityMembersResponse?> = moshi.adapter<CommunityMembersResponse?>(CommunityMembersResponse::class.java,
        emptySet(), "communityMembers")

    private val nullableCommunityEventsResponseAdapter: JsonAdapter<CommunityEventsResponse?> = moshi.adapter<CommunityEventsResponse?>(CommunityEventsResponse::class.java,
        emptySet(), "communityEvents")

    /**
     * Reads one JSON object, and the reader must be positioned at its start. If a key repeats, the
     * later value overwrites the earlier one because each branch simply reassigns its local.
     */
    override fun fromJson(reader: JsonReader): CommunityResponse {
        var id: Int? = null
        var name: String? = null
        var description: String? = null
        var cover: String? = null
        var isMember: Boolean? = null
        var tags: MutableList<String>? = null
        var members: Int? = null
        var meetings: Int? = null
        var experiences: Int? = null
        var guidesAndHosts: GuidesAndHostsWrapper? = null
        var communityContent: CommunityContentsResponse? = null
        var communityMembers: CommunityMembersResponse? = null
        var communityEvents: CommunityEventsResponse? = null
        reader.beginObject()
        while (reader.hasNext()) {
            // selectName returns the key's index in options, or -1 for a key that is not listed
            // there.
            when (reader.selectName(this.options)) {
                // Unknown key: skip both the name and its value
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
                0 -> id = this.nullableIntAdapter.fromJson(reader)
                1 -> name = this.nullableStringAdapter.fromJson(reader)
                2 -> description = this.nullableStringAdapter.fromJson(reader)
                3 -> cover = this.nullableStringAdapter.fromJson(reader)
                4 -> isMember = this.nullableBooleanAdapter.fromJson(reader)
                5 -> tags = this.nullableListOfStringAdapter.fromJson(reader)
                6 -> members = this.nullableIntAdapter.fromJson(reader)
                7 -> meetings = this.nullableIntAdapter.fromJson(reader)
                8 -> experiences = this.nullableIntAdapter.fromJson(reader)
                9 -> guidesAndHosts = this.nullableGuidesAndHostsWrapperAdapter.fromJson(reader)
                10 -> communityContent = this.nullableCommunityContentsResponseAdapter.fromJson(reader)
                11 -> communityMembers = this.nullableCommunityMembersResponseAdapter.fromJson(reader)
                12 -> communityEvents = this.nullableCommunityEventsResponseAdapter.fromJson(reader)
            }
        }
        reader.endObject()
        // Arguments are positional, so their order must match CommunityResponse's constructor
        // parameters. A swap between same-typed values such as members and meetings would still
        // compile.
        return CommunityResponse(
            id, name, description, cover, isMember, tags,
            members, meetings, experiences, guidesAndHosts,
            communityContent, communityMembers, communityEvents
        )
    }

    /**
     * Writes all thirteen keys in options order, including those whose values are null. Whether a
     * null actually appears in the output depends on the writer's serializeNulls setting.
     */
    override fun toJson(writer: JsonWriter, value_: CommunityResponse?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("id")
        this.nullableIntAdapter.toJson(writer, value_.id)
        writer.name("name")
        this.nullableStringAdapter.toJson(writer, value_.name)
        writer.name("description")
        this.nullableStringAdapter.toJson(writer, value_.description)
        writer.name("cover")
        this.nullableStringAdapter.toJson(writer, value_.cover)
        writer.name("isMember")
        this.nullableBooleanAdapter.toJson(writer, value_.isMember)
        writer.name("tags")
        // toMutableList copies tags into a new MutableList to fit the adapter's declared type, and
        // a null tags list passes through as null.
        this.nullableListOfStringAdapter.toJson(writer, value_.tags?.toMutableList())
        writer.name("members")
        this.nullableIntAdapter.toJson(writer, value_.members)
        writer.name("meetings")
        this.nullableIntAdapter.toJson(writer, value_.meetings)
        writer.name("experiences")
        this.nullableIntAdapter.toJson(writer, value_.experiences)
        writer.name("guidesAndHosts")
        this.nullableGuidesAndHostsWrapperAdapter.toJson(writer, value_.guidesAndHosts)
        writer.name("communityContent")
        this.nullableCommunityContentsResponseAdapter.toJson(writer, value_.communityContent)
        writer.name("communityMembers")
        this.nullableCommunityMembersResponseAdapter.toJson(writer, value_.communityMembers)
        writer.name("communityEvents")
        this.nullableCommunityEventsResponseAdapter.toJson(writer, value_.communityEvents)
        writer.endObject()
    }

    /**
     * Returns a fixed label for this adapter, built through TextFormatter.
     */
    override fun toString(): String {
        return TextFormatter.buildString(39, "GeneratedJsonAdapter(CommunityResponse)", "toString(...)")
    }
}
