/*
 * Serialises EventOrderBillingRequest with Moshi and hands the nested address and phone objects to
 * their own adapters, taken from the same Moshi instance. fromJson gathers the four fields in any
 * key order and builds the request once the object ends. toJson writes document, name, address and
 * phone in that order.
 */
package br.com.pelsavio.features.repository.entity.request

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class EventOrderBillingRequestJsonAdapter(
    moshi: Moshi
) : JsonAdapter<EventOrderBillingRequest>() {

    /**
     * Indices 0 to 3 here must line up with the when branches in fromJson.
     */
    private val options = JsonReader.Options.of("document", "name", "address", "phone")

    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(), "document")
    /**
     * Nested objects are parsed by whichever adapter Moshi supplies for EventOrderAddressRequest
     * and EventOrderPhoneRequest, so their own required-field checks apply inside.
     */
    private val addressRequestAdapter: JsonAdapter<EventOrderAddressRequest> =
        moshi.adapter(EventOrderAddressRequest::class.java, emptySet(), "address")
    private val phoneRequestAdapter: JsonAdapter<EventOrderPhoneRequest> =
        moshi.adapter(EventOrderPhoneRequest::class.java, emptySet(), "phone")

    override fun fromJson(reader: JsonReader): EventOrderBillingRequest? {
        var document: String? = null
        var name: String? = null
        var address: EventOrderAddressRequest? = null
        var phone: EventOrderPhoneRequest? = null
        reader.beginObject()
        while (reader.hasNext()) {
            // Each matched key reads its value once, and a duplicate key replaces the earlier
            // value.
            when (reader.selectName(options)) {
                0 -> document = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                    "document", "document", reader
                )
                1 -> name = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                    "name", "name", reader
                )
                // A JSON null for address or phone throws unexpectedNull rather than producing an
                // empty object.
                2 -> address = addressRequestAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                    "address", "address", reader
                )
                3 -> phone = phoneRequestAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                    "phone", "phone", reader
                )
                -1 -> {
                    // Unknown keys are skipped with their whole value, including nested objects or
                    // arrays.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // A missing document, name, address or phone throws missingProperty, so a built request
        // always has all four.
        return EventOrderBillingRequest(
            document = document ?: throw Util.missingProperty("document", "document", reader),
            name = name ?: throw Util.missingProperty("name", "name", reader),
            address = address ?: throw Util.missingProperty("address", "address", reader),
            phone = phone ?: throw Util.missingProperty("phone", "phone", reader)
        )
    }

    override fun toJson(writer: JsonWriter, value: EventOrderBillingRequest?) {
        // Null input throws NullPointerException; wrap the adapter with nullSafe to write a JSON
        // null.
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("document")
        stringAdapter.toJson(writer, value.document)
        writer.name("name")
        stringAdapter.toJson(writer, value.name)
        writer.name("address")
        addressRequestAdapter.toJson(writer, value.address)
        writer.name("phone")
        phoneRequestAdapter.toJson(writer, value.phone)
        writer.endObject()
    }

    override fun toString(): String = "GeneratedJsonAdapter(EventOrderBillingRequest)"
}
