/*
 * Reads and writes PaymentMethodAddress as a JSON object of eight nullable string fields. fromJson
 * matches each incoming key against a fixed name table, keeps the value in a local variable and
 * builds the address once the object ends. toJson writes the same eight keys in the same fixed
 * order. Both directions share one string adapter taken from the Moshi instance given at
 * construction.
 */
package br.com.pelsavio.core.sharedPreferences.paymentdata.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

class PaymentMethodAddressJsonAdapter(
    moshi: Moshi,
) : JsonAdapter<PaymentMethodAddress>() {
    /**
     * The position of each name here is the index selectName returns, so this order must match the
     * branches in fromJson.
     */
    private val options: JsonReader.Options =
        JsonReader.Options.of(
            "country",
            "postalCode",
            "address",
            "number",
            "complement",
            "district",
            "state",
            "city",
        )

    /**
     * One adapter serves all eight fields, since every field is a nullable String.
     */
    private val stringAdapter: JsonAdapter<String?> =
        moshi.adapter(
            String::class.java,
            emptySet(),
            "country",
        )

    /**
     * A key absent from the input leaves its field null, and a key that appears twice keeps the
     * later value because each branch overwrites the local.
     */
    override fun fromJson(reader: JsonReader): PaymentMethodAddress {
        var country: String? = null
        var postalCode: String? = null
        var address: String? = null
        var number: String? = null
        var complement: String? = null
        var district: String? = null
        var state: String? = null
        var city: String? = null

        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> country = stringAdapter.fromJson(reader)
                1 -> postalCode = stringAdapter.fromJson(reader)
                2 -> address = stringAdapter.fromJson(reader)
                3 -> number = stringAdapter.fromJson(reader)
                4 -> complement = stringAdapter.fromJson(reader)
                5 -> district = stringAdapter.fromJson(reader)
                6 -> state = stringAdapter.fromJson(reader)
                7 -> city = stringAdapter.fromJson(reader)
                -1 -> {
                    // An unknown key has its name and value discarded, so extra fields in stored
                    // JSON do not fail the read.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()

        return PaymentMethodAddress(
            country = country,
            postalCode = postalCode,
            address = address,
            number = number,
            complement = complement,
            district = district,
            state = state,
            city = city,
        )
    }

    override fun toJson(
        writer: JsonWriter,
        value_: PaymentMethodAddress?,
    ) {
        // A null address is rejected here rather than written as JSON null; callers that need null
        // must use the null-safe wrapper.
        if (value_ == null) {
            throw NullPointerException(
                "value_ was null! Wrap in .nullSafe() to write nullable values.",
            )
        }

        writer.beginObject()
        writer.name("country")
        stringAdapter.toJson(writer, value_.country)

        writer.name("postalCode")
        stringAdapter.toJson(writer, value_.postalCode)

        writer.name("address")
        stringAdapter.toJson(writer, value_.address)

        writer.name("number")
        stringAdapter.toJson(writer, value_.number)

        writer.name("complement")
        stringAdapter.toJson(writer, value_.complement)

        writer.name("district")
        stringAdapter.toJson(writer, value_.district)

        writer.name("state")
        stringAdapter.toJson(writer, value_.state)

        writer.name("city")
        stringAdapter.toJson(writer, value_.city)

        writer.endObject()
    }

    override fun toString(): String = "GeneratedJsonAdapter(${"PaymentMethodAddress"})"
}
