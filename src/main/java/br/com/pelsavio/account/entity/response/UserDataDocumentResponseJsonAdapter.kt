/*
 * Converts UserDataDocumentResponse to and from JSON. fromJson reads the keys "number" and "type",
 * records which ones appeared in a bitmask, and then builds the object either directly or through
 * the cached defaults constructor. toJson writes both keys back under the same JSON names.
 */
package br.com.pelsavio.account.entity.response

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class UserDataDocumentResponseJsonAdapter(moshi: Moshi) :
    JsonAdapter<UserDataDocumentResponse>() {
    /**
     * Index 0 ("number") clears bit 1 and index 1 ("type") clears bit 2 in fromJson.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("number", "type")
    private val stringAdapter: JsonAdapter<String?> =
        moshi.adapter(String::class.java, emptySet(), "documentNumber")

    @Volatile
    private var cachedConstructor: Constructor<UserDataDocumentResponse>? = null

    override fun toString(): String {
        // Capacity 46 equals the length of "GeneratedJsonAdapter(UserDataDocumentResponse)".
        return buildString(46) { append("GeneratedJsonAdapter(").append("UserDataDocumentResponse").append(')') }
    }

    override fun fromJson(reader: JsonReader): UserDataDocumentResponse {
        reader.beginObject()
        var documentNumber: String? = null
        var documentType: String? = null
        // All bits start set, meaning no key has been seen yet.
        var mask = -1
        while (true) {
            if (!reader.hasNext()) {
                break
            }
            when (reader.selectName(options)) {
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
                0 -> {
                    documentNumber = stringAdapter.fromJson(reader)
                    mask = mask and 1.inv()
                }
                1 -> {
                    documentType = stringAdapter.fromJson(reader)
                    mask = mask and 2.inv()
                }
            }
        }
        reader.endObject()
        // With both keys present, mask is ~3 = -0x4. If only "type" arrives, mask is ~2 = -3; bit
        // 0 stays set, so documentNumber gets its default null.
        return if (mask == -0x4) {
            // All parameters present, invoke the constructor.
            UserDataDocumentResponse(documentNumber, documentType)
        } else {
            // Reflectively invoke the synthetic defaults constructor.
            var localConstructor = cachedConstructor
            if (localConstructor == null) {
                // The reflected signature is two Strings, the int mask and Moshi's constructor
                // marker; the result is cached for later calls.
                localConstructor = UserDataDocumentResponse::class.java.getDeclaredConstructor(
                    String::class.java,
                    String::class.java,
                    Int::class.javaPrimitiveType,
                    Util.DEFAULT_CONSTRUCTOR_MARKER
                )
                cachedConstructor = localConstructor
            }
            localConstructor.newInstance(
                documentNumber,
                documentType,
                mask,
                null
            )
        }
    }

    override fun toJson(writer: JsonWriter, value_: UserDataDocumentResponse?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        // The JSON names differ from the property names and must match options for round trips.
        writer.name("number")
        stringAdapter.toJson(writer, value_.documentNumber)
        writer.name("type")
        stringAdapter.toJson(writer, value_.documentType)
        writer.endObject()
    }
}
