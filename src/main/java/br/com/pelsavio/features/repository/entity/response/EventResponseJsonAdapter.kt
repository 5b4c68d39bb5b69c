/*
 * Converts EventResponse to and from JSON with Moshi. Each property's value goes to a child
 * adapter that is looked up once from the Moshi instance when the adapter is built. Reading walks
 * the object's keys by their index in a fixed option list and keeps each value in a local
 * variable. A bit mask records which of the properties that have defaults actually appeared. A
 * required property that is absent or null raises a Moshi error. If every defaultable key was
 * seen, the constructor is called directly; otherwise a cached reflective constructor receives the
 * mask, so the class fills in its own defaults.
 */
package br.com.pelsavio.features.repository.entity.response

import text.TextFormatter
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.Moshi as JsonConverter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonReader.Options as JsonReaderOptions
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Types
import java.lang.reflect.Constructor
import com.squareup.moshi.internal.Util as JsonUtil

/**
 * Apart from the constructor cached on first use, the adapter keeps no per-call state, so one
 * instance can be reused for repeated reads and writes.
 */
class EventResponseJsonAdapter(moshi: JsonConverter) : JsonAdapter<EventResponse>() {
    /**
     * Volatile, so a constructor stored by one thread is visible to others; until a thread sees
     * it, that thread may repeat the reflective lookup itself.
     */
    @Volatile
    private var cachedConstructor: Constructor<EventResponse>? = null

    /**
     * The order matters because selectName returns an index into this list and the when branches
     * in fromJson depend on those positions. For example, index 10 is the key "place", whose value
     * fills seatsInfo.
     */
    private val options: JsonReaderOptions = JsonReaderOptions.of(
        "type",
        "sessions",
        "image",
        "name",
        "videoGuided",
        "guidedTour",
        "languages",
        "description",
        "referencePrice",
        "informations",
        "place",
        "address",
        "availability",
        "placeDescription",
    )
    /**
     * Used only for "type". A JSON null read through it is turned into an unexpectedNull error in
     * fromJson rather than by the adapter.
     */
    private val stringAdapter: JsonAdapter<String> = moshi.adapter(
        String::class.java,
        emptySet(),
        "type",
    )
    /**
     * Built from a parameterized List type so Moshi supplies an adapter that decodes each element
     * as SessionResponse.
     */
    private val sessionsAdapter: JsonAdapter<List<SessionResponse>> = moshi.adapter(
        Types.newParameterizedType(
            List::class.java,
            SessionResponse::class.java,
        ),
        emptySet(),
        "sessions",
    )
    private val imageAdapter:
        JsonAdapter<EventImageResponse> = moshi.adapter(
        EventImageResponse::class.java,
        emptySet(),
        "image",
    )
    /**
     * Shared by name, description, seatsInfo and placeDescription. The third argument only labels
     * the field in Moshi's lookup errors and does not limit which property uses the adapter.
     */
    private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(
        String::class.java,
        emptySet(),
        "name",
    )
    /**
     * Looked up for the primitive boolean type and reused for both videoGuided and guidedTour.
     */
    private val booleanAdapter: JsonAdapter<Boolean> = moshi.adapter(
        Boolean::class.javaPrimitiveType!!,
        emptySet(),
        "videoGuided",
    )
    private val languagesAdapter: JsonAdapter<List<String>> = moshi.adapter(
        Types.newParameterizedType(
            List::class.java,
            String::class.java,
        ),
        emptySet(),
        "languages",
    )
    /**
     * Primitive double adapter for referencePrice. Null is still rejected in fromJson, because the
     * local holding the value is a nullable Double.
     */
    private val doubleAdapter: JsonAdapter<Double> = moshi.adapter(
        Double::class.javaPrimitiveType!!,
        emptySet(),
        "referencePrice",
    )
    /**
     * Reads the "informations" key, and its value is passed to the constructor parameter named
     * information.
     */
    private val informationsAdapter: JsonAdapter<List<EventInformationResponse>> = moshi.adapter(
        Types.newParameterizedType(
            List::class.java,
            EventInformationResponse::class.java,
        ),
        emptySet(),
        "information",
    )
    private val addressAdapter: JsonAdapter<EventAddressResponse> = moshi.adapter(
        EventAddressResponse::class.java,
        emptySet(),
        "address",
    )
    private val availabilityAdapter: JsonAdapter<AvailabilityResponse> = moshi.adapter(
        AvailabilityResponse::class.java,
        emptySet(),
        "availability",
    )

    /**
     * Every local starts as null, so an absent key can be told apart from a present one. The mask
     * starts with all bits set, and a bit is cleared whenever one of the six defaultable keys is
     * read, even if its value is null. As a result, an explicit JSON null replaces the class
     * default.
     */
    override fun fromJson(reader: JsonReader): EventResponse {
        reader.beginObject()
        var mask = -1
        var type: String? = null
        var sessions: List<SessionResponse>? = null
        var image: EventImageResponse? = null
        var name: String? = null
        var videoGuided: Boolean? = null
        var guidedTour: Boolean? = null
        var languages: List<String>? = null
        var description: String? = null
        var referencePrice: Double? = null
        var informations: List<EventInformationResponse>? = null
        var seatsInfo: String? = null
        var address: EventAddressResponse? = null
        var availability: AvailabilityResponse? = null
        var placeDescription: String? = null
        while (reader.hasNext()) {
            // If a key appears twice, the later value overwrites the earlier one. For a
            // defaultable key, the bit simply stays cleared.
            when (reader.selectName(options)) {
                -1 -> {
                    // An unknown key has both its name and its value skipped, so the reader stays
                    // positioned at the next key.
                    reader.skipName()
                    reader.skipValue()
                }

                0 -> {
                    // A key present with a JSON null fails here with unexpectedNull. An absent key
                    // fails after the loop with missingProperty.
                    type = stringAdapter.fromJson(reader) ?: throw JsonUtil.unexpectedNull(
                        "type",
                        "type",
                        reader,
                    )
                }

                1 -> {
                    sessions = sessionsAdapter.fromJson(reader) ?: throw JsonUtil.unexpectedNull(
                        "sessions",
                        "sessions",
                        reader,
                    )
                }

                2 -> {
                    image = imageAdapter.fromJson(reader) ?: throw JsonUtil.unexpectedNull(
                        "image",
                        "image",
                        reader,
                    )
                }

                3 -> {
                    name = nullableStringAdapter.fromJson(reader)
                    // Bit 3 is name's zero-based position among the constructor parameters. The
                    // synthetic defaults constructor reads the bits at these parameter positions.
                    mask = mask and 0x0000_0008.inv()
                }

                4 -> {
                    videoGuided = booleanAdapter.fromJson(reader) ?: throw JsonUtil.unexpectedNull(
                        "videoGuided",
                        "videoGuided",
                        reader,
                    )
                }

                5 -> guidedTour = booleanAdapter.fromJson(reader) ?: throw JsonUtil.unexpectedNull(
                    "guidedTour",
                    "guidedTour",
                    reader,
                )

                6 -> {
                    languages = languagesAdapter.fromJson(reader)
                    // Bit 6 is the position of languages among the constructor parameters.
                    mask = mask and 0x0000_0040.inv()
                }

                7 -> {
                    description = nullableStringAdapter.fromJson(reader)
                    mask = mask and 0x0000_0080.inv()
                }

                8 -> {
                    referencePrice = doubleAdapter.fromJson(reader) ?: throw JsonUtil.unexpectedNull(
                        "referencePrice",
                        "referencePrice",
                        reader,
                    )
                }

                9 -> {
                    informations = informationsAdapter.fromJson(reader)
                    mask = mask and 0x0000_0200.inv()
                }

                10 -> {
                    // Filled from the JSON key "place" at position 10 in options. Bit 10 is
                    // seatsInfo's parameter position.
                    seatsInfo = nullableStringAdapter.fromJson(reader)
                    mask = mask and 0x0000_0400.inv()
                }

                11 -> address = addressAdapter.fromJson(reader) ?: throw JsonUtil.unexpectedNull(
                    "address",
                    "address",
                    reader,
                )

                12 -> availability = availabilityAdapter.fromJson(reader) ?: throw JsonUtil.unexpectedNull(
                    "availability",
                    "availability",
                    reader,
                )

                13 -> {
                    placeDescription = nullableStringAdapter.fromJson(reader)
                    // Bit 13 belongs to placeDescription, the last constructor parameter.
                    mask = mask and 0x0000_2000.inv()
                }
            }
        }
        reader.endObject()
        // 0xFFFF_D937 is -1 with bits 3, 6, 7, 9, 10 and 13 cleared, which together make 0x26C8.
        // Equality therefore means every defaultable key appeared and no default is needed. For
        // example, if only languages is absent, bit 6 stays set, the mask is 0xFFFF_D977, and the
        // reflective path is taken.
        if (mask == 0xFFFF_D937.toInt()) {
            // All parameters with defaults are set, invoke the constructor directly
            return EventResponse(
                type = type ?: throw JsonUtil.missingProperty("type", "type", reader),
                sessions = sessions ?: throw JsonUtil.missingProperty("sessions", "sessions", reader),
                image = image ?: throw JsonUtil.missingProperty("image", "image", reader),
                name = name,
                videoGuided = videoGuided ?: throw JsonUtil.missingProperty(
                    "videoGuided",
                    "videoGuided",
                    reader,
                ),
                guidedTour = guidedTour ?: throw JsonUtil.missingProperty("guidedTour", "guidedTour", reader),
                languages = languages,
                description = description,
                referencePrice = referencePrice ?: throw JsonUtil.missingProperty(
                    "referencePrice",
                    "referencePrice",
                    reader,
                ),
                information = informations,
                seatsInfo = seatsInfo,
                address = address ?: throw JsonUtil.missingProperty("address", "address", reader),
                availability = availability ?: throw JsonUtil.missingProperty(
                    "availability",
                    "availability",
                    reader,
                ),
                placeDescription = placeDescription
            )
        } else {
            // Reflectively invoke the synthetic defaults constructor
            @Suppress("UNCHECKED_CAST")
            val localConstructor = cachedConstructor ?: EventResponse::class.java.getDeclaredConstructor(
                String::class.java,
                List::class.java,
                EventImageResponse::class.java,
                String::class.java,
                Boolean::class.javaPrimitiveType,
                Boolean::class.javaPrimitiveType,
                List::class.java,
                String::class.java,
                Double::class.javaPrimitiveType,
                List::class.java,
                String::class.java,
                EventAddressResponse::class.java,
                AvailabilityResponse::class.java,
                String::class.java,
                Int::class.javaPrimitiveType,
                JsonUtil.DEFAULT_CONSTRUCTOR_MARKER,
            ).also { cachedConstructor = it }
            // The arguments follow the synthetic constructor: the fourteen properties, then the
            // mask that marks which parameters take their defaults, then a null marker. For an
            // absent defaultable key the local null is passed, and the default replaces it.
            return localConstructor.newInstance(
                type ?: throw JsonUtil.missingProperty("type", "type", reader),
                sessions ?: throw JsonUtil.missingProperty("sessions", "sessions", reader),
                image ?: throw JsonUtil.missingProperty("image", "image", reader),
                name,
                videoGuided ?: throw JsonUtil.missingProperty("videoGuided", "videoGuided", reader),
                guidedTour ?: throw JsonUtil.missingProperty("guidedTour", "guidedTour", reader),
                languages,
                description,
                referencePrice ?: throw JsonUtil.missingProperty("referencePrice", "referencePrice", reader),
                informations,
                seatsInfo,
                address ?: throw JsonUtil.missingProperty("address", "address", reader),
                availability ?: throw JsonUtil.missingProperty("availability", "availability", reader),
                placeDescription,
                mask,
                /* DefaultConstructorMarker */ null,
            )
        }
    }

    /**
     * Throws instead of writing a null object, so callers that need nullable output wrap the
     * adapter with nullSafe(). Keys use the same names as options, so seatsInfo is written as
     * "place" and information as "informations", and fromJson can read the output back.
     */
    override fun toJson(writer: JsonWriter, value: EventResponse?) {
        if (value == null) {
            throw NullPointerException(
                "value_ was null! Wrap in .nullSafe() to write nullable values.",
            )
        }
        writer.beginObject()
        writer.name("type")
        stringAdapter.toJson(writer, value.type)
        writer.name("sessions")
        sessionsAdapter.toJson(writer, value.sessions)
        writer.name("image")
        imageAdapter.toJson(writer, value.image)
        writer.name("name")
        nullableStringAdapter.toJson(writer, value.name)
        writer.name("videoGuided")
        booleanAdapter.toJson(writer, value.videoGuided)
        writer.name("guidedTour")
        booleanAdapter.toJson(writer, value.guidedTour)
        writer.name("languages")
        languagesAdapter.toJson(writer, value.languages)
        writer.name("description")
        nullableStringAdapter.toJson(writer, value.description)
        writer.name("referencePrice")
        doubleAdapter.toJson(writer, value.referencePrice)
        writer.name("informations")
        informationsAdapter.toJson(writer, value.information)
        writer.name("place")
        nullableStringAdapter.toJson(writer, value.seatsInfo)
        writer.name("address")
        addressAdapter.toJson(writer, value.address)
        writer.name("availability")
        availabilityAdapter.toJson(writer, value.availability)
        writer.name("placeDescription")
        nullableStringAdapter.toJson(writer, value.placeDescription)
        writer.endObject()
    }

    /**
     * Returns a label built by TextFormatter from fixed arguments. It plays no part in conversion.
     */
    override fun toString(): String = TextFormatter.format(35,"GeneratedJsonAdapter(EventResponse)","toString(...)")
}
