/*
 * Reads and writes UserPreferenceItemRequest as a JSON object with keys id and value, using a
 * primitive int adapter and a string adapter that are looked up once from the Moshi instance.
 */
package br.com.pelsavio.account.request

import com.squareup.moshi.internal.Util
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

class UserPreferenceItemRequestJsonAdapter(moshi: Moshi) :
    JsonAdapter<UserPreferenceItemRequest>() {
    private val _options: JsonReader.Options = JsonReader.Options.of("id", "value")
    private val _intAdapter: JsonAdapter<Int> = moshi.adapter(
        Integer.TYPE, emptySet(), "id")
    private val _stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
        "value")
    /**
     * id and value are collected in either order into nullable locals. A JSON null for either
     * throws at once, a missing key throws when the object is built, and unknown keys are skipped
     * along with their values. For {"value":"x","id":3} the loop sets value_ first and then id,
     * which gives id 3 and value "x".
     */
    public override fun fromJson(reader: JsonReader): UserPreferenceItemRequest {
        var id: Int? = null
        var value_: String? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(_options)) {
                0 -> id = _intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("id", "id", reader)
                1 -> value_ = _stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("value__", "value",
                    reader)
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        return UserPreferenceItemRequest(id = id ?: throw Util.missingProperty("id", "id", reader),
            value = value_ ?: throw Util.missingProperty("value__", "value", reader))
    }

    /**
     * The output always has id first, then value.
     */
    public override fun toJson(writer: JsonWriter, value_: UserPreferenceItemRequest?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("id")
        _intAdapter.toJson(writer, value_.id)
        writer.name("value")
        _stringAdapter.toJson(writer, value_.value)
        writer.endObject()
    }

    public override fun toString(): String =
        buildString(47) { append("GeneratedJsonAdapter(UserPreferenceItemRequest)") }
}
