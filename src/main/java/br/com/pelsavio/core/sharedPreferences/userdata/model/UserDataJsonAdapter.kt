/*
 * Converts UserData to and from a JSON object with Moshi, one field at a time. fromJson reads keys
 * in any order and matches each one to a fixed name table by index. It keeps the last value seen
 * for a repeated key, skips unknown keys and leaves absent fields null. toJson writes the eleven
 * names in a fixed order and hands each field to the same string adapter. The name table and the
 * when branches must keep the same order.
 */
package br.com.pelsavio.core.sharedPreferences.userdata.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

class UserDataJsonAdapter(
    moshi: Moshi
) : JsonAdapter<UserData>() {

    /**
     * The position of each name here is its branch number in fromJson's when. Reordering one list
     * without the other puts values into the wrong fields.
     */
    private val options: JsonReader.Options = JsonReader.Options.of(
        "uniqueId",
        "name",
        "surname",
        "countryNameAlphaTwo",
        "countryCode",
        "areaCode",
        "phoneNumber",
        "dateOfBirth",
        "email",
        "documentType",
        "document"
    )

    /**
     * One String adapter serves all eleven fields, since each field is a nullable string.
     */
    private val nullableStringAdapter: JsonAdapter<String?> =
        moshi.adapter(String::class.java, emptySet(), "uniqueId")

    /**
     * Each local starts as null, so a key missing from the JSON leaves that field null, and no
     * field is required.
     */
    override fun fromJson(reader: JsonReader): UserData {
        var uniqueId: String? = null
        var name: String? = null
        var surname: String? = null
        var countryNameAlphaTwo: String? = null
        var countryCode: String? = null
        var areaCode: String? = null
        var phoneNumber: String? = null
        var dateOfBirth: String? = null
        var email: String? = null
        var documentType: String? = null
        var document: String? = null

        reader.beginObject()
        while (reader.hasNext()) {
            // selectName returns the index of a matching name in options, or -1 for any other
            // name, which it does not consume.
            when (reader.selectName(options)) {
                0 -> uniqueId = nullableStringAdapter.fromJson(reader)
                1 -> name = nullableStringAdapter.fromJson(reader)
                2 -> surname = nullableStringAdapter.fromJson(reader)
                3 -> countryNameAlphaTwo = nullableStringAdapter.fromJson(reader)
                4 -> countryCode = nullableStringAdapter.fromJson(reader)
                5 -> areaCode = nullableStringAdapter.fromJson(reader)
                6 -> phoneNumber = nullableStringAdapter.fromJson(reader)
                7 -> dateOfBirth = nullableStringAdapter.fromJson(reader)
                8 -> email = nullableStringAdapter.fromJson(reader)
                9 -> documentType = nullableStringAdapter.fromJson(reader)
                10 -> document = nullableStringAdapter.fromJson(reader)
                -1 -> {
                    // On -1 the name is still pending, so both the name and its value are skipped
                    // before the loop reads the next key.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()

        return UserData(
            uniqueId = uniqueId,
            name = name,
            surname = surname,
            countryNameAlphaTwo = countryNameAlphaTwo,
            countryCode = countryCode,
            areaCode = areaCode,
            phoneNumber = phoneNumber,
            dateOfBirth = dateOfBirth,
            email = email,
            documentType = documentType,
            document = document
        )
    }

    override fun toJson(writer: JsonWriter, value_: UserData?) {
        // A null UserData is refused instead of being written as JSON null.
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        // Names are written in the same order as in options, each followed by its field value.
        writer.beginObject()
        writer.name("uniqueId")
        nullableStringAdapter.toJson(writer, value_.uniqueId)
        writer.name("name")
        nullableStringAdapter.toJson(writer, value_.name)
        writer.name("surname")
        nullableStringAdapter.toJson(writer, value_.surname)
        writer.name("countryNameAlphaTwo")
        nullableStringAdapter.toJson(writer, value_.countryNameAlphaTwo)
        writer.name("countryCode")
        nullableStringAdapter.toJson(writer, value_.countryCode)
        writer.name("areaCode")
        nullableStringAdapter.toJson(writer, value_.areaCode)
        writer.name("phoneNumber")
        nullableStringAdapter.toJson(writer, value_.phoneNumber)
        writer.name("dateOfBirth")
        nullableStringAdapter.toJson(writer, value_.dateOfBirth)
        writer.name("email")
        nullableStringAdapter.toJson(writer, value_.email)
        writer.name("documentType")
        nullableStringAdapter.toJson(writer, value_.documentType)
        writer.name("document")
        nullableStringAdapter.toJson(writer, value_.document)
        writer.endObject()
    }

    /**
     * 30 is only the initial capacity, and the result is "GeneratedJsonAdapter(UserData)".
     */
    override fun toString(): String = buildString(30) {
        append("GeneratedJsonAdapter(").append("UserData").append(')')
    }
}
