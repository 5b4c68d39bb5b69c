/*
 * Converts PaymentDeliveryInfoResponse to and from a JSON object whose one required key is
 * portoDiscount. fromJson walks the object key by key, matches names against the options table and
 * skips every other key. It builds the response only after the object closes with a non-null flag,
 * and toJson writes that key alone.
 */
package br.com.pelsavio.parking.data.response

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

/**
 * Adapter para serializar o POJO [PaymentDeliveryInfoResponse] em JSON, ou vice-versa.
 */
class PaymentDeliveryInfoResponseJsonAdapter(moshi: Moshi) : JsonAdapter<PaymentDeliveryInfoResponse>() {
    /**
     * selectName returns 0 for portoDiscount and -1 for any other key.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("portoDiscount")

    private val booleanAdapter: JsonAdapter<Boolean> =
        moshi.adapter(Boolean::class.javaPrimitiveType, emptySet(), "portoDiscount")

    override fun fromJson(reader: JsonReader): PaymentDeliveryInfoResponse {
        reader.beginObject()
        // Null means the key has not been seen yet; a repeated key overwrites the earlier value,
        // so the last one wins.
        var portoDiscountParam: Boolean? = null

        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }

                0 -> {
                    portoDiscountParam = booleanAdapter.fromJson(reader)
                    if (portoDiscountParam == null) {
                        throw Util.unexpectedNull("portoDiscount", "portoDiscount", reader)
                    }
                }
            }
        }

        reader.endObject()
        // For {} or {"other": 1} the flag is still null here and parsing fails, while
        // {"portoDiscount": null} has already failed inside the loop.
        if (portoDiscountParam == null) {
            throw Util.missingProperty("portoDiscount", "portoDiscount", reader)
        }

        return PaymentDeliveryInfoResponse(
            portoDiscount = portoDiscountParam,
        )
    }

    override fun toJson(writer: JsonWriter, value: PaymentDeliveryInfoResponse?) {
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }

        writer.beginObject()
        writer.name("portoDiscount")
        booleanAdapter.toJson(writer, value.portoDiscount)
        writer.endObject()
    }

    override fun toString(): String =
        buildString(49) {
            append("GeneratedJsonAdapter(").append("PaymentDeliveryInfoResponse").append(')')
        }
}
