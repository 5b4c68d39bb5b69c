/*
 * Converts TierResponse to and from JSON objects through Moshi, handing each field to a nullable
 * Int or String adapter obtained once in the constructor. Reading matches keys by index against a
 * fixed options list and leaves any absent key as null; writing emits both keys, nulls included.
 */
package br.com.pelsavio.data.response.guidesandhosts

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import text.TextFormatter

@Suppress("RedundantNullableReturnType", "DEPRECATION")
internal class TierResponseJsonAdapter(
  moshi: Moshi,
) : JsonAdapter<TierResponse>() {
  /**
   * Index order here is what the when branches in fromJson rely on: 0 is id, 1 is name.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("id", "name")

  private val nullableIntAdapter: JsonAdapter<Int?> = moshi.adapter(Int::class.javaObjectType,
      emptySet(), "id")

  private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java, emptySet(),
      "name")

  override fun fromJson(reader: JsonReader): TierResponse {
    var id: Int? = null
    var name: String? = null
    reader.beginObject()
    // A repeated key overwrites the earlier value, so the last occurrence wins.
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> id = nullableIntAdapter.fromJson(reader)
        1 -> name = nullableStringAdapter.fromJson(reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    return TierResponse(
        id = id,
        name = name,
    )
  }

  override fun toJson(writer: JsonWriter, value_: TierResponse?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("id")
    nullableIntAdapter.toJson(writer, value_.id)
    writer.name("name")
    nullableStringAdapter.toJson(writer, value_.name)
    writer.endObject()
  }

  override fun toString(): String = TextFormatter.sizedString(34,"GeneratedJsonAdapter(TierResponse)","toString(...)")
}
