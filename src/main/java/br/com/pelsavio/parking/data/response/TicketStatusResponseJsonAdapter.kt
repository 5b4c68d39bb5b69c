/*
 * Converts a ticket-status JSON object to and from TicketStatusResponse using Moshi. The
 * constructor fetches one adapter per value type from the given Moshi instance, and both
 * directions reuse those adapters. fromJson reads the object's keys in any order and matches each
 * against options by index. It stores each value in a local, then checks that every required value
 * arrived before building the response. toJson writes all eleven keys in one fixed order. carPlate
 * is the only value allowed to be absent or null, and paymentDeliveryInfo travels under the JSON
 * key paymentDeliveryInfoDTO.
 */
package br.com.pelsavio.parking.data.response

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import text.TextFormatter

class TicketStatusResponseJsonAdapter(moshi: Moshi) : JsonAdapter<TicketStatusResponse>() {
    /**
     * Key table for selectName: each name's position is the branch number in fromJson, so
     * inserting or reordering a name means renumbering those branches; for example "ticketValue"
     * sits at index 6 and is handled by branch 6.
     */
    val options: JsonReader.Options = JsonReader.Options.of(*arrayOf<String?>(
        "barcode",
        "carPlate",
        "dateTimeEntry",
        "dateTimeExit",
        "deliveryTime",
        "ticketId",
        "ticketValue",
        "paymentStatus",
        "ticketOriginalValue",
        "ticketDiscountValue",
        "paymentDeliveryInfoDTO"
    ))

    /**
     * One String adapter serves barcode, dateTimeEntry, dateTimeExit and ticketId; the trailing
     * name only labels lookup errors.
     */
    val stringAdapter: JsonAdapter<String?> = moshi.adapter<String?>(
        String::class.java,
        emptySet(),
        "barcode"
    )
    /**
     * carPlate has its own adapter and, unlike the other strings, its result is never
     * null-checked, so a missing or null carPlate reaches the response as null.
     */
    val carPlateAdapter: JsonAdapter<String?> = moshi.adapter<String?>(
        String::class.java,
        emptySet(),
        "carPlate"
    )
    /**
     * Shared by deliveryTime and paymentStatus and looked up for the primitive int type.
     */
    val intAdapter: JsonAdapter<Int?> = moshi.adapter<Int?>(
        Int::class.javaPrimitiveType,
        emptySet(), "deliveryTime"
    )
    /**
     * Shared by ticketValue, ticketOriginalValue and ticketDiscountValue.
     */
    val doubleAdapter: JsonAdapter<Double?> = moshi.adapter<Double?>(
        Double::class.javaPrimitiveType,
        emptySet(), "ticketValue"
    )
    /**
     * Reads and writes the nested object kept under the JSON key paymentDeliveryInfoDTO.
     */
    val paymentDeliveryInfoAdapter: JsonAdapter<PaymentDeliveryInfoResponse?> =
        moshi.adapter<PaymentDeliveryInfoResponse?>(
            PaymentDeliveryInfoResponse::class.java,
            emptySet(), "paymentDeliveryInfo"
        )

    /**
     * Builds one response from one JSON object, holding every value in a nullable local so that a
     * null after the loop means the key never appeared; a repeated key simply overwrites the
     * earlier value.
     */
    override fun fromJson(reader: JsonReader): TicketStatusResponse? {
        var barcode: String?
        var carPlate: String?
        var dateTimeEntry: String?
        var dateTimeExit: String?
        var deliveryTime: Int? = null
        var ticketId: String?
        var ticketValue: Double? = null
        var paymentStatus: Int? = null
        var ticketOriginalValue: Double? = null
        var ticketDiscountValue: Double? = null
        var paymentDeliveryInfo: PaymentDeliveryInfoResponse?

        reader.beginObject()
        // Every local starts as null so the checks after endObject can tell which keys were
        // absent.
        barcode = null
        carPlate = null
        dateTimeEntry = null
        dateTimeExit = null
        ticketId = null
        paymentDeliveryInfo = null
        while (reader.hasNext()) {
            // selectName returns the key's index in options, or -1 when the name is not in the
            // table.
            when (reader.selectName(this.options)) {
                -1 -> {
                    // An unlisted key is consumed name first, then value, which keeps the reader
                    // positioned on the next key; its content is dropped.
                    reader.skipName()
                    reader.skipValue()
                }

                0 -> {
                    // A JSON null for a required key fails at once through unexpectedNull, which
                    // reports the property, its JSON key and the reader path; the same pattern
                    // repeats for every required key below.
                    barcode = this.stringAdapter.fromJson(reader)
                    if (barcode == null) {
                        throw Util.unexpectedNull("barcode", "barcode", reader)
                    }
                }

                // No check here, so carPlate keeps whatever the adapter returns, null included.
                1 -> carPlate = this.carPlateAdapter.fromJson(reader)
                2 -> {
                    dateTimeEntry = this.stringAdapter.fromJson(reader)
                    if (dateTimeEntry == null) {
                        throw Util.unexpectedNull(
                            "dateTimeEntry",
                            "dateTimeEntry",
                            reader
                        )
                    }
                }

                3 -> {
                    dateTimeExit = this.stringAdapter.fromJson(reader)
                    if (dateTimeExit == null) {
                        throw Util.unexpectedNull(
                            "dateTimeExit",
                            "dateTimeExit",
                            reader
                        )
                    }
                }

                4 -> {
                    deliveryTime = this.intAdapter.fromJson(reader)
                    if (deliveryTime == null) {
                        throw Util.unexpectedNull(
                            "deliveryTime",
                            "deliveryTime",
                            reader
                        )
                    }
                }

                5 -> {
                    ticketId = this.stringAdapter.fromJson(reader)
                    if (ticketId == null) {
                        throw Util.unexpectedNull("ticketId", "ticketId", reader)
                    }
                }

                6 -> {
                    ticketValue = this.doubleAdapter.fromJson(reader)
                    if (ticketValue == null) {
                        throw Util.unexpectedNull(
                            "ticketValue",
                            "ticketValue",
                            reader
                        )
                    }
                }

                7 -> {
                    paymentStatus = this.intAdapter.fromJson(reader)
                    if (paymentStatus == null) {
                        throw Util.unexpectedNull(
                            "paymentStatus",
                            "paymentStatus",
                            reader
                        )
                    }
                }

                8 -> {
                    ticketOriginalValue = this.doubleAdapter.fromJson(reader)
                    if (ticketOriginalValue == null) {
                        throw Util.unexpectedNull(
                            "ticketOriginalValue",
                            "ticketOriginalValue",
                            reader
                        )
                    }
                }

                9 -> {
                    ticketDiscountValue = this.doubleAdapter.fromJson(reader)
                    if (ticketDiscountValue == null) {
                        throw Util.unexpectedNull(
                            "ticketDiscountValue",
                            "ticketDiscountValue",
                            reader
                        )
                    }
                }

                10 -> {
                    // The error names both the property paymentDeliveryInfo and its JSON key
                    // paymentDeliveryInfoDTO.
                    paymentDeliveryInfo = this.paymentDeliveryInfoAdapter.fromJson(reader)
                    if (paymentDeliveryInfo == null) {
                        throw Util.unexpectedNull(
                            "paymentDeliveryInfo",
                            "paymentDeliveryInfoDTO",
                            reader
                        )
                    }
                }
            }
        }
        reader.endObject()
        // Absent required keys are reported one at a time in this order; an object missing both
        // barcode and ticketId fails naming barcode only.
        if (barcode == null) {
            throw Util.missingProperty("barcode", "barcode", reader)
        } else if (dateTimeEntry == null) {
            throw Util.missingProperty("dateTimeEntry", "dateTimeEntry", reader)
        } else if (dateTimeExit == null) {
            throw Util.missingProperty("dateTimeExit", "dateTimeExit", reader)
        } else if (deliveryTime == null) {
            throw Util.missingProperty("deliveryTime", "deliveryTime", reader)
        } else if (ticketId == null) {
            throw Util.missingProperty("ticketId", "ticketId", reader)
        } else if (ticketValue == null) {
            throw Util.missingProperty("ticketValue", "ticketValue", reader)
        } else if (paymentStatus == null) {
            throw Util.missingProperty("paymentStatus", "paymentStatus", reader)
        } else if (ticketOriginalValue == null) {
            throw Util.missingProperty(
                "ticketOriginalValue",
                "ticketOriginalValue",
                reader
            )
        } else if (ticketDiscountValue == null) {
            throw Util.missingProperty(
                "ticketDiscountValue",
                "ticketDiscountValue",
                reader
            )
        } else if (paymentDeliveryInfo != null) {
            // The last test is inverted: the response is built only when paymentDeliveryInfo is
            // present, and otherwise the final branch reports it missing. The arguments are
            // positional, so their order must follow TicketStatusResponse's parameter list.
            return TicketStatusResponse(
                barcode,
                carPlate,
                dateTimeEntry,
                dateTimeExit,
                deliveryTime.toInt(),
                ticketId,
                ticketValue!!.toDouble(),
                paymentStatus.toInt(),
                ticketOriginalValue.toDouble(),
                ticketDiscountValue.toDouble(),
                paymentDeliveryInfo
            )
        } else {
            throw Util.missingProperty(
                "paymentDeliveryInfo",
                "paymentDeliveryInfoDTO",
                reader
            )
        }
    }

    /**
     * Writes every key in the same order as options with the same adapters fromJson uses, so the
     * JSON names match what fromJson expects.
     */
    override fun toJson(
        writer: JsonWriter,
        value_: TicketStatusResponse?
    ) {
        // A null value is refused rather than written as JSON null; callers needing null support
        // wrap this adapter with nullSafe(), as the message says.
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("barcode")
        this.stringAdapter.toJson(writer, value_.barcode)
        writer.name("carPlate")
        // carPlate may be null here and is passed to its adapter unchanged.
        this.carPlateAdapter.toJson(writer, value_.carPlate)
        writer.name("dateTimeEntry")
        this.stringAdapter.toJson(writer, value_.dateTimeEntry)
        writer.name("dateTimeExit")
        this.stringAdapter.toJson(writer, value_.dateTimeExit)
        writer.name("deliveryTime")
        this.intAdapter.toJson(writer, value_.deliveryTime)
        writer.name("ticketId")
        this.stringAdapter.toJson(writer, value_.ticketId)
        writer.name("ticketValue")
        this.doubleAdapter.toJson(writer, value_.ticketValue)
        writer.name("paymentStatus")
        this.intAdapter.toJson(writer, value_.paymentStatus)
        writer.name("ticketOriginalValue")
        this.doubleAdapter.toJson(writer, value_.ticketOriginalValue)
        writer.name("ticketDiscountValue")
        this.doubleAdapter.toJson(writer, value_.ticketDiscountValue)
        // The property paymentDeliveryInfo goes out under the name paymentDeliveryInfoDTO, the
        // same key fromJson reads.
        writer.name("paymentDeliveryInfoDTO")
        this.paymentDeliveryInfoAdapter.toJson(writer, value_.paymentDeliveryInfo)
        writer.endObject()
    }

    override fun toString(): String {
        // Returns a description built by TextFormatter from the adapter's label.
        return TextFormatter.buildString(42, "GeneratedJsonAdapter(TicketStatusResponse)", "toString(...)")
    }
}
