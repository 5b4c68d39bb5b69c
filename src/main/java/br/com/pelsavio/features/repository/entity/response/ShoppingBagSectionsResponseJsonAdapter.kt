/*
 * Converts ShoppingBagSectionsResponse to and from JSON with Moshi. Both fields are required and
 * have no defaults, so fromJson collects them while walking the object and finishes with the
 * primary constructor, with no mask and no reflection. toJson writes type, then items. The list
 * adapter built in init handles each item through the adapter Moshi supplies for
 * ShoppingBagItemResponse.
 */
package br.com.pelsavio.features.repository.entity.response

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util
import java.lang.reflect.Type

class ShoppingBagSectionsResponseJsonAdapter(moshi: Moshi) :
  JsonAdapter<ShoppingBagSectionsResponse>() {
  val options: JsonReader.Options
  val intAdapter: JsonAdapter<Int>

  val listAdapter: JsonAdapter<List<ShoppingBagItemResponse>>

  override fun fromJson(reader: JsonReader): ShoppingBagSectionsResponse? {
    var type: Int? = null
    var items: List<ShoppingBagItemResponse>? = null
    reader.beginObject()
    while (reader.hasNext()) {
      // Index 0 is type and 1 is items, following the order in options; any other name returns -1
      // and is skipped together with its value.
      var index: Int = reader.selectName(options)
      when (index) {
        -1 -> {
          reader.skipName()
          reader.skipValue()
        }
        0 -> {
          type = intAdapter.fromJson(reader)
          if (type == null) {
            throw Util.unexpectedNull("type", "type", reader)
          }
        }
        1 -> {
          items = listAdapter.fromJson(reader)
          if (items == null) {
            throw Util.unexpectedNull("items", "items", reader)
          }
        }
      }
    }
    reader.endObject()
    // Reached when a key never appeared; a present key with a JSON null has already thrown
    // unexpectedNull inside the loop.
    if (type == null) {
      throw Util.missingProperty("type", "type", reader)
    } else if (items == null) {
      throw Util.missingProperty("items", "items", reader)
    } else {
      return ShoppingBagSectionsResponse(
        type.toInt(),
        items
      )
    }
  }

  override fun toJson(writer: JsonWriter, value_: ShoppingBagSectionsResponse?) {
    if ((value_ == null)) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    } else {
      writer.beginObject()
      writer.name("type")
      intAdapter.toJson(writer, value_.type)
      writer.name("items")
      listAdapter.toJson(writer, value_.items)
      writer.endObject()
    }
  }

  /**
   * 49 is the exact length of the appended string.
   */
  override fun toString(): String = buildString(49) { append("GeneratedJsonAdapter(ShoppingBagSectionsResponse)") }

  init {
    this.options = JsonReader.Options.of("type", "items")
    this.intAdapter = moshi.adapter(
      Int::class.java,
      emptySet(), "type"
    )
    var itemsType: Type = Types.newParameterizedType(
      List::class.java,
      *arrayOf(ShoppingBagItemResponse::class.java)
    )
    this.listAdapter = moshi.adapter(
      (itemsType),
      emptySet(), "items"
    )
  }
}
