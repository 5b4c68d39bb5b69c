/*
 * Converts the payment-details object of a place-order response between JSON and
 * PlaceOrderPaymentDetailsResponse with Moshi's streaming reader and writer. fromJson walks the
 * object once, matches each key against options and hands the values to the primitive Int and
 * Double adapters taken from the supplied Moshi. toJson writes the two fields back in a fixed
 * order.
 */
package br.com.pelsavio.features.repository.entity.response

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class PlaceOrderPaymentDetailsResponseJsonAdapter(moshi: Moshi) :
    JsonAdapter<PlaceOrderPaymentDetailsResponse>() {

    /**
     * The positions here are the indexes that selectName returns, so any reordering of these names
     * must be matched in the when branches.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("installments", "installmentValue")
    private val installmentsAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.javaPrimitiveType!!, emptySet(), "installments")
    private val installmentValueAdapter: JsonAdapter<Double> = moshi.adapter(Double::class.javaPrimitiveType!!, emptySet(), "installmentValue")

    override fun fromJson(reader: JsonReader): PlaceOrderPaymentDetailsResponse {
        reader.beginObject()
        var installments: Int? = null
        var installmentValue: Double? = null

        // Unknown keys give -1 and are skipped with their values; a repeated key overwrites the
        // earlier value, so {"installments":2,"installments":3} yields 3.
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> installments = installmentsAdapter.fromJson(reader) ?: throw Util.unexpectedNull("installments", "installments", reader)
                1 -> installmentValue = installmentValueAdapter.fromJson(reader) ?: throw Util.unexpectedNull("installmentValue", "installmentValue", reader)
                -1 -> { reader.skipName(); reader.skipValue() }
            }
        }
        reader.endObject()

        // A key still null after the loop was absent from the object, and construction fails with
        // a JsonDataException instead of defaulting to zero.
        return PlaceOrderPaymentDetailsResponse(
            installments ?: throw Util.missingProperty("installments", "installments", reader),
            installmentValue ?: throw Util.missingProperty("installmentValue", "installmentValue", reader)
        )
    }

    override fun toJson(writer: JsonWriter, value: PlaceOrderPaymentDetailsResponse?) {
        value ?: throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        writer.beginObject()
        writer.name("installments")
        installmentsAdapter.toJson(writer, value.installments)
        writer.name("installmentValue")
        installmentValueAdapter.toJson(writer, value.installmentValue)
        writer.endObject()
    }

    override fun toString(): String = buildString(54) { append("GeneratedJsonAdapter(PlaceOrderPaymentDetailsResponse)") }
}
