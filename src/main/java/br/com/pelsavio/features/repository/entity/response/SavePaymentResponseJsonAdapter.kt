/*
 * Converts SavePaymentResponse to and from JSON. tokenId must be present and non-null, while
 * "bank" may fall back to its constructor default. fromJson reads the keys into locals and uses a
 * bit mask to note which defaulted parameters it saw. It then calls either the plain constructor
 * or the defaults-aware constructor found by reflection.
 */
package br.com.pelsavio.features.repository.entity.response

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

public class SavePaymentResponseJsonAdapter(
  moshi: Moshi,
) : JsonAdapter<SavePaymentResponse>() {
  private val options: JsonReader.Options = JsonReader.Options.of("tokenId", "bank")


  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(), "tokenId")

  private val nullableStringAdapter: JsonAdapter<String?> =
      moshi.adapter(String::class.java, emptySet(), "bankNameString")

  @Volatile
  private var constructorRef: Constructor<SavePaymentResponse>? = null

  override fun fromJson(reader: JsonReader): SavePaymentResponse? {
    var tokenId: String? = null
    var bankNameString: String? = null
    // All bits start set, and a bit still set at the end means that parameter takes its default.
    // Only bit 1, for bankNameString, is ever cleared.
    var mask0 = -1
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 ->
            tokenId = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("tokenId", "tokenId",
                reader)
        1 -> {
          bankNameString = nullableStringAdapter.fromJson(reader)
          // -1 and -3 gives -3. This clears bit 1 to record that "bank" was present, even when its
          // value is null.
          mask0 = mask0 and (-3)
        }
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // {"tokenId":"t","bank":"b"} leaves mask0 at -3 and calls the constructor directly.
    // {"tokenId":"t"} leaves it at -1 and takes the reflective path.
    return if (mask0 == (-3)) {
      SavePaymentResponse(
          tokenId = tokenId ?: throw Util.missingProperty("tokenId", "tokenId", reader),
          bankNameString = bankNameString
      )
    } else {
      // The constructor is looked up once and kept in the volatile field for later calls. Its
      // parameters are the two strings, then the int mask and the marker type.
      val localConstructor: Constructor<SavePaymentResponse> = this.constructorRef ?:
          SavePaymentResponse::class.java.getDeclaredConstructor(String::class.java,
          String::class.java, Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER).also {
          this.constructorRef = it }
      localConstructor.newInstance(
           tokenId ?: throw Util.missingProperty("tokenId", "tokenId", reader),
          bankNameString,
          mask0,
          null
      )
    }
  }

  override fun toJson(writer: JsonWriter, value_: SavePaymentResponse?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("tokenId")
    stringAdapter.toJson(writer, value_.tokenId)
    writer.name("bank")
    nullableStringAdapter.toJson(writer, value_.bankNameString)
    writer.endObject()
  }

  override fun toString(): String = buildString(41) {
      append("GeneratedJsonAdapter(").append("SavePaymentResponse").append(')')
    }
}
