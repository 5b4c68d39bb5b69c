/*
 * Converts UserTemplateRequest to and from a JSON object with one field, terms, and hands the list
 * itself to an adapter obtained from Moshi for List of UserPreferenceItemRequest.
 */
package br.com.pelsavio.account.request

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util

class UserTemplateRequestJsonAdapter(moshi: Moshi) : JsonAdapter<UserTemplateRequest>() {
    /**
     * selectName returns 0 for terms and -1 for any other name.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("terms")

    private val termsAdapter: JsonAdapter<List<UserPreferenceItemRequest>> =
        moshi.adapter(
            Types.newParameterizedType(List::class.java, UserPreferenceItemRequest::class.java), emptySet(),
            "terms",
        )

    public override fun fromJson(reader: JsonReader): UserTemplateRequest {
        var _reader = reader
        var terms: List<UserPreferenceItemRequest>? = null
        _reader.beginObject()
        while (_reader.hasNext()) {
            // Unknown keys are skipped, so {"x":1,"terms":[]} yields an empty list; if terms
            // appears twice, the last value wins.
            when (_reader.selectName(options)) {
                -1 -> {
                    _reader.skipName()
                    _reader.skipValue()
                }

                0 -> {
                    // An explicit JSON null for terms is rejected here rather than stored.
                    terms =
                        termsAdapter.fromJson(_reader)
                        ?:
                        throw Util.unexpectedNull("terms", "terms", _reader)
                }

            }
        }
        _reader.endObject()
        // An object without terms, such as {}, fails with a missing-property error.
        return UserTemplateRequest(
            terms = terms ?:
            throw Util.missingProperty(
                "terms",
                "terms",
                _reader
            )
        )
    }

    public override fun toJson(writer: JsonWriter, value_: UserTemplateRequest?) {
        // A null value throws; wrapping the adapter with nullSafe() lets it write JSON null
        // instead.
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("terms")
        termsAdapter.toJson(writer, value_.terms)
        writer.endObject()
    }

    public override fun toString(): String = buildString(41) { append("GeneratedJsonAdapter(UserTemplateRequest)") }
}
