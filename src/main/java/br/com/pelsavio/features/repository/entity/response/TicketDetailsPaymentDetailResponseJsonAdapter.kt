/*
 * Moshi adapter that maps a JSON object to and from TicketDetailsPaymentDetailResponse. fromJson
 * matches each key against a fixed table, stores it in a nullable local and skips unknown keys.
 * After the object closes, cardFinal, installments, totalPrice and installmentValue must all be
 * present and non-null, while status and brandName may be absent or null. No property has a
 * default, so the plain constructor is always enough. toJson writes all six keys in declaration
 * order.
 */
package br.com.pelsavio.features.repository.entity.response

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class TicketDetailsPaymentDetailResponseJsonAdapter(moshi: Moshi) : JsonAdapter<TicketDetailsPaymentDetailResponse>() {
    /**
     * selectName returns positions in this list, and the numbered branches in fromJson rely on
     * them.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("cardFinal", "installments",
        "totalPrice", "status", "brandName", "installmentValue")

    private val stringAdapter: JsonAdapter<String> =
            moshi.adapter(String::class.java, emptySet(), "cardFinal")

    /**
     * Uses the primitive type, so a JSON null fails here, and a fractional number such as 2.5 is
     * not accepted as an Int.
     */
    private val intAdapter: JsonAdapter<Int> =
            moshi.adapter(Int::class.javaPrimitiveType, emptySet(), "installments")

    /**
     * Serves both totalPrice and installmentValue.
     */
    private val doubleAdapter: JsonAdapter<Double> =
            moshi.adapter(Double::class.javaPrimitiveType, emptySet(), "totalPrice")

    /**
     * Has the same String type as stringAdapter, but its null results are kept, for status and
     * brandName.
     */
    private val nullableStringAdapter: JsonAdapter<String?> =
            moshi.adapter(String::class.java, emptySet(), "status")

    override fun fromJson(reader: JsonReader): TicketDetailsPaymentDetailResponse {
        var cardFinal: String? = null
        var installments: Int? = null
        var totalPrice: Double? = null
        var status: String? = null
        var brandName: String? = null
        var installmentValue: Double? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when(reader.selectName(options)) {
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
                // A JSON null for a required key fails at once via Util.unexpectedNull; a repeated
                // key overwrites the earlier value.
                0 /* cardFinal */ -> cardFinal = stringAdapter.fromJson(reader)
                        ?: throw Util.unexpectedNull("cardFinal","cardFinal",reader)

                1 /* installments */ -> installments = intAdapter.fromJson(reader)
                        ?: throw Util.unexpectedNull("installments","installments",reader)

                2 /* totalPrice */ -> totalPrice = doubleAdapter.fromJson(reader)
                        ?: throw Util.unexpectedNull("totalPrice","totalPrice",reader)

                // There is no null check here, so an absent or null status or brandName both end
                // up null.
                3 /* status */ -> status = nullableStringAdapter.fromJson(reader)
                4 /* brandName */ -> brandName = nullableStringAdapter.fromJson(reader)
                5 /* installmentValue */ -> installmentValue = doubleAdapter.fromJson(reader)
                        ?: throw Util.unexpectedNull("installmentValue","installmentValue",reader)

            }
        }
        reader.endObject()
        // The arguments are named, so their order here need not follow the constructor. A required
        // value that is still null means its key never appeared, and Util.missingProperty's
        // exception is thrown.
        return TicketDetailsPaymentDetailResponse(
                cardFinal = (
                        cardFinal
                                ?: throw Util.missingProperty("cardFinal", "cardFinal", reader)
                        ),
                installments = (
                        installments
                                ?: throw Util.missingProperty("installments", "installments", reader)
                        ),
                totalPrice = (
                        totalPrice
                                ?: throw Util.missingProperty("totalPrice", "totalPrice", reader)
                        ),
                installmentValue = (
                        installmentValue
                                ?: throw Util.missingProperty("installmentValue", "installmentValue", reader)
                        ),
                status = status,
                brandName = brandName
        )
    }

    override fun toJson(writer: JsonWriter, value_: TicketDetailsPaymentDetailResponse?) {

        // Rejects a null value; shadowing gives a non-null local under the same name.
        val value_ = value_
                ?: throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        writer.beginObject()
        writer.name("cardFinal")
        stringAdapter.toJson(writer, value_.cardFinal)
        writer.name("installments")
        intAdapter.toJson(writer, value_.installments)
        writer.name("totalPrice")
        doubleAdapter.toJson(writer, value_.totalPrice)
        writer.name("status")
        // status and brandName go through the nullable adapter, so their null values reach the
        // writer instead of failing.
        nullableStringAdapter.toJson(writer, value_.status)
        writer.name("brandName")
        nullableStringAdapter.toJson(writer, value_.brandName)
        writer.name("installmentValue")
        doubleAdapter.toJson(writer, value_.installmentValue)
        writer.endObject()
    }

    override fun toString(): String =
            "GeneratedJsonAdapter(" +
                    "TicketDetailsPaymentDetailResponse" +
                    ")"

}
