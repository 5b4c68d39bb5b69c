/*
 * Converts between a JSON object and CommunityMembersResponse for Moshi. The Moshi passed in
 * builds both value adapters once, and they are reused on every call. Reading walks the object's
 * keys, matches each against the options table and hands the value to the list or Boolean adapter;
 * unknown keys are skipped. Writing always emits both names and passes each property, null or not,
 * to the same adapters.
 */
package br.com.pelsavio.data.response.communityhome

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types

@Suppress("UNCHECKED_CAST")
public class CommunityMembersResponseJsonAdapter(
  moshi: Moshi,
) : JsonAdapter<CommunityMembersResponse>() {
  /**
   * The index order here must match the when branches in fromJson, where 0 is members and 1 is
   * showSeeAll.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("members", "showSeeAll")

  private val nullableListOfCommunityMemberResponseAdapter:
      JsonAdapter<List<CommunityMemberResponse>?> =
      moshi.adapter(Types.newParameterizedType(List::class.java,
      CommunityMemberResponse::class.java), emptySet(), "members")

  private val nullableBooleanAdapter: JsonAdapter<Boolean?> =
      moshi.adapter(Boolean::class.javaObjectType, emptySet(), "showSeeAll")

  public override fun fromJson(reader: JsonReader): CommunityMembersResponse {
    reader.beginObject()
    var members: List<CommunityMemberResponse>? = null
    var showSeeAll: Boolean? = null
    while (reader.hasNext()) {
      // For a key that is not in options, selectName returns -1, and both the name and its value
      // are skipped so the next key can be read.
      when (reader.selectName(options)) {
        -1 -> {
          reader.skipName()
          reader.skipValue()
        }
        // If a key is missing, its property stays null; if a key repeats, the last value read is
        // kept.
        0 -> members = nullableListOfCommunityMemberResponseAdapter.fromJson(reader)
        1 -> showSeeAll = nullableBooleanAdapter.fromJson(reader)
      }
    }
    reader.endObject()
    return CommunityMembersResponse(
        members = members,
        showSeeAll = showSeeAll,
    )
  }

  public override fun toJson(writer: JsonWriter, `value`: CommunityMembersResponse?) {
    // A null response throws here instead of writing JSON null, so callers that may hold null need
    // the nullSafe wrapper.
    if (value == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("members")
    nullableListOfCommunityMemberResponseAdapter.toJson(writer, value.members)
    writer.name("showSeeAll")
    nullableBooleanAdapter.toJson(writer, value.showSeeAll)
    writer.endObject()
  }

  public override fun toString(): String = buildString(46) {
      append("GeneratedJsonAdapter(CommunityMembersResponse)")
  }
}
