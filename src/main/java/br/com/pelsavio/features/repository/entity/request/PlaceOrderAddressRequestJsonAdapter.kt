/*
 * Converts a postal-address request object to and from a JSON object of ten string fields, all
 * required and none allowed to be null. fromJson reads the object once, matching each key against
 * the options table to choose a local slot. After the object closes, it checks that every slot was
 * filled and then builds the result. toJson writes the same ten keys in a fixed order through the
 * one shared string adapter. Reading and writing share only the options and adapter fields, both
 * built once in the constructor.
 */
package br.com.pelsavio.features.repository.entity.request

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

import java.io.IOException

class PlaceOrderAddressRequestJsonAdapter(
    moshi: Moshi,
) : JsonAdapter<PlaceOrderAddressRequest>() {
    /**
     * Key table used by selectName: each name's position here is the index the when branches in
     * fromJson match on, so reordering this list without renumbering those branches would put
     * values into the wrong fields.
     */
    private val options: JsonReader.Options =
        JsonReader.Options.of(
            "address",
            "number",
            "country",
            "district",
            "complement",
            "postalCode",
            "city",
            "name",
            "state",
            "type",
        )

    /**
     * One non-null String adapter serves all ten fields, since every field has the same type.
     */
    private val stringAdapter: JsonAdapter<String> =
        moshi.adapter(
            String::class.java,
            emptySet(),
            "address",
        )

    @Suppress("NULLABILITY_MISMATCH_BASED_ON_JAVA_ANNOTATIONS")
    @Throws(IOException::class)
    override fun fromJson(reader: JsonReader): PlaceOrderAddressRequest {
        // Each slot starts as null and stays null until its key is read, which is how the checks
        // after endObject detect an absent key.
        var address: String? = null
        var number: String? = null
        var country: String? = null
        var district: String? = null
        var complement: String? = null
        var postalCode: String? = null
        var city: String? = null
        var name: String? = null
        var state: String? = null
        var type: String? = null
        reader.beginObject()
        while (reader.hasNext()) {
            // A repeated key overwrites the earlier value, since each branch assigns without
            // checking whether the slot is already set.
            when (reader.selectName(options)) {
                0 -> {
                    address = stringAdapter.fromJson(reader)
                    // An explicit JSON null is rejected here at once, so a key present with null
                    // fails with unexpectedNull rather than later as a missing property.
                    if (address == null) {
                        throw Util.unexpectedNull(
                            "address", "address",
                            reader,
                        )
                    }
                }

                1 -> {
                    number = stringAdapter.fromJson(reader)
                    if (number == null) {
                        throw Util.unexpectedNull(
                            "number", "number",
                            reader,
                        )
                    }
                }

                2 -> {
                    country = stringAdapter.fromJson(reader)
                    if (country == null) {
                        throw Util.unexpectedNull(
                            "country", "country",
                            reader,
                        )
                    }
                }

                3 -> {
                    district = stringAdapter.fromJson(reader)
                    if (district == null) {
                        throw Util.unexpectedNull(
                            "district", "district",
                            reader,
                        )
                    }
                }

                4 -> {
                    complement = stringAdapter.fromJson(reader)
                    if (complement == null) {
                        throw Util.unexpectedNull(
                            "complement", "complement",
                            reader,
                        )
                    }
                }

                5 -> {
                    postalCode = stringAdapter.fromJson(reader)
                    if (postalCode == null) {
                        throw Util.unexpectedNull(
                            "postalCode", "postalCode",
                            reader,
                        )
                    }
                }

                6 -> {
                    city = stringAdapter.fromJson(reader)
                    if (city == null) {
                        throw Util.unexpectedNull(
                            "city", "city",
                            reader,
                        )
                    }
                }

                7 -> {
                    name = stringAdapter.fromJson(reader)
                    if (name == null) {
                        throw Util.unexpectedNull(
                            "name", "name",
                            reader,
                        )
                    }
                }

                8 -> {
                    state = stringAdapter.fromJson(reader)
                    if (state == null) {
                        throw Util.unexpectedNull(
                            "state", "state",
                            reader,
                        )
                    }
                }

                9 -> {
                    type = stringAdapter.fromJson(reader)
                    if (type == null) {
                        throw Util.unexpectedNull(
                            "type", "type",
                            reader,
                        )
                    }
                }

                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    // Both calls are needed: skipName consumes the key and skipValue the whole
                    // value, including any nested object or array, which leaves the reader at the
                    // next key.
                    reader.skipValue()
                }
            }
        }
        // Validation runs only after the whole object is consumed; for an empty object {} the
        // first check below fires and reports address, even though every other field is absent
        // too.
        reader.endObject()
        // Checks run in declaration order, so only the first absent field is reported; for
        // example, an object holding only address and number fails on country.
        if (address == null) {
            throw Util.missingProperty("address", "address", reader)
        }
        if (number == null) {
            throw Util.missingProperty("number", "number", reader)
        }
        if (country == null) {
            throw Util.missingProperty("country", "country", reader)
        }
        if (district == null) {
            throw Util.missingProperty("district", "district", reader)
        }
        if (complement == null) {
            throw Util.missingProperty("complement", "complement", reader)
        }
        if (postalCode == null) {
            throw Util.missingProperty("postalCode", "postalCode", reader)
        }
        if (city == null) {
            throw Util.missingProperty("city", "city", reader)
        }
        if (name == null) {
            throw Util.missingProperty("name", "name", reader)
        }
        if (state == null) {
            throw Util.missingProperty("state", "state", reader)
        }
        if (type == null) {
            throw Util.missingProperty("type", "type", reader)
        }
        // Every local has passed a null check by here, so smart casts let them fill the non-null
        // constructor parameters.
        return PlaceOrderAddressRequest(
            address = address,
            number = number,
            country = country,
            district = district,
            complement = complement,
            postalCode = postalCode,
            city = city,
            name = name,
            state = state,
            type = type,
        )
    }

    override fun toJson(
        writer: JsonWriter,
        value: PlaceOrderAddressRequest?,
    ) {
        // A null value is refused; a caller that must write JSON null has to wrap this adapter
        // with nullSafe, as the message says.
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        // Keys are written in this fixed order whatever order they arrived in when read, and all
        // ten are always emitted because none of the properties can be null.
        writer.beginObject()
        writer.name("address")
        stringAdapter.toJson(writer, value.address)
        writer.name("number")
        stringAdapter.toJson(writer, value.number)
        writer.name("country")
        stringAdapter.toJson(writer, value.country)
        writer.name("district")
        stringAdapter.toJson(writer, value.district)
        writer.name("complement")
        stringAdapter.toJson(writer, value.complement)
        writer.name("postalCode")
        stringAdapter.toJson(writer, value.postalCode)
        writer.name("city")
        stringAdapter.toJson(writer, value.city)
        writer.name("name")
        stringAdapter.toJson(writer, value.name)
        writer.name("state")
        stringAdapter.toJson(writer, value.state)
        writer.name("type")
        stringAdapter.toJson(writer, value.type)
        writer.endObject()
    }

    /**
     * Label returned when the adapter is printed, for example in logs or a debugger.
     */
    override fun toString(): String = "GeneratedJsonAdapter(PlaceOrderAddressRequest)"
}
