/*
 * Reads and writes Order as a JSON object whose seven properties are all required. fromJson
 * matches each key against options and decodes it with one of three shared adapters. It fails at
 * once on an explicit null and skips unknown keys. After the object closes it reports the first
 * absent property in declaration order, and otherwise it calls the constructor. toJson emits the
 * same seven keys in a fixed order. The JSON key "businessAreaNames" carries the
 * orderMerchantNames property, and that renaming exists only in the options, the error calls and
 * toJson.
 */
package br.com.pelsavio.features.repository.entity.response

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util

public class OrderJsonAdapter(moshi: Moshi) : JsonAdapter<Order>() {
    /**
     * A key's position in this list is the number selectName returns, so orderId is 0 and
     * paymentStatus is 6, matching the when branches below.
     */
    val options: JsonReader.Options = JsonReader.Options.of("orderId", "featureDeepLink",
            "businessAreaNames", "orderDate", "orderPrice", "quantity", "paymentStatus")

    /**
     * Shared by all four String properties: orderId, featureDeepLink, orderDate and orderPrice.
     */
    val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(), "orderId")

    val merchantNamesAdapter: JsonAdapter<List<String>> = moshi.adapter(Types.newParameterizedType(List::class.java, String::class.java), emptySet(),  "orderMerchantNames")


    /**
     * An adapter for primitive int, used for both quantity and paymentStatus.
     */
    val quantityAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.javaPrimitiveType!!, emptySet(), "quantity")

    override fun fromJson(reader: JsonReader): Order {
        var orderId: String? = null
        var featureDeepLink: String? = null
        var orderMerchantNames: List<String>? = null
        var orderDate: String? = null
        var orderPrice: String? = null
        var quantity: Int? = null
        var paymentStatus: Int? = null

        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(this.options)) {
                0 -> orderId = stringAdapter.fromJson(reader)
                        ?: throw Util.unexpectedNull("orderId", "orderId", reader)

                1 -> featureDeepLink = stringAdapter.fromJson(reader)
                        ?: throw Util.unexpectedNull("featureDeepLink", "featureDeepLink", reader)

                // The JSON key is businessAreaNames, and the error names both it and the property
                // orderMerchantNames.
                2 -> orderMerchantNames = merchantNamesAdapter.fromJson(reader)
                        ?: throw Util.unexpectedNull("orderMerchantNames", "businessAreaNames", reader)

                3 -> orderDate = stringAdapter.fromJson(reader)
                        ?: throw Util.unexpectedNull("orderDate", "orderDate", reader)

                4 -> orderPrice = stringAdapter.fromJson(reader)
                        ?: throw Util.unexpectedNull("orderPrice", "orderPrice", reader)

                5 -> quantity = quantityAdapter.fromJson(reader)
                        ?: throw Util.unexpectedNull("quantity", "quantity", reader)

                // paymentStatus is also decoded as an int and reuses the quantity adapter.
                6 -> paymentStatus = quantityAdapter.fromJson(reader)
                        ?: throw Util.unexpectedNull("paymentStatus", "paymentStatus", reader)

                -1 -> {
                    // An unrecognised key and its whole value, nested or not, are consumed so the
                    // loop stays aligned on the next key.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()

        // Checks run in declaration order, so an empty object {} fails on orderId first.
        if (orderId == null) {
            throw Util.missingProperty("orderId", "orderId", reader)
        } else if (featureDeepLink == null) {
            throw Util.missingProperty("featureDeepLink", "featureDeepLink", reader)
        } else if (orderMerchantNames == null) {
            throw Util.missingProperty("orderMerchantNames", "businessAreaNames", reader)
        } else if (orderDate == null) {
            throw Util.missingProperty("orderDate", "orderDate", reader)
        } else if (orderPrice == null) {
            throw Util.missingProperty("orderPrice", "orderPrice", reader)
        } else if (quantity == null) {
            throw Util.missingProperty("quantity", "quantity", reader)
        } else if (paymentStatus == null) {
            throw Util.missingProperty("paymentStatus", "paymentStatus", reader)
        } else {
            return Order(orderId, featureDeepLink, orderMerchantNames, orderDate, orderPrice,
                    quantity, paymentStatus)
        }
    }

    override fun toJson(writer: JsonWriter, value: Order?) {
        // Null is rejected; wrapping this adapter with nullSafe is what allows null to be written.
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }

        writer.beginObject()
        writer.name("orderId")
        stringAdapter.toJson(writer, value.orderId)

        writer.name("featureDeepLink")
        stringAdapter.toJson(writer, value.featureDeepLink)

        // Written under the JSON name rather than the property name, so fromJson can read the
        // output back.
        writer.name("businessAreaNames")
        merchantNamesAdapter.toJson(writer, value.orderMerchantNames)

        writer.name("orderDate")
        stringAdapter.toJson(writer, value.orderDate)

        writer.name("orderPrice")
        stringAdapter.toJson(writer, value.orderPrice)

        writer.name("quantity")
        quantityAdapter.toJson(writer, value.quantity)

        writer.name("paymentStatus")
        quantityAdapter.toJson(writer, value.paymentStatus)
        writer.endObject()
    }

    override fun toString(): String = buildString(27) {
        append("GeneratedJsonAdapter(").append("Order").append(')')
    }
}
