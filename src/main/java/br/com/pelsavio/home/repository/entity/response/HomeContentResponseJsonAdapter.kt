/*
 * Reads and writes the home content JSON object with Moshi, mapping its "fullScreen" and
 * "withSubItems" arrays and its "hasNextPage" flag onto HomeContentResponse. The constructor asks
 * the Moshi instance for one delegate adapter per field: two list adapters and one Boolean
 * adapter. fromJson streams the object once, sending each recognised key to its delegate and
 * skipping unknown keys. It builds the response only after the closing brace, so every field must
 * be present and non-null. toJson writes the three fields back under the same names.
 */
package br.com.pelsavio.home.repository.entity.response

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util

class HomeContentResponseJsonAdapter(
    moshi: Moshi,
) : JsonAdapter<HomeContentResponse>() {
    private val fullScreenAdapter: JsonAdapter<List<FullScreenResponse>> =
        moshi.adapter(
            Types.newParameterizedType(List::class.java, FullScreenResponse::class.java),
            emptySet(),
            "fullScreen",
        )
    /**
     * The index of each name here is the number that selectName returns, so the when branches in
     * fromJson depend on this order.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("fullScreen", "withSubItems", "hasNextPage")
    private val withSubItemsAdapter: JsonAdapter<List<TopThreeResponse>> =
        moshi.adapter(
            Types.newParameterizedType(List::class.java, TopThreeResponse::class.java),
            emptySet(),
            "withSubItems",
        )
    private val hasNextPageAdapter: JsonAdapter<Boolean> =
        moshi.adapter(Boolean::class.java, emptySet(), "hasNextPage")

    /**
     * Each local stays null until its key is read, and a repeated key overwrites the earlier
     * value. This lets a missing key be told apart from an explicit JSON null, which throws at
     * once.
     */
    override fun fromJson(reader: JsonReader): HomeContentResponse? {
        reader.beginObject()
        var fullScreen: List<FullScreenResponse>? = null
        var withSubItems: List<TopThreeResponse>? = null
        var hasNextPage: Boolean? = null
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    fullScreen = fullScreenAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                        "fullScreen",
                        "fullScreen",
                        reader,
                    )
                }

                1 -> {
                    withSubItems = withSubItemsAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                        "withSubItems",
                        "withSubItems",
                        reader,
                    )
                }

                2 -> {
                    hasNextPage = hasNextPageAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                        "hasNextPage",
                        "hasNextPage",
                        reader,
                    )
                }

                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // The object is already closed here, so a missing key throws with the reader's path after
        // the whole object has been consumed.
        return HomeContentResponse(
            fullScreen = fullScreen ?: throw Util.missingProperty("fullScreen", "fullScreen", reader),
            withSubItems = withSubItems ?: throw Util.missingProperty("withSubItems", "withSubItems", reader),
            hasNextPage = hasNextPage ?: throw Util.missingProperty("hasNextPage", "hasNextPage", reader),
        )
    }

    override fun toJson(
        writer: JsonWriter,
        value: HomeContentResponse?,
    ) {
        // This adapter never writes null itself, so a null response fails here instead of
        // producing an empty object.
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        // Keys are always written in this fixed order, whatever order they had in the JSON that
        // was read.
        writer.beginObject()
        writer.name("fullScreen")
        fullScreenAdapter.toJson(writer, value.fullScreen)
        writer.name("withSubItems")
        withSubItemsAdapter.toJson(writer, value.withSubItems)
        writer.name("hasNextPage")
        hasNextPageAdapter.toJson(writer, value.hasNextPage)
        writer.endObject()
    }

    override fun toString(): String = "GeneratedJsonAdapter(HomeContentResponse)"
}
