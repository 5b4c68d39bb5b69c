/*
 * Converts a MenuExploreResponse to and from a JSON object with the keys "items" and
 * "recommendations", handing each list to a Moshi list adapter fetched once in the constructor.
 * fromJson records in a bit mask which keys actually appeared. When both appeared it calls the
 * ordinary constructor; otherwise it uses Kotlin's default-arguments constructor, found by
 * reflection once and kept in a volatile field, so missing keys take their declared defaults.
 */
package br.com.pelsavio.home.repository.entity.response

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.`internal`.Util
import java.lang.reflect.Constructor

class MenuExploreResponseJsonAdapter(
  moshi: Moshi
) : JsonAdapter<MenuExploreResponse>() {
  /**
   * The position of each name is the index selectName returns in fromJson, so reordering this list
   * changes which branch a key reaches.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("items", "recommendations")

  /**
   * The third argument is only the property name Moshi reports if the lookup fails; the JSON key
   * itself is "items".
   */
  private val cardListAdapter: JsonAdapter<List<MenuExploreItemResponse>> =
      moshi.adapter(Types.newParameterizedType(List::class.java, MenuExploreItemResponse::class.java),
      emptySet(), "cardList")

  private val recommendationListAdapter:
      JsonAdapter<List<MenuExploreRecommendationsResponse>> =
      moshi.adapter(Types.newParameterizedType(List::class.java,
      MenuExploreRecommendationsResponse::class.java), emptySet(), "recommendationList")

  /**
   * Reflection runs at most once per adapter in the usual case; concurrent first calls may each
   * look the constructor up, and either stored result works the same.
   */
  @Volatile
  private var cachedConstructor: Constructor<MenuExploreResponse>? = null

  override fun fromJson(reader: JsonReader): MenuExploreResponse {
    var cardList: List<MenuExploreItemResponse>? = null
    var recommendationList: List<MenuExploreRecommendationsResponse>? = null
    // All bits start set; reading "items" clears bit 0 and reading "recommendations" clears bit 1,
    // even when the value is JSON null, and a repeated key just overwrites the list.
    var mask0 = -1
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> {
          cardList = cardListAdapter.fromJson(reader)
          mask0 = mask0 and 0xfffffffe.toInt()
        }
        1 -> {
          recommendationList = recommendationListAdapter.fromJson(reader)
          mask0 = mask0 and 0xfffffffd.toInt()
        }
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // Both keys present gives -1 with bits 0 and 1 cleared, which is 0xfffffffc.
    if (mask0 == 0xfffffffc.toInt()) {
      return MenuExploreResponse(
        cardList,
        recommendationList
      )
    } else {
      val localConstructor: Constructor<MenuExploreResponse>? = this.cachedConstructor
      // In the defaults constructor, each parameter whose mask bit is still set takes its default;
      // for example, if only "items" was read, the mask is -2, so recommendationList is defaulted.
      val constructor = localConstructor ?:
          MenuExploreResponse::class.java.getDeclaredConstructor(List::class.java,
          List::class.java, Integer.TYPE, Util.DEFAULT_CONSTRUCTOR_MARKER).also {
        this.cachedConstructor = it
      }
      return constructor.newInstance(
        cardList,
        recommendationList,
        mask0,
        null
      )
    }
  }

  /**
   * Both keys are always written, in the same order that fromJson recognises.
   */
  override fun toJson(writer: JsonWriter, value: MenuExploreResponse?) {
    if (value == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("items")
    cardListAdapter.toJson(writer, value.cardList)
    writer.name("recommendations")
    recommendationListAdapter.toJson(writer, value.recommendationList)
    writer.endObject()
  }

  /**
   * 41 is the exact length: 21 characters of prefix, 19 for the type name, and 1 for the closing
   * parenthesis.
   */
  override fun toString(): String = buildString(41) {
      append("GeneratedJsonAdapter(").append("MenuExploreResponse").append(")") }
}
