/*
 * Reads and writes PlaceOrderPaymentRequest as JSON, where installments and paymentMethod are
 * required and card may be absent or null. fromJson records in a bit mask whether card appeared.
 * When card appeared, the data class constructor is called directly. Otherwise the Kotlin
 * default-argument constructor is found by reflection, cached, and invoked with the mask so that
 * card takes its declared default. toJson writes all three keys, including card as JSON null when
 * it is unset.
 */
package br.com.pelsavio.features.repository.entity.request

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

internal class PlaceOrderPaymentRequestJsonAdapter(
  moshi: Moshi
) : JsonAdapter<PlaceOrderPaymentRequest>() {
  private val options: JsonReader.Options = JsonReader.Options.of("installments", "card",
      "paymentMethod")

  private val intAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.java,
      emptySet(), "installments")

  private val cardAdapter: JsonAdapter<PlaceOrderCardRequest?> =
      moshi.adapter(PlaceOrderCardRequest::class.java, emptySet(), "card")

  private val paymentMethodAdapter: JsonAdapter<String> = moshi.adapter(String::class.java,
      emptySet(), "paymentMethod")

  @Volatile
  private var constructorRef: Constructor<PlaceOrderPaymentRequest>? = null

  override fun toString(): String = "GeneratedJsonAdapter(PlaceOrderPaymentRequest)"

  override fun fromJson(reader: JsonReader): PlaceOrderPaymentRequest {
    var installments: Int? = null
    var card: PlaceOrderCardRequest? = null
    var paymentMethod: String? = null
    // -1 sets every bit; a set bit marks a parameter whose default should apply, and bit 1 (value
    // 2) belongs to card, the second parameter.
    var mask0 = -1
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> {
            installments = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("installments",
                "installments", reader)
        }
        1 -> {
            // card is a nullable type, so we don't throw an NPE.
            card = cardAdapter.fromJson(reader)
            // Clearing bit 1 marks card as supplied even when the JSON value was null: -1 and
            // 0xfffffffd gives 0xfffffffd, which is -3.
            mask0 = mask0 and 0xfffffffd.toInt()
        }
        2 -> {
            paymentMethod = paymentMethodAdapter.fromJson(reader) ?:
                    throw Util.unexpectedNull("paymentMethod", "paymentMethod", reader)
        }
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // The mask equals 0xfffffffd only when card was read; otherwise it stays -1 and the reflective
    // path runs.
    return if (mask0 == 0xfffffffd.toInt()) {
      // All parameters with defaults are set, invoke the constructor directly
      PlaceOrderPaymentRequest(
          installments = installments ?: throw Util.missingProperty("installments",
              "installments", reader),
          card = card,
          paymentMethod = paymentMethod ?: throw Util.missingProperty("paymentMethod",
              "paymentMethod", reader)
      )
    } else {
      // Reflectively invoke the synthetic defaults constructor.
      @Suppress("UNCHECKED_CAST")
      val localConstructor: Constructor<PlaceOrderPaymentRequest> = this.constructorRef ?:
          PlaceOrderPaymentRequest::class.java.getDeclaredConstructor(Int::class.javaPrimitiveType,
              PlaceOrderCardRequest::class.java, String::class.java, Int::class.javaPrimitiveType,
              Util.DEFAULT_CONSTRUCTOR_MARKER).also { this.constructorRef = it }
      // Arguments follow the declared parameters, then the mask and a null marker; required fields
      // are still checked for absence before the call.
      localConstructor.newInstance(
          installments ?: throw Util.missingProperty("installments", "installments", reader),
          card,
          paymentMethod ?: throw Util.missingProperty("paymentMethod", "paymentMethod", reader),
          mask0,
          null
      )
    }
  }

  override fun toJson(writer: JsonWriter, value_: PlaceOrderPaymentRequest?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("installments")
    intAdapter.toJson(writer, value_.installments)
    writer.name("card")
    cardAdapter.toJson(writer, value_.card)
    writer.name("paymentMethod")
    paymentMethodAdapter.toJson(writer, value_.paymentMethod)
    writer.endObject()
  }
}
