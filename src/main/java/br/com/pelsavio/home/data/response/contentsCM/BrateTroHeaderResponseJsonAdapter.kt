/*
 * Converts BrateTroHeaderResponse to and from JSON using nested adapters taken from Moshi at
 * construction. fromJson reads keys in any order against a fixed option table, leaves absent
 * fields null, skips unknown keys and then builds the header. toJson writes all three names in a
 * fixed order.
 */
package br.com.pelsavio.home.data.response.contentsCM

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

/**
 * A class implementation of [JsonAdapter] for the [BrateTroHeaderResponse] model.
 * It is responsible for converting objects from the model to JSON objects, and vice-versa. Please, see in [fromJson] and [toJson].
 */
class BrateTroHeaderResponseJsonAdapter(moshi: Moshi) : JsonAdapter<BrateTroHeaderResponse>() {

    /**
     * The index that selectName returns (0, 1, 2) picks the branch in fromJson, so this order and
     * the when branches must change together.
     */
    private val options: JsonReader.Options = JsonReader.Options.of(
        "publicationId",
        "headerMedia",
        "headerMediaType"
    )

    /**
     * The boxed Integer type gives the adapter a nullable Int value type rather than primitive
     * int.
     */
    private val publicationIdAdapter: JsonAdapter<Int?> =
        moshi.adapter(Int::class.javaObjectType, emptySet(), "publicationId")

    private val headerMediaAdapter: JsonAdapter<String?> =
        moshi.adapter(String::class.java, emptySet(), "headerMedia")

    override fun fromJson(reader: JsonReader): BrateTroHeaderResponse {
        reader.beginObject()

        var publicationId: Int? = null
        var headerMedia: String? = null
        var headerMediaType: String? = null

        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> publicationId = publicationIdAdapter.fromJson(reader)

                1 -> headerMedia = headerMediaAdapter.fromJson(reader)

                // The String adapter is shared by both string fields, headerMedia and
                // headerMediaType.
                2 -> headerMediaType = headerMediaAdapter.fromJson(reader)

                -1 -> {
                    // The name must be skipped before its value, or the reader stays on the name.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }

        reader.endObject()
        return BrateTroHeaderResponse(publicationId, headerMedia, headerMediaType)
    }

    override fun toJson(writer: JsonWriter, value: BrateTroHeaderResponse?) {
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("publicationId")
        publicationIdAdapter.toJson(writer, value.publicationId)
        writer.name("headerMedia")
        headerMediaAdapter.toJson(writer, value.headerMedia)
        writer.name("headerMediaType")
        headerMediaAdapter.toJson(writer, value.headerMediaType)
        writer.endObject()
    }

    /**
     * The result has 44 characters, so a capacity of 45 avoids growing the builder.
     */
    override fun toString(): String = buildString(45) {
        append("GeneratedJsonAdapter")
        append('(')
        append("BrateTroHeaderResponse")
        append(')')
    }

}
