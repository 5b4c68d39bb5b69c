/*
 * Converts a JSON object to and from PaymentData. fromJson matches each key against options by
 * position and stores the values in nullable locals. For each of the four optional card fields it
 * sees, it clears that field's bit in mask0; paymentStatus and orderPrice have no bit and are
 * enforced by missingProperty instead. If all four optional keys appeared, it calls the
 * constructor directly; otherwise it passes the mask to Kotlin's default-arguments constructor,
 * which it finds by reflection when first needed and caches in constructorRef. toJson always
 * writes all six keys, nulls included.
 */
package br.com.pelsavio.features.repository.entity.response

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.`internal`.Util
import java.lang.reflect.Constructor

internal class PaymentDataJsonAdapter(
    moshi: Moshi
) : JsonAdapter<PaymentData>() {

    /**
     * Each name's position is its branch number in fromJson; index 2, "creditCardCost", fills the
     * creditCardCoast property.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("paymentStatus", "creditCardNumberMasked",
            "creditCardCost", "creditCardBrand", "orderPrice", "cardTokenId")

    private val intAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.java, emptySet(),
            "paymentStatus")

    /**
     * This one nullable adapter serves all four optional strings, while orderPrice reads through a
     * separate one whose null result fromJson rejects.
     */
    private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java, emptySet(),
            "creditCardNumber")

    private val nonNullStringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
            "orderPrice")
    @Volatile
    private var constructorRef: Constructor<PaymentData>? = null

    override fun fromJson(reader: JsonReader): PaymentData {
        var paymentStatus: Int? = null
        var creditCardNumber: String? = null
        var creditCardCost: String? = null
        var creditCardBrand: String? = null
        var orderPrice: String? = null
        var cardTokenId: String? = null
        // Each bit still set marks a parameter that keeps its default value.
        var mask0 = -1
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> paymentStatus = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("paymentStatus",
                        "paymentStatus", reader)
                1 -> {
                    // An explicit JSON null still clears the bit, which gives the same null the
                    // default would.
                    creditCardNumber = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 0x2.inv()
                }
                2 -> {
                    creditCardCost = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 0x4.inv()
                }
                3 -> {
                    creditCardBrand = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 0x8.inv()
                }
                4 -> orderPrice = nonNullStringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("orderPrice",
                        "orderPrice", reader)
                5 -> {
                    cardTokenId = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 0x20.inv()
                }
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // 0xffffffd1 is -1 with bits 1, 2, 3 and 5 cleared; bits 0 and 4 belong to the required
        // fields and never change. Example: a body with only paymentStatus, orderPrice and
        // creditCardNumberMasked leaves 0xfffffffd, so the reflective path runs and the other
        // three optional fields take their null defaults.
        return if (mask0 == 0xffffffd1.toInt()) {
            PaymentData(paymentStatus ?: throw Util.missingProperty("paymentStatus", "paymentStatus", reader),
                    creditCardNumber, creditCardCost, creditCardBrand, orderPrice ?: throw Util.missingProperty(
                    "orderPrice", "orderPrice", reader), cardTokenId)
        } else {
            // These types are the six constructor parameters followed by the int mask and the
            // marker type, and they have to match PaymentData's primary constructor in order.
            val localConstructor: Constructor<PaymentData> = this.constructorRef ?:
            PaymentData::class.java.getDeclaredConstructor(Int::class.javaPrimitiveType,
                    String::class.java, String::class.java, String::class.java, String::class.java,
                    String::class.java, Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER).also {
                this.constructorRef = it
            }
            // The required fields are checked on this path too, so a missing paymentStatus or
            // orderPrice fails before the constructor is invoked.
            localConstructor.newInstance(paymentStatus ?: throw Util.missingProperty("paymentStatus",
                    "paymentStatus", reader), creditCardNumber, creditCardCost, creditCardBrand, orderPrice ?: throw
            Util.missingProperty("orderPrice", "orderPrice", reader), cardTokenId, mask0, null)
        }
    }

    override fun toJson(writer: JsonWriter, value: PaymentData?) {
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("paymentStatus")
        intAdapter.toJson(writer, value.paymentStatus)
        writer.name("creditCardNumberMasked")
        nullableStringAdapter.toJson(writer, value.creditCardNumber)
        writer.name("creditCardCost")
        // The value read from "creditCardCost" goes back out under that same key, not under the
        // property's name.
        nullableStringAdapter.toJson(writer, value.creditCardCoast)
        writer.name("creditCardBrand")
        nullableStringAdapter.toJson(writer, value.creditCardBrand)
        writer.name("orderPrice")
        nonNullStringAdapter.toJson(writer, value.orderPrice)
        writer.name("cardTokenId")
        nullableStringAdapter.toJson(writer, value.cardTokenId)
        writer.endObject()
    }

    override fun toString(): String = buildString(33) {
        append("GeneratedJsonAdapter(").append("PaymentData").append(')')
    }
}
