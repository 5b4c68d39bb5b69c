/*
 * Converts AccountUserData to and from JSON with Moshi. fromJson matches each key against a fixed
 * name table, reads the value with one shared String adapter, and clears one mask bit per key it
 * saw. When the object closes, the mask picks either the plain constructor or Kotlin's defaults
 * constructor. That constructor is found by reflection once and then cached. toJson writes the
 * same eleven keys back in the same order, so its output reads back through fromJson.
 */
package br.com.pelsavio.account.entity

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class AccountUserDataJsonAdapter(moshi: Moshi) : JsonAdapter<AccountUserData>() {
    /**
     * The position of each name here is the index selectName returns. Index i clears bit 1 shl i
     * in fromJson, and that bit is also the parameter's position in the defaults constructor, so
     * this list, the when branches and the constructor must stay in the same order.
     */
    private val options: JsonReader.Options = JsonReader.Options.of(
        "uniqueId", "name", "surname", "birthday", "countryNameAlphaTwo", "countryCode", "areaCode",
        "phone", "email", "documentType", "document"
    )

    /**
     * One String adapter serves all eleven fields; the field name passed only labels errors.
     */
    private val stringAdapter: JsonAdapter<String?> =
        moshi.adapter(String::class.java, emptySet(), "uniqueId")

    /**
     * Capacity 37 is the exact length of the result: 21 characters of prefix, 15 of class name and
     * 1 closing parenthesis.
     */
    override fun toString(): String {
        return buildString(37) { append("GeneratedJsonAdapter(").append("AccountUserData").append(')') }
    }

    @Volatile
    private var cachedConstructor: Constructor<AccountUserData>? = null

    override fun fromJson(reader: JsonReader): AccountUserData {
        reader.beginObject()
        var uniqueId: String? = null
        var name: String? = null
        var surname: String? = null
        var birthday: String? = null
        var countryNameAlphaTwo: String? = null
        var countryCode: String? = null
        var areaCode: String? = null
        var phone: String? = null
        var email: String? = null
        var documentType: String? = null
        var document: String? = null
        // Starts with every bit set, so each bit reads "not seen" until its key arrives. A
        // repeated key overwrites the earlier value and clears an already cleared bit.
        var mask = -1
        while (true) {
            if (!reader.hasNext()) {
                break
            }
            // selectName gives the key's index in options, or -1 for a key not in the table.
            when (reader.selectName(options)) {
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
                0 -> {
                    uniqueId = stringAdapter.fromJson(reader)
                    // A key that is present clears its bit whatever its value, so only keys absent
                    // from the JSON fall back to defaults.
                    mask = mask and 1.inv()
                }
                1 -> {
                    name = stringAdapter.fromJson(reader)
                    mask = mask and 2.inv()
                }
                2 -> {
                    surname = stringAdapter.fromJson(reader)
                    mask = mask and 4.inv()
                }
                3 -> {
                    birthday = stringAdapter.fromJson(reader)
                    mask = mask and 8.inv()
                }
                4 -> {
                    countryNameAlphaTwo = stringAdapter.fromJson(reader)
                    mask = mask and 0x10.inv()
                }
                5 -> {
                    countryCode = stringAdapter.fromJson(reader)
                    mask = mask and 0x20.inv()
                }
                6 -> {
                    areaCode = stringAdapter.fromJson(reader)
                    mask = mask and 0x40.inv()
                }
                7 -> {
                    phone = stringAdapter.fromJson(reader)
                    mask = mask and 0x80.inv()
                }
                8 -> {
                    email = stringAdapter.fromJson(reader)
                    mask = mask and 0x100.inv()
                }
                9 -> {
                    documentType = stringAdapter.fromJson(reader)
                    mask = mask and 0x200.inv()
                }
                10 -> {
                    document = stringAdapter.fromJson(reader)
                    mask = mask and 0x400.inv()
                }
            }
        }
        reader.endObject()
        // -0x800 is -1 with the low eleven bits cleared, meaning every key was seen. If only
        // "name" and "email" arrive, mask is ~0x102 = -0x103; bits 0, 2–7, 9 and 10 stay set, and
        // the defaults constructor fills those parameters with their declared null.
        return if (mask == -0x800) {
            // All parameters present, invoke the constructor.
            AccountUserData(
                uniqueId,
                name,
                surname,
                birthday,
                countryNameAlphaTwo,
                countryCode,
                areaCode,
                phone,
                email,
                documentType,
                document
            )
        } else {
            // Reflectively invoke the synthetic defaults constructor.
            var localConstructor = cachedConstructor
            if (localConstructor == null) {
                // The signature is the eleven String parameters, then the int mask, then Moshi's
                // marker type for the trailing constructor argument.
                localConstructor = AccountUserData::class.java.getDeclaredConstructor(
                    String::class.java,
                    String::class.java,
                    String::class.java,
                    String::class.java,
                    String::class.java,
                    String::class.java,
                    String::class.java,
                    String::class.java,
                    String::class.java,
                    String::class.java,
                    String::class.java,
                    Int::class.javaPrimitiveType,
                    Util.DEFAULT_CONSTRUCTOR_MARKER
                )
                cachedConstructor = localConstructor
            }
            // The set bits in mask tell the constructor which parameters to replace with defaults.
            // The final null fills the marker slot.
            localConstructor.newInstance(
                uniqueId,
                name,
                surname,
                birthday,
                countryNameAlphaTwo,
                countryCode,
                areaCode,
                phone,
                email,
                documentType,
                document,
                mask,
                null
            )
        }
    }

    override fun toJson(writer: JsonWriter, value_: AccountUserData?) {
        if (value_ == null) {
            // The adapter refuses a null object; callers that need null must use nullSafe().
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        // Every key is written even when its value is null, and the names match options so the
        // output parses back.
        writer.name("uniqueId")
        stringAdapter.toJson(writer, value_.uniqueId)
        writer.name("name")
        stringAdapter.toJson(writer, value_.name)
        writer.name("surname")
        stringAdapter.toJson(writer, value_.surname)
        writer.name("birthday")
        stringAdapter.toJson(writer, value_.birthday)
        writer.name("countryNameAlphaTwo")
        stringAdapter.toJson(writer, value_.countryNameAlphaTwo)
        writer.name("countryCode")
        stringAdapter.toJson(writer, value_.countryCode)
        writer.name("areaCode")
        stringAdapter.toJson(writer, value_.areaCode)
        writer.name("phone")
        stringAdapter.toJson(writer, value_.phone)
        writer.name("email")
        stringAdapter.toJson(writer, value_.email)
        writer.name("documentType")
        stringAdapter.toJson(writer, value_.documentType)
        writer.name("document")
        stringAdapter.toJson(writer, value_.document)
        writer.endObject()
    }
}
