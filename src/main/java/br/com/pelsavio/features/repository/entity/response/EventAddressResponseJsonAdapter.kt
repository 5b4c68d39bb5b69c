/*
 * Converts EventAddressResponse to and from a JSON object with Moshi. fromJson walks the object's
 * keys and uses each known key's index in options to pick a local. It skips any other key and
 * builds the response only once all five fields are present. toJson always writes the five keys in
 * one fixed order, and a single string adapter serves every field.
 */
package br.com.pelsavio.features.repository.entity.response

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class EventAddressResponseJsonAdapter(
    moshi: Moshi
) : JsonAdapter<EventAddressResponse>() {
    /**
     * Each name's index here is its branch number in fromJson's when, so reordering one without
     * the other sends values into the wrong fields.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("street", "area", "locality", "region", "postalCode")

    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(), "street")

    override fun fromJson(reader: JsonReader): EventAddressResponse {
        var street: String? = null
        var area: String? = null
        var locality: String? = null
        var region: String? = null
        var postalCode: String? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                // An explicit JSON null throws unexpectedNull at once. A repeated key just
                // overwrites the earlier value.
                0 -> street = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("street", "street", reader)
                1 -> area = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("area", "area", reader)
                2 -> locality = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("locality", "locality", reader)
                3 -> region = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("region", "region", reader)
                4 -> postalCode = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("postalCode", "postalCode", reader)
                -1 -> {
                    // selectName returns -1 for a name outside options, so both the name and its
                    // whole value are skipped and unknown keys are tolerated.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // A key that never appeared leaves its local null and throws missingProperty here, after
        // the object is fully consumed. For example, an object with only street and area passes
        // those two and fails on locality.
        return EventAddressResponse(
            street = street ?: throw Util.missingProperty("street", "street", reader),
            area = area ?: throw Util.missingProperty("area", "area", reader),
            locality = locality ?: throw Util.missingProperty("locality", "locality", reader),
            region = region ?: throw Util.missingProperty("region", "region", reader),
            postalCode = postalCode ?: throw Util.missingProperty("postalCode", "postalCode", reader),
        )
    }

    override fun toJson(writer: JsonWriter, value_: EventAddressResponse?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("street")
        stringAdapter.toJson(writer, value_.street)
        writer.name("area")
        stringAdapter.toJson(writer, value_.area)
        writer.name("locality")
        stringAdapter.toJson(writer, value_.locality)
        writer.name("region")
        stringAdapter.toJson(writer, value_.region)
        writer.name("postalCode")
        stringAdapter.toJson(writer, value_.postalCode)
        writer.endObject()
    }

    /**
     * The capacity 42 is exactly the text's length: 21 for the prefix and its opening parenthesis,
     * 20 for the class name and 1 for the closing parenthesis.
     */
    override fun toString(): String = buildString(42) { append("GeneratedJsonAdapter(EventAddressResponse)") }
}
