/*
 * Converts ShoppingBagResponse to and from JSON with Moshi. The init block builds the name options
 * and one delegate adapter per field type. fromJson walks the object, matches names by their index
 * in options, and records in a bit mask which defaulted fields appeared. When both appeared it
 * calls the primary constructor; otherwise it uses Kotlin's defaults constructor, found by
 * reflection and cached. toJson writes all five fields in a fixed order.
 */
package br.com.pelsavio.features.repository.entity.response

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor
import java.lang.reflect.Type

class ShoppingBagResponseJsonAdapter(moshi: Moshi) : JsonAdapter<ShoppingBagResponse>() {
  val options: JsonReader.Options
  val stringAdapter: JsonAdapter<String?>
  val intAdapter: JsonAdapter<Int>
  val doubleAdapter: JsonAdapter<Double>

  val listAdapter: JsonAdapter<List<ShoppingBagSectionsResponse>>

  override fun fromJson(reader: JsonReader): ShoppingBagResponse? {
    var bagId: String? = null
    var numberOfItems: Int? = null
    var total: Double? = null
    var currency: String? = null
    var sections: List<ShoppingBagSectionsResponse>? = null
    // Every bit starts set; reading bagId clears bit 0 and reading currency clears bit 3, matching
    // their parameter positions in the constructor.
    var mask0 = -1
    reader.beginObject()
    while (reader.hasNext()) {
      // The index is the position of the name in options, so the order of names in init must match
      // these branches; unknown names give -1 and their values are skipped.
      var index: Int = reader.selectName(options)
      when (index) {
        -1 -> {
          reader.skipName()
          reader.skipValue()
        }
        0 -> {
          bagId = stringAdapter.fromJson(reader)
          mask0 = mask0 and 1.inv()
        }
        1 -> {
          numberOfItems = intAdapter.fromJson(reader)
          if (numberOfItems == null) {
            // A JSON null fails here, while an absent key is reported after the loop as a missing
            // property.
            throw Util.unexpectedNull(
              "numberOfItems",
              "numberOfItems", reader
            )
          }
        }
        2 -> {
          total = doubleAdapter.fromJson(reader)
          if (total == null) {
            throw Util.unexpectedNull("total", "total", reader)
          }
        }
        3 -> {
          currency = stringAdapter.fromJson(reader)
          mask0 = mask0 and 8.inv()
        }
        4 -> {
          sections = listAdapter.fromJson(reader)
          if (sections == null) {
            throw Util.unexpectedNull(
              "sections",
              "sections",
              reader
            )
          }
        }
      }
    }
    reader.endObject()
    // Both optional values were read, so the primary constructor can be used
    if (mask0 == -10) {
      if (numberOfItems == null) {
        throw Util.missingProperty("numberOfItems", "numberOfItems", reader)
      } else if (total == null) {
        throw Util.missingProperty("total", "total", reader)
      } else if (sections == null) {
        throw Util.missingProperty("sections", "sections", reader)
      } else {
        return ShoppingBagResponse(
          bagId,
          numberOfItems.toInt(),
          total.toDouble(), currency, sections
        )
      }
    } else {
      // The synthetic constructor fills in defaults for the values not read
      var localConstructor: Constructor<ShoppingBagResponse>? = cachedConstructor
      // The reflective lookup runs on first need, and its result is kept in cachedConstructor for
      // later calls.
      if (localConstructor == null) {
        localConstructor = ShoppingBagResponse::class.java.getDeclaredConstructor(
          String::class.java, Int::class.javaPrimitiveType, Double::class.javaPrimitiveType,
          String::class.java, List::class.java,
          Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER
        )
        cachedConstructor = localConstructor
      }

      // The two trailing arguments are the mask, whose still-set bits make the constructor apply
      // the default for bagId or currency, and the marker slot passed as null.
      val instance: Any = localConstructor!!.newInstance(
        bagId,
        numberOfItems ?: throw Util.missingProperty("numberOfItems", "numberOfItems", reader),
        total ?: throw Util.missingProperty("total", "total", reader),
        currency,
        sections ?: throw Util.missingProperty("sections", "sections", reader),
        mask0,
        null
      )
      return (instance as ShoppingBagResponse)
    }
  }

  override fun toJson(writer: JsonWriter, value_: ShoppingBagResponse?) {
    if ((value_ == null)) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    } else {
      writer.beginObject()
      writer.name("bagId")
      stringAdapter.toJson(writer, value_.bagId)
      writer.name("numberOfItems")
      intAdapter.toJson(writer, value_.numberOfItems)
      writer.name("total")
      doubleAdapter.toJson(writer, value_.total)
      writer.name("currency")
      stringAdapter.toJson(writer, value_.currency)
      writer.name("sections")
      listAdapter.toJson(writer, value_.sections)
      writer.endObject()
    }
  }

  /**
   * 41 is the exact length of the appended string, so the builder never grows.
   */
  override fun toString(): String = buildString(41) { append("GeneratedJsonAdapter(ShoppingBagResponse)") }

  init {
    // These names map to indexes 0 to 4 in fromJson.
    this.options = JsonReader.Options.of("bagId", "numberOfItems", "total", "currency", "sections")
    this.stringAdapter = moshi.adapter(
      String::class.java,
      emptySet(),
      "bagId"
    )
    this.intAdapter = moshi.adapter(
      Int::class.java,
      emptySet(), "numberOfItems"
    )
    this.doubleAdapter = moshi.adapter(
      Double::class.java,
      emptySet(), "total"
    )
    var sectionsType: Type = Types.newParameterizedType(List::class.java, *arrayOf(ShoppingBagSectionsResponse::class.java))
    this.listAdapter = moshi.adapter(
      (sectionsType),
      emptySet(), "sections"
    )
  }

  @Volatile
  private var cachedConstructor: Constructor<ShoppingBagResponse>? = null
}
