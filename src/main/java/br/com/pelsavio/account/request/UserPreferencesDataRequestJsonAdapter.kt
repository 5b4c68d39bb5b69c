/*
 * Converts UserPreferencesDataRequest to and from a JSON object with name and value keys; a single
 * string adapter serves both fields because they share a type.
 */
package br.com.pelsavio.account.request

import com.squareup.moshi.internal.Util
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

class UserPreferencesDataRequestJsonAdapter(moshi: Moshi) :
    JsonAdapter<UserPreferencesDataRequest>() {
    private val _options: JsonReader.Options = JsonReader.Options.of("name", "value")
    private val _stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
        "name")
    /**
     * Both strings are required and must not be null: a JSON null throws at once, and an absent
     * key throws after the object is closed. Keys not in _options are skipped together with their
     * values, and a repeated key overwrites the earlier value.
     */
    public override fun fromJson(reader: JsonReader): UserPreferencesDataRequest {
        var name: String? = null
        var value_: String? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(_options)) {
                0 -> name = _stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("name", "name", reader)
                1 -> value_ = _stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("value__", "value",
                    reader)
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        return UserPreferencesDataRequest(name = name ?: throw Util.missingProperty("name", "name", reader),
            value = value_ ?: throw Util.missingProperty("value__", "value", reader))
    }

    /**
     * Writes name and then value; passing null throws unless the adapter was wrapped with
     * nullSafe.
     */
    public override fun toJson(writer: JsonWriter, value_: UserPreferencesDataRequest?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("name")
        _stringAdapter.toJson(writer, value_.name)
        writer.name("value")
        _stringAdapter.toJson(writer, value_.value)
        writer.endObject()
    }

    /**
     * 48 matches the length of the returned text.
     */
    public override fun toString(): String =
        buildString(48) { append("GeneratedJsonAdapter(UserPreferencesDataRequest)") }
}
