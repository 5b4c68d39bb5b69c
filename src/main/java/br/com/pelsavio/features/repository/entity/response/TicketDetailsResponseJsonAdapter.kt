/*
 * Converts TicketDetailsResponse to and from JSON, mapping each JSON key to its property. Reading
 * walks the object once and fills one local variable per property, clearing bit 2 of a mask when
 * statusCode appears. After the object ends, a missing required value throws, and the mask chooses
 * either the plain constructor or the Kotlin default-argument constructor, which is found by
 * reflection and cached. The nested objects and the ticket list go to adapters taken from Moshi at
 * construction. Writing emits all eight keys in a fixed order.
 */
package br.com.pelsavio.features.repository.entity.response

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.`internal`.Util
import com.squareup.moshi.`internal`.Util.missingProperty
import com.squareup.moshi.`internal`.Util.unexpectedNull
import java.lang.reflect.Constructor

public class TicketDetailsResponseJsonAdapter(
    moshi: Moshi
) : JsonAdapter<TicketDetailsResponse>() {
    /**
     * The key order here sets the indices that selectName returns and the when branches in
     * fromJson, so reordering only one of the two would send values to the wrong property.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("matarazzoSrvOrderId",
        "orderId", "statusCode", "orderDate", "mtzOrderDate", "event", "paymentDetail", "tickets")

    /**
     * One adapter serves the three required string keys, and fromJson turns a null result from it
     * into an unexpectedNull error.
     */
    private val stringAdapter: JsonAdapter<String> =
        moshi.adapter<String>(String::class.java, emptySet(), "matarazzoOrderId")

    /**
     * Used for statusCode and mtzOrderDate, which keep a JSON null as a Kotlin null.
     */
    private val nullableStringAdapter: JsonAdapter<String?> =
        moshi.adapter<String?>(String::class.java, emptySet(), "statusCode")

    private val ticketDetailsEventResponseAdapter:
        JsonAdapter<TicketDetailsEventResponse> =
        moshi.adapter<TicketDetailsEventResponse>(TicketDetailsEventResponse::class.java, emptySet(),
        "event")

    private val ticketDetailsPaymentDetailResponseAdapter:
        JsonAdapter<TicketDetailsPaymentDetailResponse> =
        moshi.adapter<TicketDetailsPaymentDetailResponse>(TicketDetailsPaymentDetailResponse::class.java,
        emptySet(), "paymentDetail")

    /**
     * Built with Types.newParameterizedType so that the element type TicketResponse is known
     * despite the erasure of List.
     */
    private val listOfTicketResponseAdapter:
        JsonAdapter<List<TicketResponse>> = moshi.adapter<List<TicketResponse>>(Types.newParameterizedType(List::class.java,
        TicketResponse::class.java), emptySet(), "tickets")

    /**
     * Caches the default-argument constructor on first use. It is volatile so that a lookup stored
     * by one thread is seen by the others, and a race only repeats the same lookup.
     */
    @Volatile
    private var constructorRef: Constructor<TicketDetailsResponse>? = null

    public override fun fromJson(reader: JsonReader): TicketDetailsResponse {
        var matarazzoOrderId: String? = null
        var orderId: String? = null
        var statusCode: String? = null
        var orderDate: String? = null
        var mtzOrderDate: String? = null
        var event: TicketDetailsEventResponse? = null
        var paymentDetail: TicketDetailsPaymentDetailResponse? = null
        var tickets: List<TicketResponse>? = null
        // All 32 bits start set, meaning every defaulted parameter should use its default; only
        // bit 2, for statusCode at parameter index 2, is ever cleared.
        var mask0 = -1
        reader.beginObject()
        while (reader.hasNext()) {
            // A key listed in options gives its index and any other key gives -1; a repeated key
            // just overwrites the earlier value.
            when (reader.selectName(options)) {
                0 -> matarazzoOrderId = stringAdapter.fromJson(reader) ?: throw unexpectedNull(
                    "matarazzoOrderId", "matarazzoSrvOrderId", reader)

                1 -> orderId = stringAdapter.fromJson(reader) ?: throw unexpectedNull("orderId",
                        "orderId", reader)

                2 -> {
                    statusCode = nullableStringAdapter.fromJson(reader)
                    // Clear bit 2: statusCode was given, its default is not needed.
                    mask0 = mask0 and 0xfffffffb.toInt()
                }

                3 -> orderDate = stringAdapter.fromJson(reader) ?: throw unexpectedNull("orderDate",
                        "orderDate", reader)

                // mtzOrderDate is nullable but has no default, so when it is absent it stays null
                // and no mask bit is involved.
                4 -> mtzOrderDate = nullableStringAdapter.fromJson(reader)

                // A present but null event, paymentDetail or tickets throws right away, while an
                // absent one throws only after endObject.
                5 -> event = ticketDetailsEventResponseAdapter.fromJson(reader) ?:
                        throw unexpectedNull("event", "event", reader)

                6 -> paymentDetail = ticketDetailsPaymentDetailResponseAdapter.fromJson(reader) ?:
                        throw unexpectedNull("paymentDetail", "paymentDetail", reader)

                7 -> tickets = listOfTicketResponseAdapter.fromJson(reader) ?: throw unexpectedNull(
                    "tickets", "tickets", reader)

                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // Example: with statusCode in the JSON, mask0 goes from -1 to 0xfffffffb (-5) and matches
        // this test; without it, mask0 stays -1 and the reflective path runs.
        if (mask0 == 0xfffffffb.toInt()) {
            // Every parameter with a default was read, so the constructor is called directly.
            return TicketDetailsResponse(
                matarazzoOrderId = matarazzoOrderId ?: throw missingProperty("matarazzoOrderId",
                "matarazzoSrvOrderId", reader),
                orderId = orderId ?: throw missingProperty("orderId", "orderId", reader),
                statusCode = statusCode,
                orderDate = orderDate ?: throw missingProperty("orderDate", "orderDate", reader),
                mtzOrderDate = mtzOrderDate,
                event = event ?: throw missingProperty("event", "event", reader),
                paymentDetail = paymentDetail ?: throw missingProperty("paymentDetail",
                    "paymentDetail", reader),
                tickets = tickets ?: throw missingProperty("tickets", "tickets", reader)
            )
        } else {
            // Otherwise the synthetic constructor that fills in defaults is used through reflection.
            val localConstructor: Constructor<TicketDetailsResponse> = this.constructorRef
                ?: TicketDetailsResponse::class.java.getDeclaredConstructor(String::class.java,
                    String::class.java, String::class.java, String::class.java, String::class.java,
                    TicketDetailsEventResponse::class.java, TicketDetailsPaymentDetailResponse::class.java,
                    List::class.java, Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER)
                    .also { this.constructorRef = it }
            // The eight values are followed by mask0, whose set bit 2 tells the constructor to use
            // statusCode's default, and by null for the marker parameter.
            return localConstructor.newInstance(
                matarazzoOrderId ?: throw missingProperty("matarazzoOrderId",
                    "matarazzoSrvOrderId", reader),
                orderId ?: throw missingProperty("orderId", "orderId", reader),
                statusCode,
                orderDate ?: throw missingProperty("orderDate", "orderDate", reader),
                mtzOrderDate,
                event ?: throw missingProperty("event", "event", reader),
                paymentDetail ?: throw missingProperty("paymentDetail", "paymentDetail", reader),
                tickets ?: throw missingProperty("tickets", "tickets", reader),
                mask0,
                null
            )
        }
    }

    public override fun toJson(writer: JsonWriter, value_: TicketDetailsResponse?) {
        if (value_ == null) {
            // This adapter cannot write a null value; wrapping it with nullSafe makes it write a
            // JSON null instead.
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        // Keys are written in the same order as in options, each value through the same adapter
        // used to read it.
        writer.beginObject()
        writer.name("matarazzoSrvOrderId")
        stringAdapter.toJson(writer, value_.matarazzoOrderId)
        writer.name("orderId")
        stringAdapter.toJson(writer, value_.orderId)
        writer.name("statusCode")
        nullableStringAdapter.toJson(writer, value_.statusCode)
        writer.name("orderDate")
        stringAdapter.toJson(writer, value_.orderDate)
        writer.name("mtzOrderDate")
        nullableStringAdapter.toJson(writer, value_.mtzOrderDate)
        writer.name("event")
        ticketDetailsEventResponseAdapter.toJson(writer, value_.event)
        writer.name("paymentDetail")
        ticketDetailsPaymentDetailResponseAdapter.toJson(writer, value_.paymentDetail)
        writer.name("tickets")
        listOfTicketResponseAdapter.toJson(writer, value_.tickets)
        writer.endObject()
    }

    public override fun toString(): String = "GeneratedJsonAdapter(TicketDetailsResponse)"
}
