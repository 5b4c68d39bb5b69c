/*
 * Converts TicketDetailsAddressResponse to and from a JSON object whose six address fields are all
 * strings, using one String adapter obtained from Moshi at construction. Reading fills a nullable
 * local for each field as keys arrive in any order and ignores keys it does not know. After the
 * object closes, it builds the response and fails if any field was missing; a JSON null for a
 * known key fails at once. Writing emits the six keys in a fixed order.
 */
package br.com.pelsavio.features.repository.entity.response

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class TicketDetailsAddressResponseJsonAdapter(
    moshi: Moshi
) : JsonAdapter<TicketDetailsAddressResponse>() {
    /**
     * Positions in this list are the indexes the when in fromJson tests; for example, number is 1
     * and code is 5.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("street", "number", "area",
        "locality", "region", "code")

    private val stringAdapter: JsonAdapter<String> =
        moshi.adapter(String::class.java, emptySet(), "street")

    override fun fromJson(reader: JsonReader): TicketDetailsAddressResponse {
        // Each local stays null until its key is read, which is how absence is detected after the
        // loop.
        var street: String? = null
        var number: String? = null
        var area: String? = null
        var locality: String? = null
        var region: String? = null
        var code: String? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    street = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("street",
                        "street", reader)
                }
                1 -> {
                    number = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("number",
                        "number", reader)
                }
                2 -> {
                    area = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("area",
                        "area", reader)
                }
                3 -> {
                    locality = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("locality",
                        "locality", reader)
                }
                4 -> {
                    region = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("region",
                        "region", reader)
                }
                5 -> {
                    code = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("code",
                        "code", reader)
                }
                -1 -> {
                    // For an unknown key such as "country", both the key and its value, even a
                    // nested object, are consumed so reading resumes at the next key.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // Positional arguments must follow the constructor's order of street, number, area,
        // locality, region, code. Swapping two would silently mix fields, since all are strings.
        return TicketDetailsAddressResponse(
            street ?: throw Util.missingProperty("street", "street", reader),
            number ?: throw Util.missingProperty("number", "number", reader),
            area ?: throw Util.missingProperty("area", "area", reader),
            locality ?: throw Util.missingProperty("locality", "locality", reader),
            region ?: throw Util.missingProperty("region", "region", reader),
            code ?: throw Util.missingProperty("code", "code", reader)
        )
    }

    override fun toJson(writer: JsonWriter, value: TicketDetailsAddressResponse?) {
        // Null input throws rather than writing JSON null.
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("street")
        stringAdapter.toJson(writer, value.street)
        writer.name("number")
        stringAdapter.toJson(writer, value.number)
        writer.name("area")
        stringAdapter.toJson(writer, value.area)
        writer.name("locality")
        stringAdapter.toJson(writer, value.locality)
        writer.name("region")
        stringAdapter.toJson(writer, value.region)
        writer.name("code")
        stringAdapter.toJson(writer, value.code)
        writer.endObject()
    }

    override fun toString(): String {
        return "GeneratedJsonAdapter(TicketDetailsAddressResponse)"
    }
}
