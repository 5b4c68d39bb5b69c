/*
 * Maps OptionItem to and from a JSON object with a string key and a boolean value through Moshi.
 * fromJson accepts the keys in any order, rejects null for either one, skips unknown keys and
 * builds the item once the object ends. toJson always writes key before value.
 */
package br.com.pelsavio.features.repository.entity.request

import text.TextFormatter
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class OptionItemJsonAdapter(moshi: Moshi) : JsonAdapter<OptionItem>() {

    val options: JsonReader.Options = JsonReader.Options.of("key", "value")
    val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(), "key")
    /**
     * The primitive boolean adapter reads only JSON true or false tokens into the Kotlin Boolean.
     */
    val booleanAdapter: JsonAdapter<Boolean> = moshi.adapter(java.lang.Boolean.TYPE, emptySet(), "value")

    override fun fromJson(reader: JsonReader): OptionItem {
        var key: String? = null
        var value: Boolean? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    key = stringAdapter.fromJson(reader)
                    if (key == null) {
                        throw Util.unexpectedNull("key", "key", reader)
                    }
                }
                1 -> {
                    value = booleanAdapter.fromJson(reader)
                    if (value == null) {
                        // Error messages use value__ for the property name, next to the JSON key
                        // value.
                        throw Util.unexpectedNull("value__", "value", reader)
                    }
                }
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        return OptionItem(key ?: throw Util.missingProperty("key", "key", reader), value?: throw Util.missingProperty("value__", "value", reader))
    }

    /**
     * Here value is the whole OptionItem, so value.value below is its boolean flag.
     */
    override fun toJson(writer: JsonWriter, value: OptionItem?) {
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("key")
        stringAdapter.toJson(writer, value.key)
        writer.name("value")
        booleanAdapter.toJson(writer, value.value)
        writer.endObject()
    }

    override fun toString(): String = TextFormatter.sizedString(32, "GeneratedJsonAdapter(OptionItem)", "toString(...)")
}
