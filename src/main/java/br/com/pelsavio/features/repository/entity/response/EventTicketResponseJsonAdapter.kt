/*
 * Converts EventTicketResponse to and from JSON with Moshi by reading a JSON object key by key and
 * writing all twelve properties back under the same key names. fromJson matches each key against
 * the options table and decodes its value with one of the shared per-type adapters. It rejects
 * nulls for required properties. For seven properties it clears a bit in a mask: when all seven
 * were seen, the primary constructor is called directly; otherwise a default-argument constructor,
 * found by reflection, takes the mask and fills in the rest. That constructor is looked up once
 * and cached in a volatile field that every call shares.
 */
package br.com.pelsavio.features.repository.entity.response

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import java.lang.reflect.Constructor
import com.squareup.moshi.internal.Util

/**
 * See [EventTicketResponse]
 */
internal class EventTicketResponseJsonAdapter(moshi: Moshi) :
    JsonAdapter<EventTicketResponse>() {
    /**
     * Key order matters because selectName returns the index of the matched key and each branch in
     * fromJson is keyed to that index, so "description" is 2 and "hide" is 11. The JSON keys
     * "description" and "guidedTourTicket" feed the Kotlin properties about and guidedTour.
     */
    private val options: JsonReader.Options = JsonReader.Options.of(
        "type", "name", "description",
        "price", "priceCurrency", "language", "guidedTourTicket", "parentId", "halfPrice",
        "halfPriceDescription", "limitedEvent", "hide"
    )
    /**
     * Shared by type, name and priceCurrency in both directions; on reading, every caller checks
     * the result and throws if it is null.
     */
    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
        "type")
    private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
        emptySet(), "about")
    /**
     * The primitive classes back price, guidedTour and halfPrice, which fromJson never accepts as
     * null, while hide uses the boxed Boolean class so that a JSON null can be kept.
     */
    private val doubleAdapter: JsonAdapter<Double> = moshi.adapter(Double::class.javaPrimitiveType!!,
        emptySet(), "price")
    private val booleanAdapter: JsonAdapter<Boolean> = moshi.adapter(Boolean::class.javaPrimitiveType!!,
        emptySet(), "guidedTour")
    private val limitedEventTicketResponseAdapter: JsonAdapter<LimitedEventTicketResponse> =
        moshi.adapter(LimitedEventTicketResponse::class.java, emptySet(), "limitedEvent")
    private val nullableBooleanAdapter: JsonAdapter<Boolean?> = moshi.adapter(Boolean::class.javaObjectType,
        emptySet(), "hide")

    /**
     * Holds the default-argument constructor after its first reflective lookup. It is volatile so
     * a value stored by one thread is seen by others, and a race between threads only repeats the
     * lookup.
     */
    @Volatile
    private var cachedConstructor: Constructor<EventTicketResponse>? = null

    override fun fromJson(reader: JsonReader): EventTicketResponse? {
        // Starts with every bit set. Bit n matches constructor parameter n, with type as 0 and
        // hide as 11. A bit still set when the default-argument constructor runs makes that
        // parameter take its declared default.
        var localMask = -1
        var type: String? = null
        var name: String? = null
        var about: String? = null
        var price: Double? = null
        var priceCurrency: String? = null
        var language: String? = null
        var guidedTour: Boolean? = null
        var parentId: String? = null
        // Starts as false rather than null so that a non-null value can be handed to the
        // reflective constructor's primitive parameter when the key is absent; bit 8 then stays
        // set, so the constructor uses the default instead.
        var halfPrice: Boolean? = false
        var halfPriceDescription: String? = null
        var limitedEvent: LimitedEventTicketResponse? = null
        var hide: Boolean? = null

        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    // An unknown key is consumed together with its value and ignored, so extra
                    // fields in the payload do not fail parsing.
                    reader.skipName()
                    reader.skipValue()
                }
                0 -> {
                    type = stringAdapter.fromJson(reader)
                    // A JSON null for a required property fails at once, naming both the property
                    // and the JSON key; an absent key is caught only after the object ends, by
                    // missingProperty.
                    if (type == null) {
                        throw Util.unexpectedNull("type", "type", reader)
                    }
                }
                1 -> {
                    name = stringAdapter.fromJson(reader)
                    if (name == null) {
                        throw Util.unexpectedNull("name", "name", reader)
                    }
                }
                2 -> {
                    about = nullableStringAdapter.fromJson(reader)
                    // Clears bit 2 so that about is taken from the JSON even when the value there
                    // is null; a present null overrides the default instead of falling back to it.
                    localMask = localMask and 0xfffffffb.toInt()
                }
                3 -> {
                    price = doubleAdapter.fromJson(reader)
                    if (price == null) {
                        throw Util.unexpectedNull("price", "price", reader)
                    }
                }
                4 -> {
                    priceCurrency = stringAdapter.fromJson(reader)
                    if (priceCurrency == null) {
                        throw Util.unexpectedNull("priceCurrency", "priceCurrency", reader)
                    }
                }
                5 -> {
                    language = nullableStringAdapter.fromJson(reader)
                    localMask = localMask and 0xffffffdf.toInt()
                }
                6 -> {
                    guidedTour = booleanAdapter.fromJson(reader)
                    if (guidedTour == null) {
                        // The error pairs the Kotlin property guidedTour with the JSON key
                        // guidedTourTicket.
                        throw Util.unexpectedNull("guidedTour", "guidedTourTicket", reader)
                    }
                }
                7 -> {
                    parentId = nullableStringAdapter.fromJson(reader)
                    localMask = localMask and 0xffffff7f.toInt()
                }
                8 -> {
                    halfPrice = booleanAdapter.fromJson(reader)
                    if (halfPrice == null) {
                        throw Util.unexpectedNull("halfPrice", "halfPrice", reader)
                    }
                    // halfPrice goes through the non-null check above first, so only a real
                    // boolean clears bit 8.
                    localMask = localMask and 0xfffffeff.toInt()
                }
                9 -> {
                    halfPriceDescription = nullableStringAdapter.fromJson(reader)
                    localMask = localMask and 0xfffffdff.toInt()
                }
                10 -> {
                    limitedEvent = limitedEventTicketResponseAdapter.fromJson(reader)
                    localMask = localMask and 0xfffffbff.toInt()
                }
                11 -> {
                    // Clears bit 11, so an explicit JSON null reaches the constructor as null
                    // rather than as the default.
                    hide = nullableBooleanAdapter.fromJson(reader)
                    localMask = localMask and 0xfffff7ff.toInt()
                }
            }
        }
        reader.endObject()
        // 0xfffff05b is -1 with bits 2, 5, 7, 8, 9, 10 and 11 cleared, one bit for each tracked
        // property. Example: a payload without "hide" leaves bit 11 set, giving 0xfffff85b, so the
        // reflective branch runs and hide gets its default. With all seven keys present, the plain
        // constructor runs, and halfPrice!! cannot fail because bit 8 is cleared only after a
        // non-null read.
        return if (localMask == 0xfffff05b.toInt()) {
            // All parameters with defaults are set, invoke the constructor directly
            EventTicketResponse(
                type = type ?: throw Util.missingProperty("type", "type", reader),
                name = name ?: throw Util.missingProperty("name", "name", reader),
                about = about,
                price = price ?: throw Util.missingProperty("price", "price", reader),
                priceCurrency = priceCurrency ?: throw Util.missingProperty("priceCurrency",
                    "priceCurrency", reader),
                language = language,
                guidedTour = guidedTour ?: throw Util.missingProperty("guidedTour", "guidedTourTicket",
                    reader),
                parentId = parentId,
                halfPrice = halfPrice!!,
                halfPriceDescription = halfPriceDescription,
                limitedEvent = limitedEvent,
                hide = hide
            )
        } else {
            // Reflection with all or some parameters with defaults
            val localConstructor: Constructor<EventTicketResponse> = this.cachedConstructor
                ?: EventTicketResponse::class.java.getDeclaredConstructor(
                    String::class.java, String::class.java, String::class.java,
                    Double::class.javaPrimitiveType, String::class.java, String::class.java,
                    Boolean::class.javaPrimitiveType, String::class.java,
                    Boolean::class.javaPrimitiveType, String::class.java,
                    LimitedEventTicketResponse::class.java, Boolean::class.javaObjectType,
                    Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER
                ).also { this.cachedConstructor = it }
            // Arguments follow the parameter order of the lookup above: the mask comes right after
            // hide, and the trailing null fills the marker parameter. Required properties are
            // still checked while the arguments are built, so a missing type, name, price,
            // priceCurrency or guidedTour throws before any object is created.
            localConstructor.newInstance(
                type ?: throw Util.missingProperty("type", "type", reader),
                name ?: throw Util.missingProperty("name", "name", reader),
                about,
                price ?: throw Util.missingProperty("price", "price", reader),
                priceCurrency ?: throw Util.missingProperty("priceCurrency", "priceCurrency", reader),
                language,
                guidedTour ?: throw Util.missingProperty("guidedTour", "guidedTourTicket", reader),
                parentId,
                halfPrice,
                halfPriceDescription,
                limitedEvent,
                hide,
                localMask,
                null
            )
        }
    }

    /**
     * Hands every property, null or not, to its adapter in a fixed order, under the same keys that
     * fromJson matches.
     */
    override fun toJson(writer: JsonWriter, value_: EventTicketResponse?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("type")
        stringAdapter.toJson(writer, value_.type)
        writer.name("name")
        stringAdapter.toJson(writer, value_.name)
        writer.name("description")
        nullableStringAdapter.toJson(writer, value_.about)
        writer.name("price")
        doubleAdapter.toJson(writer, value_.price)
        writer.name("priceCurrency")
        stringAdapter.toJson(writer, value_.priceCurrency)
        writer.name("language")
        nullableStringAdapter.toJson(writer, value_.language)
        writer.name("guidedTourTicket")
        booleanAdapter.toJson(writer, value_.guidedTour)
        writer.name("parentId")
        nullableStringAdapter.toJson(writer, value_.parentId)
        writer.name("halfPrice")
        booleanAdapter.toJson(writer, value_.halfPrice)
        writer.name("halfPriceDescription")
        nullableStringAdapter.toJson(writer, value_.halfPriceDescription)
        writer.name("limitedEvent")
        limitedEventTicketResponseAdapter.toJson(writer, value_.limitedEvent)
        writer.name("hide")
        nullableBooleanAdapter.toJson(writer, value_.hide)
        writer.endObject()
    }

    override fun toString(): String = "GeneratedJsonAdapter(EventTicketResponse)"
}
