/*
 * Reads and writes BackendErrorResponse JSON for Moshi. fromJson matches each name to an index in
 * options, skips unknown names, and records in a bitmask which optional properties were present.
 * When both field and message appeared, it calls the primary constructor directly. Otherwise it
 * calls Kotlin's defaults constructor through cached reflection, and the mask tells that
 * constructor which values to replace with their defaults. toJson writes code, field and message
 * in a fixed order.
 */
package br.com.pelsavio.data.entity

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class BackendErrorResponseJsonAdapter(
    moshi: Moshi,
) : JsonAdapter<BackendErrorResponse>() {
    /**
     * The indices 0, 1 and 2 returned by selectName map to code, field and message in the when
     * below.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("code", "field", "message")

    private val stringAdapter: JsonAdapter<String> =
        moshi.adapter(
            String::class.java,
            emptySet(),
            "code",
        )

    /**
     * One nullable adapter is shared by field and message; the last argument only names the
     * property in error messages.
     */
    private val nullableStringAdapter: JsonAdapter<String?> =
        moshi.adapter(
            String::class.java,
            emptySet(),
            "field",
        )

    @Volatile
    private var constructorRef: Constructor<BackendErrorResponse>? = null

    override fun fromJson(reader: JsonReader): BackendErrorResponse {
        var code: String? = null
        var field: String? = null
        var message: String? = null
        // All bits start set; bit value 2 is cleared when field is read and 4 when message is
        // read, so both present gives -1 and ~2 and ~4 = -7.
        var mask = -1
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }

                0 -> {
                    // An explicit JSON null for code throws unexpectedNull, while a missing code
                    // is caught later by missingProperty.
                    code =
                        stringAdapter.fromJson(reader)
                            ?: throw Util
                                .unexpectedNull(
                                    "code", "code", reader,
                                )
                }

                1 -> {
                    field = nullableStringAdapter.fromJson(reader)
                    mask = mask and 2.inv()
                }

                2 -> {
                    message = nullableStringAdapter.fromJson(reader)
                    mask = mask and 4.inv()
                }
            }
        }
        reader.endObject()
        // Example: only field present leaves mask at -3, so the defaults constructor path is
        // taken.
        if (mask == -7) {
            return BackendErrorResponse(
                code = code
                    ?: throw Util
                        .missingProperty(
                            "code", "code", reader,
                        ),
                field = field,
                message = message,
            )
        } else {
            // The defaults constructor takes the three strings, the int mask and the marker, and
            // uses defaults for the parameters whose mask bits are still set.
            val localConstructor = constructorRef ?: BackendErrorResponse::class.java.getDeclaredConstructor(String::class.java, String::class.java, String::class.java, Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER).also { constructorRef = it }
            return localConstructor.newInstance(code ?: throw Util.missingProperty("code", "code", reader), field, message, mask, null)
        }
    }

    override fun toJson(writer: JsonWriter, value_: BackendErrorResponse?) {
        if (value_ == null) {
            // A null value is rejected here instead of being written as JSON null.
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("code")
        stringAdapter.toJson(writer, value_.code)
        writer.name("field")
        nullableStringAdapter.toJson(writer, value_.field)
        writer.name("message")
        nullableStringAdapter.toJson(writer, value_.message)
        writer.endObject()
    }

    override fun toString(): String = "GeneratedJsonAdapter(BackendErrorResponse)"
}
