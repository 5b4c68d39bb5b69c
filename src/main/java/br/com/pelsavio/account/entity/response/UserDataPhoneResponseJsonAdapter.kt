/*
 * Converts UserDataPhoneResponse to and from JSON. fromJson walks the object once, keeps each
 * known key's string and clears that key's mask bit, and skips unknown keys. After the object
 * closes, it calls the constructor directly if all four keys came in. Otherwise it calls the
 * defaults constructor through reflection, looked up once and cached. toJson writes all four keys
 * in the same order.
 */
package br.com.pelsavio.account.entity.response

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class UserDataPhoneResponseJsonAdapter(moshi: Moshi) :
    JsonAdapter<UserDataPhoneResponse>() {
    /**
     * A name's index here is the when branch that handles it and the bit it clears: index i clears
     * bit 1 shl i. Changing the order means updating the branches and the constructor order
     * together.
     */
    private val options: JsonReader.Options =
        JsonReader.Options.of("countryNameAlphaTwo", "countryCode", "areaCode", "number")

    /**
     * The field name argument only labels errors; all four fields share this adapter.
     */
    private val stringAdapter: JsonAdapter<String?> =
        moshi.adapter(String::class.java, emptySet(), "countryNameAlphaTwo")

    @Volatile
    private var cachedConstructor: Constructor<UserDataPhoneResponse>? = null

    override fun toString(): String {
        // Capacity 43 is the exact result length: 21 + 21 + 1.
        return buildString(43) { append("GeneratedJsonAdapter(").append("UserDataPhoneResponse").append(')') }
    }

    override fun fromJson(reader: JsonReader): UserDataPhoneResponse {
        reader.beginObject()
        var countryNameAlphaTwo: String? = null
        var countryCode: String? = null
        var areaCode: String? = null
        var number: String? = null
        // Starts as -1 so every bit means "not seen". A duplicate key overwrites the value and
        // leaves the mask unchanged.
        var mask = -1
        while (true) {
            if (!reader.hasNext()) {
                break
            }
            // A branch runs only for a matched index; -1 drops the whole name and value pair.
            when (reader.selectName(options)) {
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
                0 -> {
                    countryNameAlphaTwo = stringAdapter.fromJson(reader)
                    mask = mask and 1.inv()
                }
                1 -> {
                    countryCode = stringAdapter.fromJson(reader)
                    mask = mask and 2.inv()
                }
                2 -> {
                    areaCode = stringAdapter.fromJson(reader)
                    mask = mask and 4.inv()
                }
                3 -> {
                    number = stringAdapter.fromJson(reader)
                    mask = mask and 8.inv()
                }
            }
        }
        reader.endObject()
        // -0x10 is ~0xF, with all four low bits cleared. If only "countryCode" and "number"
        // arrive, mask is ~0xA = -11. Bits 0 and 2 stay set, so countryNameAlphaTwo and areaCode
        // take their null defaults.
        return if (mask == -0x10) {
            // All parameters present, invoke the constructor.
            UserDataPhoneResponse(countryNameAlphaTwo, countryCode, areaCode, number)
        } else {
            // Reflectively invoke the synthetic defaults constructor.
            var localConstructor = cachedConstructor
            if (localConstructor == null) {
                // The parameter types must match the constructor exactly: four Strings, the int
                // mask and Moshi's marker type.
                localConstructor = UserDataPhoneResponse::class.java.getDeclaredConstructor(
                    String::class.java,
                    String::class.java,
                    String::class.java,
                    String::class.java,
                    Int::class.javaPrimitiveType,
                    Util.DEFAULT_CONSTRUCTOR_MARKER
                )
                cachedConstructor = localConstructor
            }
            // The mask goes in as given; its set bits select defaults, and null fills the marker
            // slot.
            localConstructor.newInstance(
                countryNameAlphaTwo,
                countryCode,
                areaCode,
                number,
                mask,
                null
            )
        }
    }

    override fun toJson(
        writer: JsonWriter,
        value_: UserDataPhoneResponse?
    ) {
        // Null input is rejected; callers wrap the adapter with nullSafe() to allow it.
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        // All four keys are written every time, even with null values, in the same order as
        // options.
        writer.name("countryNameAlphaTwo")
        stringAdapter.toJson(writer, value_.countryNameAlphaTwo)
        writer.name("countryCode")
        stringAdapter.toJson(writer, value_.countryCode)
        writer.name("areaCode")
        stringAdapter.toJson(writer, value_.areaCode)
        writer.name("number")
        stringAdapter.toJson(writer, value_.number)
        writer.endObject()
    }
}
