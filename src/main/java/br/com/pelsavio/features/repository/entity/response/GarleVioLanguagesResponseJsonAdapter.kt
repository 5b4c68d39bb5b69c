/*
 * Converts GarleVioLanguagesResponse to and from a JSON object with six string keys and one
 * "languages" string array. Reading maps each key to a local slot by its index in the options
 * table and skips unknown keys. An explicit null throws immediately through an elvis expression,
 * and an absent key throws while the constructor arguments are evaluated after endObject. Writing
 * emits the seven keys in table order.
 */
package br.com.pelsavio.features.repository.entity.response

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util

/**
 * Moshi adapter for GarleVioLanguagesResponse. All seven properties are required and non-null.
 */
class GarleVioLanguagesResponseJsonAdapter(
    moshi: Moshi
) : JsonAdapter<GarleVioLanguagesResponse>() {

    /**
     * The index of each name is the branch number in fromJson's when; "languages" is index 6.
     */
    private val options: JsonReader.Options = JsonReader.Options.of(
        "eventId", "title", "image", "subtitle", "description", "subDescription",
        "languages"
    )

    /**
     * Shared by all six string properties.
     */
    private val stringAdapter: JsonAdapter<String> =
        moshi.adapter(String::class.java, emptySet(), "eventId")

    /**
     * The parameterized type List<String> makes Moshi return a collection adapter whose elements
     * go through the String adapter; "language" is the Kotlin property name.
     */
    private val listAdapter: JsonAdapter<List<String>> = moshi.adapter(
        Types.newParameterizedType(List::class.java, String::class.java),
        emptySet(), "language"
    )

    /**
     * The text "GeneratedJsonAdapter(GarleVioLanguagesResponse)" is 21 + 25 + 1 = 47 characters,
     * so a capacity of 51 leaves room and the builder never grows.
     */
    override fun toString(): String = buildString(51) {
        append("GeneratedJsonAdapter(")
        append("GarleVioLanguagesResponse")
        append(')')
    }

    /**
     * Reads one JSON object and returns a response only when all seven keys were present and
     * non-null.
     */
    override fun fromJson(reader: JsonReader): GarleVioLanguagesResponse {
        var eventId: String? = null
        var title: String? = null
        var image: String? = null
        var subtitle: String? = null
        var description: String? = null
        var subDescription: String? = null
        var languages: List<String>? = null

        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                // Unknown property: skip its name and value.
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }

                // Each assignment either stores a non-null value or throws, so once a slot is
                // filled it cannot go back to null. A repeated key simply replaces the earlier
                // value.
                0 -> eventId = stringAdapter.fromJson(reader)
                    ?: throw Util.unexpectedNull("eventId", "eventId", reader)

                1 -> title = stringAdapter.fromJson(reader)
                    ?: throw Util.unexpectedNull("title", "title", reader)

                2 -> image = stringAdapter.fromJson(reader)
                    ?: throw Util.unexpectedNull("image", "image", reader)

                3 -> subtitle = stringAdapter.fromJson(reader)
                    ?: throw Util.unexpectedNull("subtitle", "subtitle", reader)

                4 -> description = stringAdapter.fromJson(reader)
                    ?: throw Util.unexpectedNull("description", "description", reader)

                5 -> subDescription = stringAdapter.fromJson(reader)
                    ?: throw Util.unexpectedNull("subDescription", "subDescription", reader)

                // Both names are passed, the property "language" and the JSON key "languages", so
                // the error can report each.
                6 -> languages = listAdapter.fromJson(reader)
                    ?: throw Util.unexpectedNull("language", "languages", reader)
            }
        }

        reader.endObject()
        // The constructor arguments are evaluated in order, so the first missing key in this order
        // is the one reported.
        return GarleVioLanguagesResponse(
            eventId = eventId ?: throw Util.missingProperty("eventId", "eventId", reader),
            title = title ?: throw Util.missingProperty("title", "title", reader),
            image = image ?: throw Util.missingProperty("image", "image", reader),
            subtitle = subtitle ?: throw Util.missingProperty("subtitle", "subtitle", reader),
            description = description ?: throw Util.missingProperty("description", "description", reader),
            subDescription = subDescription ?: throw Util.missingProperty("subDescription", "subDescription", reader),
            language = languages ?: throw Util.missingProperty("language", "languages", reader)
        )
    }

    /**
     * A null value throws; wrap with nullSafe() to allow writing JSON null.
     */
    override fun toJson(writer: JsonWriter, value: GarleVioLanguagesResponse?) {
        if (value == null) {
            throw NullPointerException(
                "value_ was null! Wrap in .nullSafe() to write nullable values."
            )
        }
        writer.beginObject()
        writer.name("eventId")
        stringAdapter.toJson(writer, value.eventId)
        writer.name("title")
        stringAdapter.toJson(writer, value.title)
        writer.name("image")
        stringAdapter.toJson(writer, value.image)
        writer.name("subtitle")
        stringAdapter.toJson(writer, value.subtitle)
        writer.name("description")
        stringAdapter.toJson(writer, value.description)
        writer.name("subDescription")
        stringAdapter.toJson(writer, value.subDescription)
        // The JSON key "languages" is written, not the property name, so the output matches the
        // options table.
        writer.name("languages")
        listAdapter.toJson(writer, value.language)
        writer.endObject()
    }
}
