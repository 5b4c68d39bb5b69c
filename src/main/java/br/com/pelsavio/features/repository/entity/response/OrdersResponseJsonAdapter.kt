/*
 * Converts between a JSON object with the keys "hasNextPage" and "orders" and an OrdersResponse,
 * passing each key's value to a Boolean adapter or a list-of-Order adapter taken from the Moshi
 * instance. fromJson records in a bit mask which keys it saw. When it saw both, it calls the
 * two-argument constructor directly. Otherwise it hands the mask to Kotlin's default-arguments
 * constructor, which it looks up by reflection once and caches in constructorRef. toJson always
 * writes both keys.
 */
package br.com.pelsavio.features.repository.entity.response

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.`internal`.Util
import java.lang.reflect.Constructor

internal class OrdersResponseJsonAdapter(
    moshi: Moshi
) : JsonAdapter<OrdersResponse>() {

    private val options: JsonReader.Options = JsonReader.Options.of("hasNextPage", "orders")

    private val booleanAdapter: JsonAdapter<Boolean> = moshi.adapter(Boolean::class.java,
            emptySet(), "hasNextPage")

    private val listOfOCCOrderAdapter: JsonAdapter<List<Order>> =
            moshi.adapter(Types.newParameterizedType(List::class.java,
            Order::class.java), emptySet(), "orders")

    @Volatile
    private var constructorRef: Constructor<OrdersResponse>? = null

    override fun fromJson(reader: JsonReader): OrdersResponse {
        // When key 0 is absent, bit 0 stays set, so this false start value reaches only the
        // default-arguments constructor, which puts the declared default in its place.
        var hasNextPage: Boolean? = false
        var orders: List<Order>? = null
        // Each bit still set marks a parameter that keeps its default value.
        var mask0 = -1
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    hasNextPage = booleanAdapter.fromJson(reader) ?: throw Util.unexpectedNull("hasNextPage",
                            "hasNextPage", reader)
                    mask0 = mask0 and 0x1.inv()
                }
                1 -> {
                    // There is no null check here, so a JSON null for "orders" is passed on as
                    // null and still clears bit 1 as if present.
                    orders = listOfOCCOrderAdapter.fromJson(reader)
                    mask0 = mask0 and 0x2.inv()
                }
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // 0xfffffffc is -1 with bits 0 and 1 cleared, so it means both keys were read. Example: a
        // body with only "orders" leaves mask0 at 0xfffffffd, so the reflective path runs and
        // hasNextPage takes its declared default.
        return if (mask0 == 0xfffffffc.toInt()) {
            OrdersResponse(hasNextPage as Boolean, orders)
        } else {
            // Two first calls running at once may each look up the constructor; the volatile field
            // just keeps whichever one is stored last.
            val localConstructor: Constructor<OrdersResponse> = this.constructorRef ?:
            OrdersResponse::class.java.getDeclaredConstructor(Boolean::class.javaPrimitiveType,
                    List::class.java, Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER).also {
                this.constructorRef = it
            }
            // The trailing null fills the marker parameter that sets this constructor apart from
            // the public one.
            localConstructor.newInstance(hasNextPage, orders, mask0, null)
        }
    }

    override fun toJson(writer: JsonWriter, value: OrdersResponse?) {
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("hasNextPage")
        booleanAdapter.toJson(writer, value.hasNextPage)
        writer.name("orders")
        listOfOCCOrderAdapter.toJson(writer, value.orders)
        writer.endObject()
    }

    override fun toString(): String = buildString(36) {
        append("GeneratedJsonAdapter(").append("OrdersResponse").append(')')
    }
}
