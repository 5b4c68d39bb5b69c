/*
 * Converts GarleVioMediaResponse to and from a JSON object with Moshi. fromJson reads keys in any
 * order, routes each known one by its index in options and skips unknown ones. It requires eight
 * string fields and treats videoId as optional. toJson writes all nine keys in a fixed order,
 * using one adapter for the required strings and a nullable one for videoId.
 */
package br.com.pelsavio.features.repository.entity.response

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class GarleVioMediaResponseJsonAdapter(
    moshi: Moshi
) : JsonAdapter<GarleVioMediaResponse>() {
    /**
     * The position of each name is the branch number it reaches in fromJson, so this list and the
     * when branches must stay aligned.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("mediaId", "title", "details", "mediaUrl", "imageUrl", "imageDescription", "duration", "transcription", "videoId")

    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(), "mediaId")

    /**
     * Serves only videoId, the one field allowed to be null or absent.
     */
    private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java, emptySet(), "videoId")

    override fun fromJson(reader: JsonReader): GarleVioMediaResponse {
        var mediaId: String? = null
        var title: String? = null
        var details: String? = null
        var mediaUrl: String? = null
        var imageUrl: String? = null
        var imageDescription: String? = null
        var duration: String? = null
        var transcription: String? = null
        var videoId: String? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                // For each required field an explicit JSON null fails immediately with
                // unexpectedNull. If a key repeats, the last value wins.
                0 -> mediaId = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("mediaId", "mediaId", reader)
                1 -> title = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("title", "title", reader)
                2 -> details = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("details", "details", reader)
                3 -> mediaUrl = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("mediaUrl", "mediaUrl", reader)
                4 -> imageUrl = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("imageUrl", "imageUrl", reader)
                5 -> imageDescription = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("imageDescription", "imageDescription", reader)
                6 -> duration = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("duration", "duration", reader)
                7 -> transcription = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("transcription", "transcription", reader)
                // No null check here: both a JSON null and a missing key leave videoId null, and
                // neither throws.
                8 -> videoId = nullableStringAdapter.fromJson(reader)
                -1 -> {
                    // Names not in options come back as -1, and the name and its value are skipped
                    // whole, nested content included.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // Required fields are checked in parameter order after endObject. An object complete
        // except for duration fails on duration with missingProperty, while videoId is never
        // checked.
        return GarleVioMediaResponse(
            mediaId = mediaId ?: throw Util.missingProperty("mediaId", "mediaId", reader),
            title = title ?: throw Util.missingProperty("title", "title", reader),
            details = details ?: throw Util.missingProperty("details", "details", reader),
            mediaUrl = mediaUrl ?: throw Util.missingProperty("mediaUrl", "mediaUrl", reader),
            imageUrl = imageUrl ?: throw Util.missingProperty("imageUrl", "imageUrl", reader),
            imageDescription = imageDescription ?: throw Util.missingProperty("imageDescription", "imageDescription", reader),
            duration = duration ?: throw Util.missingProperty("duration", "duration", reader),
            transcription = transcription ?: throw Util.missingProperty("transcription", "transcription", reader),
            videoId = videoId,
        )
    }

    /**
     * A null value is rejected; callers that need null must wrap this adapter with nullSafe().
     */
    override fun toJson(writer: JsonWriter, value_: GarleVioMediaResponse?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("mediaId")
        stringAdapter.toJson(writer, value_.mediaId)
        writer.name("title")
        stringAdapter.toJson(writer, value_.title)
        writer.name("details")
        stringAdapter.toJson(writer, value_.details)
        writer.name("mediaUrl")
        stringAdapter.toJson(writer, value_.mediaUrl)
        writer.name("imageUrl")
        stringAdapter.toJson(writer, value_.imageUrl)
        writer.name("imageDescription")
        stringAdapter.toJson(writer, value_.imageDescription)
        writer.name("duration")
        stringAdapter.toJson(writer, value_.duration)
        writer.name("transcription")
        stringAdapter.toJson(writer, value_.transcription)
        writer.name("videoId")
        // videoId goes through the nullable adapter, so a null value here is passed on rather than
        // rejected.
        nullableStringAdapter.toJson(writer, value_.videoId)
        writer.endObject()
    }

    /**
     * 43 is the text's exact length: 21 for the prefix with its parenthesis, 21 for the class name
     * and 1 for the closing parenthesis.
     */
    override fun toString(): String = buildString(43) { append("GeneratedJsonAdapter(GarleVioMediaResponse)") }
}
