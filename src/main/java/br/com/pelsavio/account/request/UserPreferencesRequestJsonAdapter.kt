/*
 * Maps UserPreferencesRequest to JSON and back. The property userPreferences appears as the key
 * user-preferences and data appears as metadata, so the key strings in _options, in toJson and in
 * the error calls must stay in step. Because template and userPreferences share the type
 * UserTemplateRequest, one adapter serves both.
 */
package br.com.pelsavio.account.request

import com.squareup.moshi.internal.Util
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types

class UserPreferencesRequestJsonAdapter(moshi: Moshi) :
    JsonAdapter<UserPreferencesRequest>() {
    private val _options: JsonReader.Options = JsonReader.Options.of("template", "user-preferences",
        "metadata")
    private val _templateAdapter: JsonAdapter<UserTemplateRequest> = moshi.adapter(
        UserTemplateRequest::class.java, emptySet(), "template")
    /**
     * Types.newParameterizedType builds the List<UserPreferencesDataRequest> type so that Moshi
     * can look up an adapter for the list together with its element type.
     */
    private val _dataAdapter: JsonAdapter<List<UserPreferencesDataRequest>> = moshi.adapter(
        Types.newParameterizedType(List::class.java, UserPreferencesDataRequest::class.java),
        emptySet(), "data")
    /**
     * Indexes 0, 1 and 2 follow the order of _options. All three keys are required: a null value
     * throws as soon as it is read, and a missing key throws after endObject. An empty metadata
     * array is accepted and gives an empty list.
     */
    public override fun fromJson(reader: JsonReader): UserPreferencesRequest {
        var template: UserTemplateRequest? = null
        var userPreferences: UserTemplateRequest? = null
        var data_: List<UserPreferencesDataRequest>? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(_options)) {
                0 -> template = _templateAdapter.fromJson(reader) ?: throw Util.unexpectedNull("template",
                    "template", reader)
                1 -> userPreferences = _templateAdapter.fromJson(reader) ?: throw Util.unexpectedNull("userPreferences",
                    "user-preferences", reader)
                2 -> data_ = _dataAdapter.fromJson(reader) ?: throw Util.unexpectedNull("data_", "metadata", reader)
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        return UserPreferencesRequest(template = template ?: throw Util.missingProperty("template", "template", reader),
            userPreferences = userPreferences ?: throw Util.missingProperty("userPreferences", "user-preferences",
                reader),
            data = data_ ?: throw Util.missingProperty("data_", "metadata", reader))
    }

    /**
     * The list is written as a JSON array under metadata, after the two template objects.
     */
    public override fun toJson(writer: JsonWriter, value_: UserPreferencesRequest?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("template")
        _templateAdapter.toJson(writer, value_.template)
        writer.name("user-preferences")
        _templateAdapter.toJson(writer, value_.userPreferences)
        writer.name("metadata")
        _dataAdapter.toJson(writer, value_.data)
        writer.endObject()
    }

    public override fun toString(): String =
        buildString(44) { append("GeneratedJsonAdapter(UserPreferencesRequest)") }
}
