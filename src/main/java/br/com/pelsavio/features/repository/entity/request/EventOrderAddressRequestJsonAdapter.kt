/*
 * Reads and writes EventOrderAddressRequest as a JSON object with Moshi. fromJson collects each of
 * the seven string fields into a nullable local as its key appears, in any order, and builds the
 * request only when every one was seen. toJson emits all seven keys in the declared order. One
 * string adapter serves every field.
 */
package br.com.pelsavio.features.repository.entity.request

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class EventOrderAddressRequestJsonAdapter(
    moshi: Moshi
) : JsonAdapter<EventOrderAddressRequest>() {

    /**
     * Positions here are the indices the when in fromJson switches on: "postalCode" is 4 and
     * "country" is 6.
     */
    private val options = JsonReader.Options.of(
        "street", "area", "locality", "region", "postalCode", "number", "country"
    )

    /**
     * This one adapter reads and writes all seven fields, not just street.
     */
    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(), "street")

    /**
     * Returns a fully populated request or throws; it never returns null itself.
     */
    override fun fromJson(reader: JsonReader): EventOrderAddressRequest? {
        var street: String? = null
        var area: String? = null
        var locality: String? = null
        var region: String? = null
        var postalCode: String? = null
        var number: String? = null
        var country: String? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                // A JSON null for any field throws unexpectedNull at once, naming that field; for
                // example, "number": null fails here, before the loop ends.
                0 -> street = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                    "street", "street", reader
                )
                1 -> area = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                    "area", "area", reader
                )
                2 -> locality = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                    "locality", "locality", reader
                )
                3 -> region = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                    "region", "region", reader
                )
                4 -> postalCode = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                    "postalCode", "postalCode", reader
                )
                5 -> number = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                    "number", "number", reader
                )
                6 -> country = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                    "country", "country", reader
                )
                -1 -> {
                    // Keys where selectName gave -1 are dropped together with their values, so
                    // extra fields do not break parsing.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // Any key never seen leaves its local null, so an object lacking "region", for example,
        // throws missingProperty for region here.
        return EventOrderAddressRequest(
            street = street ?: throw Util.missingProperty("street", "street", reader),
            area = area ?: throw Util.missingProperty("area", "area", reader),
            locality = locality ?: throw Util.missingProperty("locality", "locality", reader),
            region = region ?: throw Util.missingProperty("region", "region", reader),
            postalCode = postalCode ?: throw Util.missingProperty("postalCode", "postalCode", reader),
            number = number ?: throw Util.missingProperty("number", "number", reader),
            country = country ?: throw Util.missingProperty("country", "country", reader)
        )
    }

    override fun toJson(writer: JsonWriter, value: EventOrderAddressRequest?) {
        // Writing null is refused; a nullSafe wrapper is needed to emit a JSON null.
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        // Keys are written in declaration order, whatever order they were read in.
        writer.beginObject()
        writer.name("street")
        stringAdapter.toJson(writer, value.street)
        writer.name("area")
        stringAdapter.toJson(writer, value.area)
        writer.name("locality")
        stringAdapter.toJson(writer, value.locality)
        writer.name("region")
        stringAdapter.toJson(writer, value.region)
        writer.name("postalCode")
        stringAdapter.toJson(writer, value.postalCode)
        writer.name("number")
        stringAdapter.toJson(writer, value.number)
        writer.name("country")
        stringAdapter.toJson(writer, value.country)
        writer.endObject()
    }

    override fun toString(): String = "GeneratedJsonAdapter(EventOrderAddressRequest)"
}
