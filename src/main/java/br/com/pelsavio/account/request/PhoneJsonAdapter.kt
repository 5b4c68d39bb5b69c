/*
 * Converts Phone to and from JSON with Moshi, reusing one String adapter for all four fields.
 * Reading walks the object's keys in any order and skips unknown ones. Each of the four keys must
 * be present and non-null. Writing always emits all four keys in the same order as options.
 */
package br.com.pelsavio.account.request

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class PhoneJsonAdapter(moshi: Moshi) : JsonAdapter<Phone>() {
    /**
     * The position of each name in this list is the index selectName returns and the when branches
     * in fromJson match, so the two must stay in step.
     */
    private val options: JsonReader.Options =
        JsonReader.Options.of("countryNameAlphaTwo", "countryCode", "areaCode", "number")

    /**
     * One adapter serves all four fields, though it is looked up under the first field's name.
     */
    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(), "countryNameAlphaTwo")

    override fun toString(): String = buildString(27) {
        append("GeneratedJsonAdapter(")
        append("Phone")
        append(')')
    }

    override fun fromJson(reader: JsonReader): Phone {
        reader.beginObject()

        var countryNameAlphaTwo: String? = null
        var countryCode: String? = null
        var areaCode: String? = null
        var number: String? = null

        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
                // A JSON null for any field, for example "areaCode": null, throws at once through
                // Util.unexpectedNull instead of being stored.
                0 -> countryNameAlphaTwo = stringAdapter.fromJson(reader)
                    ?: throw Util.unexpectedNull("countryNameAlphaTwo", "countryNameAlphaTwo", reader)
                1 -> countryCode = stringAdapter.fromJson(reader)
                    ?: throw Util.unexpectedNull("countryCode", "countryCode", reader)
                2 -> areaCode = stringAdapter.fromJson(reader)
                    ?: throw Util.unexpectedNull("areaCode", "areaCode", reader)
                3 -> number = stringAdapter.fromJson(reader)
                    ?: throw Util.unexpectedNull("number", "number", reader)
            }
        }
        reader.endObject()
        // Missing keys are checked in declaration order, so an empty object {} reports
        // countryNameAlphaTwo first.
        return Phone(
            countryNameAlphaTwo = countryNameAlphaTwo ?: throw Util.missingProperty(
                "countryNameAlphaTwo",
                "countryNameAlphaTwo",
                reader
            ),
            countryCode = countryCode ?: throw Util.missingProperty("countryCode", "countryCode", reader),
            areaCode = areaCode ?: throw Util.missingProperty("areaCode", "areaCode", reader),
            number = number ?: throw Util.missingProperty("number", "number", reader)
        )
    }

    override fun toJson(writer: JsonWriter, value: Phone?) {
        // Callers whose value may be null must go through nullSafe(), which deals with null before
        // this method is reached.
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("countryNameAlphaTwo")
        stringAdapter.toJson(writer, value.countryNameAlphaTwo)
        writer.name("countryCode")
        stringAdapter.toJson(writer, value.countryCode)
        writer.name("areaCode")
        stringAdapter.toJson(writer, value.areaCode)
        writer.name("number")
        stringAdapter.toJson(writer, value.number)
        writer.endObject()
    }
}
