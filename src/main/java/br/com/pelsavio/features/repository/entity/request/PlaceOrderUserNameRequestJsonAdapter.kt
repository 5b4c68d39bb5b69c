/*
 * Converts a PlaceOrderUserNameRequest to and from a JSON object with the keys "first" and "last".
 * fromJson fills two nullable locals in any key order, skips unknown keys and rejects nulls, then
 * builds the object only if both were seen. toJson writes the two keys in a fixed order and
 * rejects a null root value.
 */
package br.com.pelsavio.features.repository.entity.request

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

/** Moshi JSON adapter for [PlaceOrderUserNameRequest]. */
@Suppress("unchecked_cast")
public class PlaceOrderUserNameRequestJsonAdapter(moshi: Moshi) : JsonAdapter<PlaceOrderUserNameRequest>() {
    /**
     * Index 0 is "first" and 1 is "last"; the when branches depend on this order.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("first", "last")

    /**
     * This one string adapter serves both names, even though it is requested with the label
     * "firstName".
     */
    private val stringAdapter: JsonAdapter<String> =
        moshi.adapter<String>(
            String::class.java,
            emptySet(),
            "firstName",
        )

    override fun toString(): String = "GeneratedJsonAdapter(PlaceOrderUserNameRequest)"

    override fun fromJson(reader: JsonReader): PlaceOrderUserNameRequest {
        var firstName: String? = null
        var lastName: String? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    // The error names both the Kotlin property and the JSON key, so a message can
                    // be traced to either side.
                    firstName = stringAdapter.fromJson(reader)
                        ?: throw Util.unexpectedNull("firstName", "first", reader)
                }
                1 -> {
                    lastName = stringAdapter.fromJson(reader)
                        ?: throw Util.unexpectedNull("lastName", "last", reader)
                }
                -1 -> {
                    // An unknown key is skipped along with its value.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // For example, {"first":"Ana"} fails here because "last" is missing.
        return PlaceOrderUserNameRequest(
            firstName = firstName ?: throw Util.missingProperty("firstName", "first", reader),
            lastName = lastName ?: throw Util.missingProperty("lastName", "last", reader),
        )
    }

    override fun toJson(writer: JsonWriter, value_: PlaceOrderUserNameRequest?) {
        if (value_ == null) {
            // A null root value cannot be written without nullSafe().
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        // The keys are written in the same order as the options list, first then last.
        writer.beginObject()
        writer.name("first")
        stringAdapter.toJson(writer, value_.firstName)
        writer.name("last")
        stringAdapter.toJson(writer, value_.lastName)
        writer.endObject()
    }
}
