/*
 * Converts PaymentMethodItem to and from a JSON object with eight string fields, a nested address
 * and two booleans. fromJson collects each recognised key into a local and tracks in a bit mask
 * which of the two defaulted booleans were present. It then calls either the primary constructor
 * or the Kotlin synthetic default-argument constructor, which is found by reflection and cached.
 * toJson writes all eleven keys in a fixed order and hands the address to the adapter Moshi
 * supplies for PaymentMethodAddress.
 */
package br.com.pelsavio.core.sharedPreferences.paymentdata.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class PaymentMethodItemJsonAdapter(
    moshi: Moshi,
) : JsonAdapter<PaymentMethodItem>() {
    /**
     * The index in this list is the value selectName returns, so reordering it would send values
     * into the wrong branch.
     */
    private val options: JsonReader.Options =
        JsonReader.Options.of(
            "expYear",
            "expMonth",
            "holderName",
            "tokenId",
            "bin",
            "lastDigits",
            "cardFlagEnumValue",
            "bankName",
            "addressItem",
            "isPaymentDefault",
            "isPaymentExpired",
        )

    /**
     * Shared by all eight string fields; the field name given is only the first of them.
     */
    private val stringAdapter: JsonAdapter<String?> =
        moshi.adapter(
            String::class.java,
            emptySet(),
            "expYear",
        )

    /**
     * Resolved through Moshi, so nested addresses go through whatever adapter is registered for
     * PaymentMethodAddress.
     */
    private val paymentMethodAddressAdapter: JsonAdapter<PaymentMethodAddress?> =
        moshi.adapter(
            PaymentMethodAddress::class.java,
            emptySet(),
            "addressItem",
        )

    /**
     * Built for the primitive type; in fromJson a null result from it becomes an unexpectedNull
     * error instead of falling back to false.
     */
    private val booleanAdapter: JsonAdapter<Boolean> =
        moshi.adapter(
            Boolean::class.javaPrimitiveType!!,
            emptySet(),
            "isPaymentDefault",
        )

    /**
     * Caches the reflective constructor lookup. It is volatile so a value set on one thread is
     * seen by others, and concurrent first calls just store the same constructor.
     */
    @Volatile
    private var constructorRef: Constructor<PaymentMethodItem>? =
        null

    override fun fromJson(reader: JsonReader): PaymentMethodItem {
        var expYear: String? = null
        var expMonth: String? = null
        var holderName: String? = null
        var tokenId: String? = null
        var bin: String? = null
        var lastDigits: String? = null
        var cardFlagEnumValue: String? = null
        var bankName: String? = null
        var addressItem: PaymentMethodAddress? = null
        var isPaymentDefault: Boolean = false
        var isPaymentExpired: Boolean = false
        // Bits 9 and 10 stay set while the matching defaulted parameter was not read
        var mask: Int = -1

        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> expYear = stringAdapter.fromJson(reader)
                1 -> expMonth = stringAdapter.fromJson(reader)
                2 -> holderName = stringAdapter.fromJson(reader)
                3 -> tokenId = stringAdapter.fromJson(reader)
                4 -> bin = stringAdapter.fromJson(reader)
                5 -> lastDigits = stringAdapter.fromJson(reader)
                6 -> cardFlagEnumValue = stringAdapter.fromJson(reader)
                7 -> bankName = stringAdapter.fromJson(reader)
                8 -> addressItem = paymentMethodAddressAdapter.fromJson(reader)
                9 -> {
                    isPaymentDefault = booleanAdapter.fromJson(reader)
                        ?: throw Util.unexpectedNull("isPaymentDefault", "isPaymentDefault", reader)
                    // Clearing bit 9 (0x200, 512) records that isPaymentDefault came from the
                    // input; with bit 10 (1024) cleared as well, the mask becomes -1 - 512 - 1024
                    // = -1537.
                    mask = mask and 0x200.inv()
                }

                10 -> {
                    isPaymentExpired = booleanAdapter.fromJson(reader)
                        ?: throw Util.unexpectedNull("isPaymentExpired", "isPaymentExpired", reader)
                    mask = mask and 0x400.inv()
                }

                -1 -> {
                    // Keys not in the option table are skipped together with their value,
                    // including nested objects.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()

        // Both defaulted values were read, so the primary constructor can be used
        if (mask == -1537) {
            return PaymentMethodItem(
                expYear = expYear,
                expMonth = expMonth,
                holderName = holderName,
                tokenId = tokenId,
                bin = bin,
                lastDigits = lastDigits,
                cardFlagEnumValue = cardFlagEnumValue,
                bankName = bankName,
                addressItem = addressItem,
                isPaymentDefault = isPaymentDefault,
                isPaymentExpired = isPaymentExpired,
            )
        } else {
            // This branch runs when a flag was absent. With only isPaymentDefault present the mask
            // is -513, so bit 10 still asks the constructor to use the default for
            // isPaymentExpired. Bits 0 to 8 are also set but are ignored, because those parameters
            // have no defaults.
            val localConstructor =
                constructorRef
                    ?: PaymentMethodItem::class.java.getDeclaredConstructor(
                        String::class.java,
                        String::class.java,
                        String::class.java,
                        String::class.java,
                        String::class.java,
                        String::class.java,
                        String::class.java,
                        String::class.java,
                        PaymentMethodAddress::class.java,
                        Boolean::class.javaPrimitiveType!!,
                        Boolean::class.javaPrimitiveType!!,
                        Int::class.javaPrimitiveType!!,
                        Util.DEFAULT_CONSTRUCTOR_MARKER,
                    ).also { constructorRef = it }
            // The trailing mask and null marker fill the two extra parameters of the synthetic
            // constructor; the value passed for a still-flagged boolean is discarded in favour of
            // its default.
            return localConstructor.newInstance(
                expYear,
                expMonth,
                holderName,
                tokenId,
                bin,
                lastDigits,
                cardFlagEnumValue,
                bankName,
                addressItem,
                isPaymentDefault,
                isPaymentExpired,
                mask,
                null,
            )
        }
    }

    override fun toJson(
        writer: JsonWriter,
        value_: PaymentMethodItem?,
    ) {
        // A null item is rejected rather than written as JSON null.
        if (value_ == null) {
            throw NullPointerException(
                "value_ was null! Wrap in .nullSafe() to write nullable values.",
            )
        }

        writer.beginObject()
        writer.name("expYear")
        stringAdapter.toJson(writer, value_.expYear)

        writer.name("expMonth")
        stringAdapter.toJson(writer, value_.expMonth)

        writer.name("holderName")
        stringAdapter.toJson(writer, value_.holderName)

        writer.name("tokenId")
        stringAdapter.toJson(writer, value_.tokenId)

        writer.name("bin")
        stringAdapter.toJson(writer, value_.bin)

        writer.name("lastDigits")
        stringAdapter.toJson(writer, value_.lastDigits)

        writer.name("cardFlagEnumValue")
        stringAdapter.toJson(writer, value_.cardFlagEnumValue)

        writer.name("bankName")
        stringAdapter.toJson(writer, value_.bankName)

        // A null address is passed to the nested adapter as it is, so how it appears depends on
        // that adapter.
        writer.name("addressItem")
        paymentMethodAddressAdapter.toJson(writer, value_.addressItem)

        writer.name("isPaymentDefault")
        booleanAdapter.toJson(writer, value_.isPaymentDefault)

        writer.name("isPaymentExpired")
        booleanAdapter.toJson(writer, value_.isPaymentExpired)

        writer.endObject()
    }

    override fun toString(): String = "GeneratedJsonAdapter(${"PaymentMethodItem"})"
}
