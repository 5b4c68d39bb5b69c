/*
 * Converts EventImageResponse to and from JSON with Moshi, reading both image strings through one
 * shared String adapter; fromJson fails if either key is missing or null, and toJson writes
 * mainImage and then coverImage.
 */
package br.com.pelsavio.features.repository.entity.response

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class EventImageResponseJsonAdapter(moshi: Moshi) : JsonAdapter<EventImageResponse>() {
    /**
     * Index 0 is mainImage and 1 is coverImage, matching the branches in fromJson.
     */
    val options: JsonReader.Options = JsonReader.Options.of("mainImage", "coverImage")
    /**
     * Both fields share this adapter, even though it is labelled with mainImage.
     */
    val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java,
        emptySet(), "mainImage")

    /**
     * Example: {"coverImage":"c","mainImage":"m","alt":"x"} skips alt and returns
     * EventImageResponse("m","c"); without coverImage, the call throws after endObject.
     */
    override fun fromJson(reader: JsonReader): EventImageResponse {
        var mainImage: String? = null
        var coverImage: String? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> mainImage = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                    "mainImage", "mainImage", reader)
                1 -> coverImage = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                    "coverImage", "coverImage", reader)
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        return EventImageResponse(
            mainImage = mainImage ?: throw Util.missingProperty("mainImage", "mainImage", reader),
            coverImage = coverImage ?: throw Util.missingProperty("coverImage", "coverImage", reader)
        )
    }

    override fun toJson(writer: JsonWriter, value: EventImageResponse?) {
        // A null value is rejected instead of being written as JSON null.
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        } else {
            writer.beginObject()
            writer.name("mainImage")
            stringAdapter.toJson(writer, value.mainImage)
            writer.name("coverImage")
            stringAdapter.toJson(writer, value.coverImage)
            writer.endObject()
        }
    }

    override fun toString(): String {
        // The capacity of 40 equals the length of the appended text, so the builder never has to
        // grow.
        return buildString(40) { append("GeneratedJsonAdapter(EventImageResponse)") }
    }
}
