/*
 * Reads and writes CommunityContentsResponse as a JSON object by hand. Each field goes to a Moshi
 * adapter that is built once in the constructor. Keys are matched by index against a fixed options
 * list, so the order of that list must match the when branches in fromJson. Unknown keys are
 * skipped, and a missing key leaves its field null.
 */
package br.com.pelsavio.data.response.contents

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types

public class CommunityContentsResponseJsonAdapter : JsonAdapter<CommunityContentsResponse> {
  private val options: JsonReader.Options

  private val nullableListOfCommunityContentResponseAdapter: JsonAdapter<List<CommunityContentResponse>?>

  private val nullableBooleanAdapter: JsonAdapter<Boolean?>

  public constructor (moshi: Moshi) : super() {
    // Index 0 is contents and index 1 is showSeeAll, and fromJson's when branches rely on this
    // order.
    this.options = JsonReader.Options.of("contents", "showSeeAll")
    this.nullableListOfCommunityContentResponseAdapter =
        moshi.adapter(Types.newParameterizedType(List::class.java, CommunityContentResponse::class.java), emptySet(), "contents")
    this.nullableBooleanAdapter = moshi.adapter(Boolean::class.javaObjectType, emptySet(), "showSeeAll")
  }

  override public fun fromJson(reader: JsonReader): CommunityContentsResponse {
    var _reader = reader
    var contents: List<CommunityContentResponse>? = null
    var showSeeAll: Boolean? = null
    _reader.beginObject()
    while (_reader.hasNext()) {
      // selectName returns the key's position in options, or -1 for a name not listed. A repeated
      // key overwrites the earlier value.
      val index = _reader.selectName(this.options)
      when (index) {
        0 -> contents = this.nullableListOfCommunityContentResponseAdapter.fromJson(_reader)
        1 -> showSeeAll = this.nullableBooleanAdapter.fromJson(_reader)
        -1 -> {
          // Unknown name, skip it.
          _reader.skipName()
          _reader.skipValue()
        }
      }
    }
    _reader.endObject()
    return CommunityContentsResponse(
        contents = contents,
        showSeeAll = showSeeAll
    )
  }

  override public fun toJson(writer: JsonWriter, value_: CommunityContentsResponse?) {
    // A null value is rejected instead of being written as JSON null.
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("contents")
    this.nullableListOfCommunityContentResponseAdapter.toJson(writer, value_.contents)
    writer.name("showSeeAll")
    this.nullableBooleanAdapter.toJson(writer, value_.showSeeAll)
    writer.endObject()
  }

  override public fun toString(): String = buildString(47) {
    append("GeneratedJsonAdapter(").append("CommunityContentsResponse").append(')')
  }
}
