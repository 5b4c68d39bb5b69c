/*
 * Converts the ticket-upload JSON object to and from TicketUploadResponse using Moshi. The
 * constructor fetches a shared adapter per value type from the given Moshi instance. fromJson
 * reads keys in any order, dispatches on each key's index in options, and keeps values in locals
 * until the object ends. It then requires every one of the eleven values and builds the response.
 * toJson writes them back in the options order. Unlike the status adapter, carPlate is required
 * here, and the key table uses a different order.
 */
package br.com.pelsavio.parking.data.response

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import text.TextFormatter

class TicketUploadResponseJsonAdapter(moshi: Moshi) : JsonAdapter<TicketUploadResponse>() {
    /**
     * Key table for selectName, whose positions are the branch numbers in fromJson. The order
     * differs from the status adapter: here ticketId is 4, deliveryTime 5, paymentStatus 6 and
     * ticketValue 7, so branches cannot be copied between the two classes without renumbering.
     */
    val options: JsonReader.Options = JsonReader.Options.of(*arrayOf<String?>(
        "barcode",
        "carPlate",
        "dateTimeEntry",
        "dateTimeExit",
        "ticketId",
        "deliveryTime",
        "paymentStatus",
        "ticketValue",
        "ticketOriginalValue",
        "ticketDiscountValue",
        "paymentDeliveryInfoDTO"
    ))

    /**
     * One String adapter serves all five string fields, carPlate included; the trailing name only
     * labels lookup errors.
     */
    val stringAdapter: JsonAdapter<String?> = moshi.adapter<String?>(
        String::class.java,
        emptySet(),
        "barcode"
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
     * Builds one response from one JSON object, holding each value in a nullable local until the
     * end of the object. A repeated key overwrites its earlier value; any key absent or given as
     * JSON null makes the call throw.
     */
    override fun fromJson(reader: JsonReader): TicketUploadResponse? {
        var barcode: String?
        var carPlate: String?
        var dateTimeEntry: String?
        var dateTimeExit: String?
        var ticketId: String?
        var deliveryTime: Int? = null
        var paymentStatus: Int? = null
        var ticketValue: Double? = null
        var ticketOriginalValue: Double? = null
        var ticketDiscountValue: Double? = null
        var paymentDeliveryInfo: PaymentDeliveryInfoResponse?

        reader.beginObject()
        // Every local starts as null so the checks after endObject can tell which keys never
        // appeared.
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
                    // An unlisted key is consumed name first, then value, so the reader stays on
                    // the next key; its content is dropped.
                    reader.skipName()
                    reader.skipValue()
                }

                0 -> {
                    // A JSON null fails at once through unexpectedNull, which reports the
                    // property, its JSON key and the reader path; every branch below follows the
                    // same pattern.
                    barcode = this.stringAdapter.fromJson(reader)
                    if (barcode == null) {
                        throw Util.unexpectedNull("barcode", "barcode", reader)
                    }
                }

                1 -> {
                    // carPlate is required here: a JSON null fails in this branch, and an absent
                    // key fails after the loop.
                    carPlate = this.stringAdapter.fromJson(reader)
                    if (carPlate == null) {
                        throw Util.unexpectedNull("carPlate", "carPlate", reader)
                    }
                }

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
                    ticketId = this.stringAdapter.fromJson(reader)
                    if (ticketId == null) {
                        throw Util.unexpectedNull("ticketId", "ticketId", reader)
                    }
                }

                5 -> {
                    deliveryTime = this.intAdapter.fromJson(reader)
                    if (deliveryTime == null) {
                        throw Util.unexpectedNull(
                            "deliveryTime",
                            "deliveryTime",
                            reader
                        )
                    }
                }

                6 -> {
                    paymentStatus = this.intAdapter.fromJson(reader)
                    if (paymentStatus == null) {
                        throw Util.unexpectedNull(
                            "paymentStatus",
                            "paymentStatus",
                            reader
                        )
                    }
                }

                7 -> {
                    ticketValue = this.doubleAdapter.fromJson(reader)
                    if (ticketValue == null) {
                        throw Util.unexpectedNull(
                            "ticketValue",
                            "ticketValue",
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
        // Absent keys are reported one at a time in this order; an object lacking carPlate and
        // ticketValue fails naming carPlate only.
        if (barcode == null) {
            throw Util.missingProperty("barcode", "barcode", reader)
        } else if (carPlate == null) {
            throw Util.missingProperty("carPlate", "carPlate", reader)
        } else if (dateTimeEntry == null) {
            throw Util.missingProperty("dateTimeEntry", "dateTimeEntry", reader)
        } else if (dateTimeExit == null) {
            throw Util.missingProperty("dateTimeExit", "dateTimeExit", reader)
        } else if (ticketId == null) {
            throw Util.missingProperty("ticketId", "ticketId", reader)
        } else if (deliveryTime == null) {
            throw Util.missingProperty("deliveryTime", "deliveryTime", reader)
        } else if (paymentStatus == null) {
            throw Util.missingProperty("paymentStatus", "paymentStatus", reader)
        } else if (ticketValue == null) {
            throw Util.missingProperty("ticketValue", "ticketValue", reader)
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
            // Reached only when paymentDeliveryInfo is present, since that last test is inverted.
            // The arguments are positional and follow TicketUploadResponse's parameter order,
            // which puts ticketId before the ints and doubles.
            return TicketUploadResponse(barcode,
                carPlate,
                dateTimeEntry,
                dateTimeExit,
                ticketId,
                deliveryTime.toInt(),
                paymentStatus.toInt(),
                ticketValue!!.toDouble(),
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
     * Writes every key in the options order with the same adapters fromJson uses, so the output
     * can be read back by fromJson.
     */
    override fun toJson(
        writer: JsonWriter,
        value_: TicketUploadResponse?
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
        this.stringAdapter.toJson(writer, value_.carPlate)
        writer.name("dateTimeEntry")
        this.stringAdapter.toJson(writer, value_.dateTimeEntry)
        writer.name("dateTimeExit")
        this.stringAdapter.toJson(writer, value_.dateTimeExit)
        writer.name("ticketId")
        this.stringAdapter.toJson(writer, value_.ticketId)
        writer.name("deliveryTime")
        this.intAdapter.toJson(writer, value_.deliveryTime)
        writer.name("paymentStatus")
        this.intAdapter.toJson(writer, value_.paymentStatus)
        writer.name("ticketValue")
        this.doubleAdapter.toJson(writer, value_.ticketValue)
        writer.name("ticketOriginalValue")
        this.doubleAdapter.toJson(writer, value_.ticketOriginalValue)
        writer.name("ticketDiscountValue")
        this.doubleAdapter.toJson(writer, value_.ticketDiscountValue)
        writer.name("paymentDeliveryInfoDTO")
        // The property paymentDeliveryInfo goes out under the name paymentDeliveryInfoDTO, the key
        // fromJson reads.
        this.paymentDeliveryInfoAdapter.toJson(writer, value_.paymentDeliveryInfo)
        writer.endObject()
    }

    override fun toString(): String {
        // Returns a description built by TextFormatter from the adapter's label.
        return TextFormatter.buildString(42, "GeneratedJsonAdapter(TicketUploadResponse)", "toString(...)")
    }
}
