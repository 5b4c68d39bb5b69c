/*
 * Reads and writes NewLikeIdRequest as a JSON object with an optional integer "id". fromJson
 * clears bit 0 of mask0 when id is present. It then calls the constructor directly, or, when id
 * was absent, a cached synthetic defaults constructor so the class default applies. toJson always
 * writes the current id.
 */
package br.com.pelsavio.data.request

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

@Suppress("DEPRECATION")
class NewLikeIdRequestJsonAdapter(moshi: Moshi) : JsonAdapter<NewLikeIdRequest>() {
    private val options: JsonReader.Options = JsonReader.Options.of("id")

    private val idAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.javaPrimitiveType, emptySet(), "id")

    @Volatile private var constructorRef: Constructor<NewLikeIdRequest>? = null

    override fun fromJson(reader: JsonReader): NewLikeIdRequest {
        reader.beginObject()

        var id: Int? = 0
        // A cleared bit marks a parameter with a default value that was present in the JSON
        var mask0 = -1

        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }

                0 -> {
                    id = idAdapter.fromJson(reader)
                        ?: throw Util.unexpectedNull("id", "id", reader)

                    mask0 = mask0 and 0xfffffffe.toInt()
                }
            }
        }

        reader.endObject()

        // Example: {"id":7} gives mask0 = -1 and 0xfffffffe = 0xfffffffe, so this branch builds
        // NewLikeIdRequest(7).
        return if (mask0 == 0xfffffffe.toInt()) {
            NewLikeIdRequest(id ?: 0)
        } else {
            // For {}, mask0 stays -1 with bit 0 set, so the defaults constructor ignores the
            // placeholder 0 and uses the class default of 4. The looked-up constructor is stored
            // in constructorRef for reuse.
            val localConstructor: Constructor<NewLikeIdRequest> = constructorRef ?: run {
                val loaded = NewLikeIdRequest::class.java.getDeclaredConstructor(
                    Int::class.javaPrimitiveType,
                    Int::class.javaPrimitiveType,
                    Util.DEFAULT_CONSTRUCTOR_MARKER
                )
                constructorRef = loaded
                loaded
            }

            localConstructor.newInstance(id ?: 0, mask0, null)
        }
    }

    override fun toJson(writer: JsonWriter, value: NewLikeIdRequest?) {
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }

        writer.beginObject()
        writer.name("id")
        idAdapter.toJson(writer, value.id)
        writer.endObject()
    }

    override fun toString(): String = "GeneratedJsonAdapter(NewLikeIdRequest)"
}
