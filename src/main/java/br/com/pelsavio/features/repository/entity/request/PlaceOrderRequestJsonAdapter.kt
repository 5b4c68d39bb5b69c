/*
 * Converts a PlaceOrderRequest to and from a JSON object with the keys "payment" and "user",
 * handing each nested value to an adapter taken from the Moshi instance at construction. fromJson
 * reads the keys in any order, skips unknown keys and rejects an explicit null, then requires both
 * values once the object closes. toJson writes both keys in a fixed order and refuses a null root
 * value.
 */
package br.com.pelsavio.features.repository.entity.request

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

/** Moshi JSON adapter for [PlaceOrderRequest]. */
@Suppress("unchecked_cast")
public class PlaceOrderRequestJsonAdapter(moshi: Moshi) : JsonAdapter<PlaceOrderRequest>() {
    /**
     * The index of each name here is what selectName returns, so it must match the when branches
     * below: 0 is payment and 1 is user.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("payment", "user")

    private val paymentAdapter: JsonAdapter<PlaceOrderPaymentRequest> =
        moshi.adapter<PlaceOrderPaymentRequest>(
            PlaceOrderPaymentRequest::class.java,
            emptySet(),
            "payment",
        )

    private val userAdapter: JsonAdapter<PlaceOrderOwnerRequest> =
        moshi.adapter<PlaceOrderOwnerRequest>(
            PlaceOrderOwnerRequest::class.java,
            emptySet(),
            "user",
        )

    override fun toString(): String = "GeneratedJsonAdapter(PlaceOrderRequest)"

    override fun fromJson(reader: JsonReader): PlaceOrderRequest {
        var payment: PlaceOrderPaymentRequest? = null
        var user: PlaceOrderOwnerRequest? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    // A present but null value fails at once; an absent key is caught only after
                    // the loop. If a key appears twice, the later value replaces the earlier one.
                    payment = paymentAdapter.fromJson(reader)
                        ?: throw Util.unexpectedNull("payment", "payment", reader)
                }
                1 -> {
                    user = userAdapter.fromJson(reader)
                        ?: throw Util.unexpectedNull("user", "user", reader)
                }
                -1 -> {
                    // An unknown key such as "coupon" returns -1 and is dropped together with its
                    // whole value, even a nested object, so extra server fields do not break
                    // parsing.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // The absence check runs after endObject, so a payload such as {"user":{}} fails here on
        // "payment".
        return PlaceOrderRequest(
            payment = payment ?: throw Util.missingProperty("payment", "payment", reader),
            user = user ?: throw Util.missingProperty("user", "user", reader),
        )
    }

    override fun toJson(writer: JsonWriter, value_: PlaceOrderRequest?) {
        // Only a non-null value can be written; nullable callers must wrap the adapter.
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("payment")
        paymentAdapter.toJson(writer, value_.payment)
        writer.name("user")
        userAdapter.toJson(writer, value_.user)
        writer.endObject()
    }
}
