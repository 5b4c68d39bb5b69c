/*
 * Converts a SaveAddressRequest to and from a JSON object with ten keys: nine strings and an
 * "options" array of OptionItem. fromJson keeps one nullable local per field, fills them in
 * whatever order the keys arrive, drops unknown keys and fails on any explicit null. After the
 * object closes, every field must be present or construction fails. toJson writes all ten keys in
 * the order of the options list and refuses a null root value.
 */
package br.com.pelsavio.features.repository.entity.request

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util

/** Moshi JSON adapter for [SaveAddressRequest]. */
@Suppress("unchecked_cast")
public class SaveAddressRequestJsonAdapter(moshi: Moshi) : JsonAdapter<SaveAddressRequest>() {
    /**
     * The position of each name is the index selectName returns, so inserting or reordering a name
     * here means renumbering the when branches to match.
     */
    private val options: JsonReader.Options =
        JsonReader.Options.of(
            "number",
            "name",
            "district",
            "country",
            "complement",
            "postalCode",
            "state",
            "city",
            "address",
            "options",
        )

    /**
     * A single string adapter is shared by all nine string fields, even though it is labelled with
     * the first one.
     */
    private val stringAdapter: JsonAdapter<String> =
        moshi.adapter<String>(
            String::class.java,
            emptySet(),
            "number",
        )

    /**
     * The parameterized List type lets Moshi find an element adapter for OptionItem instead of
     * treating the items as untyped values.
     */
    private val optionsAdapter: JsonAdapter<List<OptionItem>> =
        moshi.adapter<List<OptionItem>>(
            Types.newParameterizedType(List::class.java, OptionItem::class.java),
            emptySet(),
            "options",
        )

    override fun toString(): String = "GeneratedJsonAdapter(SaveAddressRequest)"

    override fun fromJson(reader: JsonReader): SaveAddressRequest {
        var number: String? = null
        var name: String? = null
        var district: String? = null
        var country: String? = null
        var complement: String? = null
        var postalCode: String? = null
        var state: String? = null
        var city: String? = null
        var address: String? = null
        // The underscore keeps this local from shadowing the options selector property, which
        // selectName still needs inside the loop.
        var options_: List<OptionItem>? = null
        reader.beginObject()
        while (reader.hasNext()) {
            // selectName matches the key against the prepared names without allocating a string
            // for the key.
            when (reader.selectName(options)) {
                0 -> {
                    number = stringAdapter.fromJson(reader)
                        ?: throw Util.unexpectedNull("number", "number", reader)
                }
                1 -> {
                    name = stringAdapter.fromJson(reader)
                        ?: throw Util.unexpectedNull("name", "name", reader)
                }
                2 -> {
                    district = stringAdapter.fromJson(reader)
                        ?: throw Util.unexpectedNull("district", "district", reader)
                }
                3 -> {
                    country = stringAdapter.fromJson(reader)
                        ?: throw Util.unexpectedNull("country", "country", reader)
                }
                4 -> {
                    complement = stringAdapter.fromJson(reader)
                        ?: throw Util.unexpectedNull("complement", "complement", reader)
                }
                5 -> {
                    postalCode = stringAdapter.fromJson(reader)
                        ?: throw Util.unexpectedNull("postalCode", "postalCode", reader)
                }
                6 -> {
                    state = stringAdapter.fromJson(reader)
                        ?: throw Util.unexpectedNull("state", "state", reader)
                }
                7 -> {
                    city = stringAdapter.fromJson(reader)
                        ?: throw Util.unexpectedNull("city", "city", reader)
                }
                8 -> {
                    address = stringAdapter.fromJson(reader)
                        ?: throw Util.unexpectedNull("address", "address", reader)
                }
                9 -> {
                    // The error message uses the local's name "options_" as the property label. An
                    // empty array is accepted, because only null is rejected.
                    options_ = optionsAdapter.fromJson(reader)
                        ?: throw Util.unexpectedNull("options_", "options", reader)
                }
                -1 -> {
                    // Unknown keys are dropped with their full value, so extra server fields do
                    // not stop parsing.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // All ten fields are mandatory. For example, a payload with every key except "complement"
        // fails here even though the other nine parsed.
        return SaveAddressRequest(
            number = number ?: throw Util.missingProperty("number", "number", reader),
            name = name ?: throw Util.missingProperty("name", "name", reader),
            district = district ?: throw Util.missingProperty("district", "district", reader),
            country = country ?: throw Util.missingProperty("country", "country", reader),
            complement = complement ?: throw Util.missingProperty("complement", "complement", reader),
            postalCode = postalCode ?: throw Util.missingProperty("postalCode", "postalCode", reader),
            state = state ?: throw Util.missingProperty("state", "state", reader),
            city = city ?: throw Util.missingProperty("city", "city", reader),
            address = address ?: throw Util.missingProperty("address", "address", reader),
            options = options_ ?: throw Util.missingProperty("options_", "options", reader),
        )
    }

    override fun toJson(writer: JsonWriter, value_: SaveAddressRequest?) {
        if (value_ == null) {
            // Writing a null root value needs the nullSafe() wrapper.
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("number")
        stringAdapter.toJson(writer, value_.number)
        writer.name("name")
        stringAdapter.toJson(writer, value_.name)
        writer.name("district")
        stringAdapter.toJson(writer, value_.district)
        writer.name("country")
        stringAdapter.toJson(writer, value_.country)
        writer.name("complement")
        stringAdapter.toJson(writer, value_.complement)
        writer.name("postalCode")
        stringAdapter.toJson(writer, value_.postalCode)
        writer.name("state")
        stringAdapter.toJson(writer, value_.state)
        writer.name("city")
        stringAdapter.toJson(writer, value_.city)
        writer.name("address")
        stringAdapter.toJson(writer, value_.address)
        // The list goes through the same element adapter used for reading, so the array
        // round-trips.
        writer.name("options")
        optionsAdapter.toJson(writer, value_.options)
        writer.endObject()
    }
}
