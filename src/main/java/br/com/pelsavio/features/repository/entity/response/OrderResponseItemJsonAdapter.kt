/*
 * Reads and writes OrderResponseItem as a JSON object in which five properties are required and
 * price and ticketDetails may be absent. fromJson records in the bitmask mask0 which of the two
 * optional keys appeared. When both appeared it calls the primary constructor directly. Otherwise
 * it calls the constructor Kotlin generates for default arguments, which supplies the null
 * defaults for the missing ones. That constructor is looked up by reflection and kept in
 * constructorCache, and toJson writes all seven keys.
 */
package br.com.pelsavio.features.repository.entity.response

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import java.lang.reflect.Constructor
import com.squareup.moshi.internal.Util

public class OrderResponseItemJsonAdapter(moshi: Moshi) :
    JsonAdapter<OrderResponseItem>() {

    val options: JsonReader.Options = JsonReader.Options.of("type", "itemName", "itemImage",
            "itemDescription", "quantity", "price", "ticketDetails")

    val intAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.javaPrimitiveType!!, emptySet(), "type")

    val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(), "itemName")

    /**
     * Returns null for a JSON null; the price branch keeps that null, while the required String
     * branches turn it into unexpectedNull.
     */
    val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java, emptySet(), "price")

    val ticketDetailsAdapter: JsonAdapter<TicketDetails> = moshi.adapter(TicketDetails::class.java, emptySet(), "ticketDetails")


    @Volatile
    var constructorCache: Constructor<OrderResponseItem>? = null

    override fun fromJson(reader: JsonReader): OrderResponseItem {
        var type: Int? = null
        var itemName: String? = null
        var itemImage: String? = null
        var itemDescription: String? = null
        var quantity: Int? = null
        var price: String? = null
        var ticketDetails: TicketDetails? = null

        // All 32 bits start set; bit 0x20 stands for price and 0x40 for ticketDetails, and a bit
        // left set means that parameter takes its default.
        var mask0 = -1
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(this.options)) {
                0 -> type = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("type", "type", reader)

                1 -> itemName = stringAdapter.fromJson(reader)
                        ?: throw Util.unexpectedNull("itemName", "itemName", reader)

                2 -> itemImage = stringAdapter.fromJson(reader)
                        ?: throw Util.unexpectedNull("itemImage", "itemImage", reader)

                3 -> itemDescription = stringAdapter.fromJson(reader)
                        ?: throw Util.unexpectedNull("itemDescription",
                                "itemDescription", reader)

                4 -> quantity = intAdapter.fromJson(reader)
                        ?: throw Util.unexpectedNull("quantity", "quantity", reader)

                5 -> {
                    price = nullableStringAdapter.fromJson(reader)
                    // Cleared even when the value is JSON null, so an explicit null counts as
                    // supplied.
                    mask0 = mask0 and 0x20.inv()
                }

                6 -> {
                    ticketDetails = ticketDetailsAdapter.fromJson(reader)
                    mask0 = mask0 and 0x40.inv()
                }

                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // Both optional properties were read, so the primary constructor can be used.
        if (mask0 == -97) {
            if (type == null) {
                throw Util.missingProperty("type", "type", reader)
            } else if (itemName == null) {
                throw Util.missingProperty("itemName", "itemName", reader)
            } else if (itemImage == null) {
                throw Util.missingProperty("itemImage", "itemImage", reader)
            } else if (itemDescription == null) {
                throw Util.missingProperty("itemDescription", "itemDescription", reader)
            } else if (quantity == null) {
                throw Util.missingProperty("quantity", "quantity", reader)
            } else {
                return OrderResponseItem(type, itemName, itemImage, itemDescription, quantity, price, ticketDetails)
            }
        } else {
            // With only price present mask0 is -33, and bit 0x40 is still set, so the
            // default-arguments constructor gives ticketDetails its default null. That constructor
            // takes the seven properties, the mask and a marker argument, which is passed as null
            // below.
            val localConstructor = this.constructorCache ?: run {
                val initConstructor = OrderResponseItem::class.java.getDeclaredConstructor(Int::class.javaPrimitiveType, String::class.java, String::class.java, String::class.java, Int::class.javaPrimitiveType, String::class.java, TicketDetails::class.java, Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER)
                this.constructorCache = initConstructor
                initConstructor
            }
            // The required properties are null-checked while the arguments are evaluated, so the
            // first absent one in declaration order is reported.
            return localConstructor.newInstance(
                    type ?: throw Util.missingProperty("type", "type", reader),
                    itemName ?: throw Util.missingProperty("itemName", "itemName", reader),
                    itemImage ?: throw Util.missingProperty("itemImage", "itemImage", reader),
                    itemDescription ?: throw Util.missingProperty("itemDescription",
                            "itemDescription", reader),
                    quantity ?: throw Util.missingProperty("quantity", "quantity", reader),
                    price, ticketDetails, mask0, null)
        }
    }

    override fun toJson(writer: JsonWriter, value: OrderResponseItem?) {
        // Null is rejected; wrapping this adapter with nullSafe is what allows null to be written.
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("type")
        this.intAdapter.toJson(writer, value.type)
        writer.name("itemName")
        this.stringAdapter.toJson(writer, value.itemName)
        writer.name("itemImage")
        this.stringAdapter.toJson(writer, value.itemImage)
        writer.name("itemDescription")
        this.stringAdapter.toJson(writer, value.itemDescription)
        writer.name("quantity")
        this.intAdapter.toJson(writer, value.quantity)
        writer.name("price")
        this.nullableStringAdapter.toJson(writer, value.price)
        writer.name("ticketDetails")
        this.ticketDetailsAdapter.toJson(writer, value.ticketDetails)
        writer.endObject()
    }

    override fun toString(): String = buildString(39) {
        append("GeneratedJsonAdapter(").append("OrderResponseItem").append(')')
    }

}
