/*
 * Converts PageDataResponse<T> to and from JSON through Moshi for a concrete element type supplied
 * at construction. The constructor builds one adapter per field shape, so the three count fields
 * share a single nullable Int adapter and the element list adapter is resolved from the given
 * type. fromJson fills locals by matched key index and builds the object once the object ends;
 * toJson writes all five keys in fixed order, including nulls.
 */
package br.com.pelsavio.data.response.pagination

import br.com.pelsavio.data.response.tags.TagResponse
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import java.lang.reflect.Type
import text.TextFormatter

@Suppress("RedundantNullableReturnType", "DEPRECATION")
internal class PageDataResponseJsonAdapter<T>(
  moshi: Moshi,
  types: Array<Type>,
) : JsonAdapter<PageDataResponse<T>>() {
  init {
    // Exactly one type argument is needed because PageDataResponse has one type parameter T;
    // passing zero or two throws IllegalArgumentException before any adapter is built.
    require(types.size == 1) {
        "TypeVariable mismatch: Expecting 1 type for generic type variables [T], but received ${types.size}"
      }
  }

  /**
   * Each name's index selects a branch in fromJson; the last key is "tags" while the property it
   * fills is tagResponse.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("data", "totalItems", "totalPages",
      "currentPage", "tags")

  /**
   * For example, if types[0] is TagResponse, this resolves an adapter for List<TagResponse> to
   * read the "data" array.
   */
  private val nullableListOfTNullableAnyAdapter: JsonAdapter<List<T>?> =
      moshi.adapter(Types.newParameterizedType(List::class.java, types[0]), emptySet(), "data")

  private val nullableIntAdapter: JsonAdapter<Int?> = moshi.adapter(Int::class.javaObjectType, emptySet(),
      "totalItems")

  private val nullableListOfTagResponseAdapter: JsonAdapter<List<TagResponse>?> =
      moshi.adapter(Types.newParameterizedType(List::class.java, TagResponse::class.java), emptySet(), "tagResponse")

  override fun fromJson(reader: JsonReader): PageDataResponse<T> {
    var data: List<T>? = null
    var totalItems: Int? = null
    var totalPages: Int? = null
    var currentPage: Int? = null
    var tagResponse: List<TagResponse>? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> data = nullableListOfTNullableAnyAdapter.fromJson(reader)
        1 -> totalItems = nullableIntAdapter.fromJson(reader)
        2 -> totalPages = nullableIntAdapter.fromJson(reader)
        3 -> currentPage = nullableIntAdapter.fromJson(reader)
        4 -> tagResponse = nullableListOfTagResponseAdapter.fromJson(reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    return PageDataResponse<T>(
        data = data,
        totalItems = totalItems,
        totalPages = totalPages,
        currentPage = currentPage,
        tagResponse = tagResponse,
    )
  }

  override fun toJson(writer: JsonWriter, value_: PageDataResponse<T>?) {
    // A null page throws here; callers needing JSON null output wrap the adapter with nullSafe().
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("data")
    nullableListOfTNullableAnyAdapter.toJson(writer, value_.data)
    writer.name("totalItems")
    nullableIntAdapter.toJson(writer, value_.totalItems)
    writer.name("totalPages")
    nullableIntAdapter.toJson(writer, value_.totalPages)
    writer.name("currentPage")
    nullableIntAdapter.toJson(writer, value_.currentPage)
    writer.name("tags")
    nullableListOfTagResponseAdapter.toJson(writer, value_.tagResponse)
    writer.endObject()
  }

  override fun toString(): String = TextFormatter.sizedString(38,"GeneratedJsonAdapter(PageDataResponse)","toString(...)")
}
