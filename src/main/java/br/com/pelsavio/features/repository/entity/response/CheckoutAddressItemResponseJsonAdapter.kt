/*
 * Converts CheckoutAddressItemResponse to and from a JSON object with eleven required keys: ten
 * strings and one boolean. When reading, each key is looked up by its index in a fixed options
 * table. Its value goes through a shared string or boolean adapter and is held in a local nullable
 * slot, and the object is built only after the closing brace has been consumed. When writing, the
 * same eleven keys are emitted in the same order. An explicit JSON null fails as soon as it is
 * read, while an absent key fails only after the whole object has been read.
 */
package br.com.pelsavio.features.repository.entity.response

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

/**
 * The Moshi instance is used only while fields are initialised, to obtain the delegate adapters,
 * and is not kept.
 */
class CheckoutAddressItemResponseJsonAdapter(
    moshi: Moshi
) : JsonAdapter<CheckoutAddressItemResponse>() {
    /**
     * selectName returns a name's position in this list, so the when branches 0 to 10 depend on
     * this exact order. For example, "defaultAddress" sits at index 8, and inserting a name before
     * it would shift every later branch.
     */
    private val options: JsonReader.Options = JsonReader.Options.of(
        "addressId", "name", "number", "complement", "country", "district", "state", "city",
        "defaultAddress", "postalCode", "address"
    )
    /**
     * One adapter is shared by all ten string properties; the field name passed is only the first
     * property that uses it.
     */
    private val stringAdapter: JsonAdapter<String> =
        moshi.adapter(
            String::class.java,
            emptySet(),
            "addressId"
        )
    /**
     * Used only for the defaultAddress property, in both directions.
     */
    private val booleanAdapter: JsonAdapter<Boolean> =
        moshi.adapter(
            Boolean::class.java,
            emptySet(),
            "defaultAddress"
        )

    /**
     * The text is 21 + 27 + 1 = 49 characters,
     * "GeneratedJsonAdapter(CheckoutAddressItemResponse)", so the capacity of 49 fits it without
     * the builder growing.
     */
    override fun toString(): String = buildString(49) {
        append("GeneratedJsonAdapter(")
        append("CheckoutAddressItemResponse")
        append(')')
    }

    /**
     * Consumes exactly one JSON object from the reader. It returns a fully populated response or
     * throws with the reader's path, and it never returns a partial result.
     */
    override fun fromJson(reader: JsonReader): CheckoutAddressItemResponse {
        // A null slot means the key has not been seen yet. If a key appears twice, the later value
        // overwrites the earlier one.
        var addressId: String? = null
        var name: String? = null
        var number: String? = null
        var complement: String? = null
        var country: String? = null
        var district: String? = null
        var state: String? = null
        var city: String? = null
        var defaultAddress: Boolean? = null
        var postalCode: String? = null
        var address: String? = null
        reader.beginObject()
        while (reader.hasNext()) {
            // Unknown keys give -1 and are skipped, so extra server fields do not break parsing.
            when (reader.selectName(options)) {
                // Unknown property: skip its name and value.
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }

                // An explicit null for a required key is rejected here with unexpectedNull, before
                // the rest of the object is read.
                0 -> {
                    addressId = stringAdapter.fromJson(reader)
                    if (addressId == null) {
                        throw Util.unexpectedNull("addressId", "addressId", reader)
                    }
                }

                1 -> {
                    name = stringAdapter.fromJson(reader)
                    if (name == null) {
                        throw Util.unexpectedNull("name", "name", reader)
                    }
                }

                2 -> {
                    number = stringAdapter.fromJson(reader)
                    if (number == null) {
                        throw Util.unexpectedNull("number", "number", reader)
                    }
                }

                3 -> {
                    complement = stringAdapter.fromJson(reader)
                    if (complement == null) {
                        throw Util.unexpectedNull("complement", "complement", reader)
                    }
                }

                4 -> {
                    country = stringAdapter.fromJson(reader)
                    if (country == null) {
                        throw Util.unexpectedNull("country", "country", reader)
                    }
                }

                5 -> {
                    district = stringAdapter.fromJson(reader)
                    if (district == null) {
                        throw Util.unexpectedNull("district", "district", reader)
                    }
                }

                6 -> {
                    state = stringAdapter.fromJson(reader)
                    if (state == null) {
                        throw Util.unexpectedNull("state", "state", reader)
                    }
                }

                7 -> {
                    city = stringAdapter.fromJson(reader)
                    if (city == null) {
                        throw Util.unexpectedNull("city", "city", reader)
                    }
                }

                8 -> {
                    // A JSON null here fails immediately, just as it does for the string keys.
                    defaultAddress = booleanAdapter.fromJson(reader)
                    if (defaultAddress == null) {
                        throw Util.unexpectedNull("defaultAddress", "defaultAddress", reader)
                    }
                }

                9 -> {
                    postalCode = stringAdapter.fromJson(reader)
                    if (postalCode == null) {
                        throw Util.unexpectedNull("postalCode", "postalCode", reader)
                    }
                }

                10 -> {
                    address = stringAdapter.fromJson(reader)
                    if (address == null) {
                        throw Util.unexpectedNull("address", "address", reader)
                    }
                }
            }
        }
        // Missing-key checks run only after endObject, so a well-formed object is always fully
        // consumed before any missingProperty error.
        reader.endObject()
        // The checks run in declaration order, so only the first absent key is reported. For
        // example, if both "name" and "city" are missing, the error names "name".
        if (addressId == null) {
            throw Util.missingProperty("addressId", "addressId", reader)
        }
        if (name == null) {
            throw Util.missingProperty("name", "name", reader)
        }
        if (number == null) {
            throw Util.missingProperty("number", "number", reader)
        }
        if (complement == null) {
            throw Util.missingProperty("complement", "complement", reader)
        }
        if (country == null) {
            throw Util.missingProperty("country", "country", reader)
        }
        if (district == null) {
            throw Util.missingProperty("district", "district", reader)
        }
        if (state == null) {
            throw Util.missingProperty("state", "state", reader)
        }
        if (city == null) {
            throw Util.missingProperty("city", "city", reader)
        }
        if (defaultAddress == null) {
            throw Util.missingProperty("defaultAddress", "defaultAddress", reader)
        }
        if (postalCode == null) {
            throw Util.missingProperty("postalCode", "postalCode", reader)
        }
        if (address == null) {
            throw Util.missingProperty("address", "address", reader)
        }
        // Every slot has been checked above, so each is smart-cast to non-null here.
        return CheckoutAddressItemResponse(
            addressId = addressId,
            name = name,
            number = number,
            complement = complement,
            country = country,
            district = district,
            state = state,
            city = city,
            defaultAddress = defaultAddress,
            postalCode = postalCode,
            address = address
        )
    }

    /**
     * A null value is rejected; callers that need to write null must wrap this adapter with
     * nullSafe().
     */
    override fun toJson(writer: JsonWriter, value: CheckoutAddressItemResponse?) {
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        // The key names and order written here match the options table, so the output reads back
        // through fromJson unchanged.
        writer.beginObject()
        writer.name("addressId")
        stringAdapter.toJson(writer, value.addressId)
        writer.name("name")
        stringAdapter.toJson(writer, value.name)
        writer.name("number")
        stringAdapter.toJson(writer, value.number)
        writer.name("complement")
        stringAdapter.toJson(writer, value.complement)
        writer.name("country")
        stringAdapter.toJson(writer, value.country)
        writer.name("district")
        stringAdapter.toJson(writer, value.district)
        writer.name("state")
        stringAdapter.toJson(writer, value.state)
        writer.name("city")
        stringAdapter.toJson(writer, value.city)
        writer.name("defaultAddress")
        booleanAdapter.toJson(writer, value.defaultAddress)
        writer.name("postalCode")
        stringAdapter.toJson(writer, value.postalCode)
        writer.name("address")
        stringAdapter.toJson(writer, value.address)
        writer.endObject()
    }
}
