/*
 * Reads and writes the card request JSON, where either key may be absent or null. fromJson records
 * in a bitmask which keys it saw. If any key is missing, it builds the object through the Kotlin
 * default-arguments constructor, so each missing property gets its declared default.
 */
package br.com.pelsavio.features.repository.entity.request

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

import java.io.IOException
import java.lang.reflect.Constructor

class PlaceOrderCardRequestJsonAdapter(
    moshi: Moshi,
) : JsonAdapter<PlaceOrderCardRequest>() {
    private val options: JsonReader.Options =
        JsonReader.Options.of(
            "tokenId",
            "cvv",
        )

    private val stringAdapter: JsonAdapter<String?> =
        moshi.adapter(
            String::class.java,
            emptySet(),
            "tokenId",
        )

    /**
     * Default-arguments constructor, looked up on first need and then reused so reflection runs
     * once per adapter; volatile makes a value stored by one thread visible to others.
     */
    @Volatile
    private var constructorRef: Constructor<PlaceOrderCardRequest>? = null

    @Suppress("NULLABILITY_MISMATCH_BASED_ON_JAVA_ANNOTATIONS")
    @Throws(IOException::class)
    override fun fromJson(reader: JsonReader): PlaceOrderCardRequest {
        var tokenId: String? = null
        var cvv: String? = null
        // All bits start set; reading a key clears its bit, bit 0 for tokenId and bit 1 for cvv.
        var mask0 = -1
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    // There is no null check here: an explicit null is accepted, still counts as
                    // present and clears the bit.
                    tokenId = stringAdapter.fromJson(reader)
                    mask0 = mask0 and 0xfffffffe.toInt()
                }

                1 -> {
                    cvv = stringAdapter.fromJson(reader)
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
        // 0xfffffffc means both bits were cleared, so every argument is known and the plain
        // constructor is enough. Example: with only tokenId present the mask is 0xfffffffe, bit 1
        // stays set, and the other branch tells the constructor to use cvv's default.
        return if (mask0 == 0xfffffffc.toInt()) {
            PlaceOrderCardRequest(
                tokenId = tokenId,
                cvv = cvv,
            )
        } else {
            // Two threads may both do this lookup; whichever result is stored refers to the same
            // constructor.
            val localConstructor = constructorRef
                ?: PlaceOrderCardRequest::class.java.getDeclaredConstructor(
                    String::class.java,
                    String::class.java,
                    Int::class.javaPrimitiveType,
                    Util.DEFAULT_CONSTRUCTOR_MARKER,
                ).also { constructorRef = it }
            // The trailing null fills the marker parameter, which exists only to tell this
            // constructor apart from the primary one.
            localConstructor.newInstance(
                tokenId,
                cvv,
                mask0,
                null,
            )
        }
    }

    override fun toJson(
        writer: JsonWriter,
        value: PlaceOrderCardRequest?,
    ) {
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("tokenId")
        stringAdapter.toJson(writer, value.tokenId)
        writer.name("cvv")
        stringAdapter.toJson(writer, value.cvv)
        writer.endObject()
    }

    override fun toString(): String = "GeneratedJsonAdapter(PlaceOrderCardRequest)"
}
