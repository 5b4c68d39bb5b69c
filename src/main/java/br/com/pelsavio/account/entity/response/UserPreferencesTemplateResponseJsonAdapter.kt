/*
 * Converts UserPreferencesTemplateResponse to and from JSON with Moshi, handing the "terms" array
 * to a list adapter obtained once from the Moshi instance at construction. Reading walks the
 * object's keys, keeps only "terms", and fails if that key is absent or null. Writing emits an
 * object that holds only "terms".
 */
package br.com.pelsavio.account.entity.response

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util

class UserPreferencesTemplateResponseJsonAdapter(
    moshi: Moshi
) : JsonAdapter<UserPreferencesTemplateResponse>() {
    private val options: JsonReader.Options = JsonReader.Options.of("terms")

    /**
     * This adapter is resolved for a list of UserPreferencesItem, so the item adapter registered
     * in Moshi converts each element.
     */
    private val termsAdapter: JsonAdapter<List<UserPreferencesItem>> =
        moshi.adapter(
            Types.newParameterizedType(
                MutableList::class.java,
                UserPreferencesItem::class.java
            ), emptySet(), "terms"
        )

    override fun toString(): String = buildString(53) {
        append("GeneratedJsonAdapter(")
        append("UserPreferencesTemplateResponse")
        append(')')
    }

    override fun fromJson(reader: JsonReader): UserPreferencesTemplateResponse {
        reader.beginObject()
        var terms: List<UserPreferencesItem>? = null
        while (reader.hasNext()) {
            // selectName gives 0 for "terms" and -1 for any other key, whose name and value are
            // skipped. If "terms" appears twice, the later value wins.
            when (reader.selectName(options)) {
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
                0 -> terms = termsAdapter.fromJson(reader)
                    ?: throw Util.unexpectedNull("terms", "terms", reader)
            }
        }
        reader.endObject()
        // An object without a "terms" key, such as {}, fails here with the JsonDataException built
        // by Util.missingProperty.
        return UserPreferencesTemplateResponse(
            terms = terms ?: throw Util.missingProperty("terms", "terms", reader)
        )
    }

    override fun toJson(writer: JsonWriter, value: UserPreferencesTemplateResponse?) {
        // Callers holding a value that may be null must wrap this adapter with nullSafe(), which
        // deals with null before this method is reached.
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("terms")
        termsAdapter.toJson(writer, value.terms)
        writer.endObject()
    }
}
