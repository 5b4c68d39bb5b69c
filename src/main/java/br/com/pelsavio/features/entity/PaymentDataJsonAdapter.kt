/*
 * Converts PaymentData to and from JSON using Moshi's streaming reader and writer. The constructor
 * obtains the nested-value adapters from the Moshi instance once, and both directions share them.
 * fromJson matches each field name against a fixed options table and records in a bit mask which
 * properties it saw. It then calls the primary constructor when all thirteen appeared, or a
 * reflected defaults constructor that receives the mask. toJson writes the same thirteen names in
 * the same order.
 */
package br.com.pelsavio.features.entity

import br.com.pelsavio.features.entity.address.AddressItem
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.Moshi as JsonConverter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonReader.Options as JsonReaderOptions
import com.squareup.moshi.JsonWriter
import java.lang.reflect.Constructor
import com.squareup.moshi.internal.Util as JsonUtil
import text.TextFormatter

public class PaymentDataJsonAdapter(
    moshi: JsonConverter
) : JsonAdapter<PaymentData>() {
    /**
     * Each name's position here is the index selectName returns, and the when branches and mask
     * bits in fromJson depend on it, so reordering or inserting a name means renumbering both to
     * match.
     */
    public val options: JsonReaderOptions = JsonReaderOptions.of("cvv", "tokenId", "billingAddress", "lastDigits", "expYear", "expMonth", "holderName", "bank", "isPaymentDefault", "isPaymentExpired", "paymentType", "cardFlagName", "cardFlagImage")

    /**
     * One nullable String adapter is reused for all seven string properties.
     */
    public val stringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java, emptySet(), "cvv")

    public val addressItemAdapter: JsonAdapter<AddressItem?> = moshi.adapter(AddressItem::class.java, emptySet(), "billingAddress")

    /**
     * This adapter is obtained for the primitive boolean type, so fromJson checks for a JSON null
     * itself and raises unexpectedNull instead of storing it.
     */
    public val booleanAdapter: JsonAdapter<Boolean> =
        moshi.adapter(Boolean::class.javaPrimitiveType!!, emptySet(), "isPaymentDefault")

    public val paymentTypeAdapter: JsonAdapter<PaymentType> =
        moshi.adapter(PaymentType::class.java, emptySet(), "paymentType")

    /**
     * cardFlagName and cardFlagImage share this adapter, and the boxed Int type lets both accept
     * JSON null.
     */
    public val integerAdapter: JsonAdapter<Int?> = moshi.adapter(Int::class.javaObjectType, emptySet(), "cardFlagName")

    /**
     * Holds the reflected defaults constructor after its first lookup in fromJson. It is volatile
     * so a value set on one thread is seen by others, and a repeated lookup only replaces it with
     * an equivalent one.
     */
    @Volatile
    public var constructorRef: Constructor<PaymentData>? = null

    public override fun toString(): String = TextFormatter.buildString(33, "GeneratedJsonAdapter(PaymentData)", "toString(...)")

    public override fun fromJson(reader: JsonReader): PaymentData {
        // The non-null properties start with placeholders; their mask bits, not these values,
        // record whether the JSON supplied them.
        var isPaymentDefault: Boolean = false
        var isPaymentExpired: Boolean = false
        var paymentType: PaymentType? = null
        reader.beginObject()
        // Each bit stands for a property; a cleared bit means the property was read
        var mask: Int = -1
        var cvv: String? = null
        var tokenId: String? = null
        var billingAddress: br.com.pelsavio.features.entity.address.AddressItem? = null
        var lastDigits: String? = null
        var expYear: String? = null
        var expMonth: String? = null
        var holderName: String? = null
        var bank: String? = null
        var cardFlagName: Int? = null
        var cardFlagImage: Int? = null
        while (reader.hasNext()) {
            when (reader.selectName(this.options)) {
                -1 -> {
                    // Index -1 means the name is not in options, so the name and its whole value,
                    // nested objects included, are consumed and ignored.
                    reader.skipName()
                    reader.skipValue()
                }

                0 -> {
                    // Clearing bit 0 (mask and 0xfffffffe) marks cvv as present even when its
                    // value is null; each later branch clears the bit equal to its index.
                    cvv = this.stringAdapter.fromJson(reader)
                    mask = mask and 0xfffffffe.toInt()
                }

                1 -> {
                    tokenId = this.stringAdapter.fromJson(reader)
                    mask = mask and 0xfffffffd.toInt()
                }

                2 -> {
                    billingAddress = this.addressItemAdapter.fromJson(reader)
                    mask = mask and 0xfffffffb.toInt()
                }

                3 -> {
                    lastDigits = this.stringAdapter.fromJson(reader)
                    mask = mask and 8.inv()
                }

                4 -> {
                    expYear = this.stringAdapter.fromJson(reader)
                    mask = mask and 0x10.inv()
                }

                5 -> {
                    expMonth = this.stringAdapter.fromJson(reader)
                    mask = mask and 0x20.inv()
                }

                6 -> {
                    holderName = this.stringAdapter.fromJson(reader)
                    mask = mask and 0x40.inv()
                }

                7 -> {
                    bank = this.stringAdapter.fromJson(reader)
                    mask = mask and 0x80.inv()
                }

                8 -> {
                    // A JSON null here throws, while a missing key leaves bit 8 set so the
                    // constructor's default is used.
                    val checked = this.booleanAdapter.fromJson(reader) ?: throw JsonUtil.unexpectedNull("isPaymentDefault", "isPaymentDefault", reader)
                    isPaymentDefault = checked
                    mask = 0xfffffeff.toInt() and mask
                }

                9 -> {
                    val checked = this.booleanAdapter.fromJson(reader) ?: throw JsonUtil.unexpectedNull("isPaymentExpired", "isPaymentExpired", reader)
                    isPaymentExpired = checked
                    mask = mask and 0xfffffdff.toInt()
                }

                10 -> {
                    // paymentType may not be null in the model, so a JSON null throws instead of
                    // clearing bit 10.
                    paymentType = this.paymentTypeAdapter.fromJson(reader)
                    val checked = paymentType
                    if (checked != null) {
                        paymentType = checked
                        mask = mask and 0xfffffbff.toInt()
                    } else {
                        throw JsonUtil.unexpectedNull("paymentType", "paymentType", reader)
                    }
                }

                11 -> {
                    cardFlagName = this.integerAdapter.fromJson(reader)
                    mask = mask and 0xfffff7ff.toInt()
                }

                12 -> {
                    cardFlagImage = this.integerAdapter.fromJson(reader)
                    mask = mask and 0xffffefff.toInt()
                }
            }
        }
        reader.endObject()
        // All thirteen properties were present
        if (mask == -8192) {
            // Clearing bits 0 to 12 gives -1 and not 0x1FFF = 0xFFFFE000, which is -8192. Only on
            // this path is paymentType known to be non-null, so the cast cannot fail.
            return PaymentData(
                cvv = cvv,
                tokenId = tokenId,
                billingAddress = billingAddress,
                lastDigits = lastDigits,
                expYear = expYear,
                expMonth = expMonth,
                holderName = holderName,
                bank = bank,
                isPaymentDefault = isPaymentDefault,
                isPaymentExpired = isPaymentExpired,
                paymentType = paymentType as PaymentType,
                cardFlagName = cardFlagName,
                cardFlagImage = cardFlagImage
            )
        }

        // Reaching here means at least one key was absent. Example: JSON without bank keeps bit 7
        // set, so mask is -8192 or 0x80 = -8064.
        var constructor = this.constructorRef
        if (constructor == null) {
            // The parameter list mirrors PaymentData's properties followed by an Int mask and the
            // marker class, which is the shape Kotlin gives the synthetic constructor that fills
            // defaulted parameters. If PaymentData's properties or their types change, this list
            // must change with them or the lookup throws NoSuchMethodException.
            constructor = PaymentData::class.java.getDeclaredConstructor(
                String::class.java,
                String::class.java,
                AddressItem::class.java,
                String::class.java,
                String::class.java,
                String::class.java,
                String::class.java,
                String::class.java,
                Boolean::class.javaPrimitiveType!!,
                Boolean::class.javaPrimitiveType!!,
                PaymentType::class.java,
                Int::class.javaObjectType,
                Int::class.javaObjectType,
                Int::class.javaPrimitiveType!!,
                JsonUtil.DEFAULT_CONSTRUCTOR_MARKER
            ).also { this.constructorRef = it }
        }

        // Set mask bits tell the synthetic constructor which parameters to replace with their
        // declared defaults, and the final null fills the marker slot. Values passed for absent
        // properties are placeholders that get ignored.
        return constructor.newInstance(
            cvv,
            tokenId,
            billingAddress,
            lastDigits,
            expYear,
            expMonth,
            holderName,
            bank,
            isPaymentDefault,
            isPaymentExpired,
            paymentType,
            cardFlagName,
            cardFlagImage,
            mask,
            null
        )
    }

    public override fun toJson(writer: JsonWriter, value_: PaymentData?) {
        // Null is rejected here, so callers that need null output must wrap this adapter with
        // nullSafe, as the message says.
        val entity: PaymentData = value_ ?: throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")

        // Every property is written on each call, null ones included, in the same order as the
        // options table; whether null entries appear in the output is left to the writer.
        writer.beginObject()
        writer.name("cvv")
        this.stringAdapter.toJson(writer, entity.cvv)
        writer.name("tokenId")
        this.stringAdapter.toJson(writer, entity.tokenId)
        writer.name("billingAddress")
        this.addressItemAdapter.toJson(writer, entity.billingAddress)
        writer.name("lastDigits")
        this.stringAdapter.toJson(writer, entity.lastDigits)
        writer.name("expYear")
        this.stringAdapter.toJson(writer, entity.expYear)
        writer.name("expMonth")
        this.stringAdapter.toJson(writer, entity.expMonth)
        writer.name("holderName")
        this.stringAdapter.toJson(writer, entity.holderName)
        writer.name("bank")
        this.stringAdapter.toJson(writer, entity.bank)
        writer.name("isPaymentDefault")
        this.booleanAdapter.toJson(writer, entity.isPaymentDefault)
        writer.name("isPaymentExpired")
        this.booleanAdapter.toJson(writer, entity.isPaymentExpired)
        writer.name("paymentType")
        this.paymentTypeAdapter.toJson(writer, entity.paymentType)
        writer.name("cardFlagName")
        this.integerAdapter.toJson(writer, entity.cardFlagName)
        writer.name("cardFlagImage")
        this.integerAdapter.toJson(writer, entity.cardFlagImage)
        writer.endObject()
    }
}
