/*
 * Reads and writes MerchantResponse for Moshi, mapping the JSON key businessAreaName to the
 * merchantName property. fromJson collects both fields into nullable locals and builds the object
 * only after the JSON object ends. toJson writes them back under the JSON key names.
 */
package br.com.pelsavio.features.repository.entity.response

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util

internal class MerchantResponseJsonAdapter(
  moshi: Moshi,
) : JsonAdapter<MerchantResponse>() {
  private val options: JsonReader.Options = JsonReader.Options.of("businessAreaName", "orderItems")

  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
      "merchantName")

  /**
   * Resolved with the parameterized List<OrderResponseItem> type, so each element is parsed by
   * whatever adapter Moshi holds for OrderResponseItem.
   */
  private val orderItemsAdapter: JsonAdapter<List<OrderResponseItem>> =
      moshi.adapter(Types.newParameterizedType(List::class.java, OrderResponseItem::class.java),
      emptySet(), "orderItems")

  override fun fromJson(reader: JsonReader): MerchantResponse {
    var merchantName: String? = null
    var orderItems: List<OrderResponseItem>? = null

    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        // Unknown property: skip its name and value.
        -1 -> {
          reader.skipName()
          reader.skipValue()
        }
        // Errors name the Kotlin property first and the JSON key second, so a null
        // businessAreaName is reported as both merchantName and businessAreaName.
        0 -> merchantName = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("merchantName",
            "businessAreaName", reader)
        1 -> orderItems = orderItemsAdapter.fromJson(reader) ?: throw Util.unexpectedNull("orderItems", "orderItems",
            reader)
      }
    }
    reader.endObject()
    // An empty orderItems array yields an empty list and passes; only a key that never appeared
    // fails here.
    return MerchantResponse(
        merchantName = merchantName ?: throw Util.missingProperty("merchantName", "businessAreaName", reader),
        orderItems = orderItems ?: throw Util.missingProperty("orderItems", "orderItems", reader)
    )
  }

  override fun toJson(writer: JsonWriter, value: MerchantResponse?) {
    if (value == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("businessAreaName")
    stringAdapter.toJson(writer, value.merchantName)
    writer.name("orderItems")
    orderItemsAdapter.toJson(writer, value.orderItems)
    writer.endObject()
  }

  override fun toString(): String = buildString(38) { append("GeneratedJsonAdapter(").append("MerchantResponse").append(')') }
}
