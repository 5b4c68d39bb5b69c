/*
 * Converts GarleVioResponse to and from a JSON object with Moshi. Six required strings share one
 * string adapter, and the medias array goes to a list adapter that Moshi builds for the media
 * type. fromJson skips unknown keys and fails on any required field that is null or missing.
 * toJson writes the seven keys in a fixed order.
 */
package br.com.pelsavio.features.repository.entity.response

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util

class GarleVioResponseJsonAdapter(
    moshi: Moshi
) : JsonAdapter<GarleVioResponse>() {
    /**
     * Index order here must match the when branches in fromJson: eventId is 0 and medias is 6.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("eventId", "title", "description", "headphoneImage", "headphoneMessage", "language", "medias")

    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(), "eventId")

    /**
     * Built from the parameterized type List<GarleVioMediaResponse>, so each element is read and
     * written by Moshi's adapter for that media type. An error in any element propagates and fails
     * the whole response.
     */
    private val listOfGarleVioMediaResponseAdapter: JsonAdapter<List<GarleVioMediaResponse>> = moshi.adapter(Types.newParameterizedType(List::class.java, GarleVioMediaResponse::class.java), emptySet(), "medias")

    override fun fromJson(reader: JsonReader): GarleVioResponse {
        var eventId: String? = null
        var title: String? = null
        var description: String? = null
        var headphoneImage: String? = null
        var headphoneMessage: String? = null
        var language: String? = null
        var medias: List<GarleVioMediaResponse>? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                // An explicit JSON null for a string field throws unexpectedNull at once. A
                // repeated key overwrites the earlier value.
                0 -> eventId = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("eventId", "eventId", reader)
                1 -> title = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("title", "title", reader)
                2 -> description = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("description", "description", reader)
                3 -> headphoneImage = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("headphoneImage", "headphoneImage", reader)
                4 -> headphoneMessage = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("headphoneMessage", "headphoneMessage", reader)
                5 -> language = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("language", "language", reader)
                // A null medias value throws, but an empty array is accepted and yields an empty
                // list.
                6 -> medias = listOfGarleVioMediaResponseAdapter.fromJson(reader) ?: throw Util.unexpectedNull("medias", "medias", reader)
                -1 -> {
                    // Unknown names map to -1, and their values are skipped entirely.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // Absent keys are reported in parameter order. A body with no language and no medias fails
        // on language first.
        return GarleVioResponse(
            eventId = eventId ?: throw Util.missingProperty("eventId", "eventId", reader),
            title = title ?: throw Util.missingProperty("title", "title", reader),
            description = description ?: throw Util.missingProperty("description", "description", reader),
            headphoneImage = headphoneImage ?: throw Util.missingProperty("headphoneImage", "headphoneImage", reader),
            headphoneMessage = headphoneMessage ?: throw Util.missingProperty("headphoneMessage", "headphoneMessage", reader),
            language = language ?: throw Util.missingProperty("language", "language", reader),
            medias = medias ?: throw Util.missingProperty("medias", "medias", reader),
        )
    }

    override fun toJson(writer: JsonWriter, value_: GarleVioResponse?) {
        // A null value is rejected here; nullSafe() is the way to write null.
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("eventId")
        stringAdapter.toJson(writer, value_.eventId)
        writer.name("title")
        stringAdapter.toJson(writer, value_.title)
        writer.name("description")
        stringAdapter.toJson(writer, value_.description)
        writer.name("headphoneImage")
        stringAdapter.toJson(writer, value_.headphoneImage)
        writer.name("headphoneMessage")
        stringAdapter.toJson(writer, value_.headphoneMessage)
        writer.name("language")
        stringAdapter.toJson(writer, value_.language)
        writer.name("medias")
        // Writes the media as a JSON array through the list adapter, in list order.
        listOfGarleVioMediaResponseAdapter.toJson(writer, value_.medias)
        writer.endObject()
    }

    /**
     * 38 is the text's exact length: 21 for the prefix with its parenthesis, 16 for the class name
     * and 1 for the closing parenthesis.
     */
    override fun toString(): String = buildString(38) { append("GeneratedJsonAdapter(GarleVioResponse)") }
}
