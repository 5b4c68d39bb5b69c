/*
 * Reads and writes MenuExploreRecommendationsResponse JSON with Moshi. It uses a single String
 * adapter because all five fields are non-null strings. fromJson collects each recognised key into
 * a local and skips unknown keys. It builds the object only after the closing brace, throwing if
 * any field is null or absent. toJson mirrors this, writing every field in a fixed order.
 */
package br.com.pelsavio.home.repository.entity.response

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class MenuExploreRecommendationsResponseJsonAdapter(
    moshi: Moshi,
) : JsonAdapter<MenuExploreRecommendationsResponse>() {
    /**
     * The index of each name here is the value selectName returns, matching branches 0 to 4 in
     * fromJson.
     */
    private val options: JsonReader.Options =
        JsonReader.Options.of("imageUrl", "title", "name", "price", "featureDeepLink")
    /**
     * One shared String adapter is enough because no field here is nullable or has a default, so
     * no bit mask or reflective constructor is needed.
     */
    private val stringAdapter: JsonAdapter<String> = moshi.adapter(
        String::class.java,
        emptySet(),
        "imageUrl",
    )

    /**
     * A key that appears twice keeps its last value. A JSON null for any known key throws straight
     * away, naming that field.
     */
    override fun fromJson(reader: JsonReader): MenuExploreRecommendationsResponse? {
        reader.beginObject()
        var imageUrl: String? = null
        var title: String? = null
        var name: String? = null
        var price: String? = null
        var featureDeepLink: String? = null
        // The loop ends at the object's closing brace, and each iteration consumes exactly one
        // name and its value.
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    imageUrl = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                        "imageUrl",
                        "imageUrl",
                        reader,
                    )
                }

                1 -> {
                    title = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                        "title",
                        "title",
                        reader,
                    )
                }

                2 -> {
                    name = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                        "name",
                        "name",
                        reader,
                    )
                }

                3 -> {
                    price = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                        "price",
                        "price",
                        reader,
                    )
                }

                4 -> {
                    featureDeepLink = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                        "featureDeepLink",
                        "featureDeepLink",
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
        // Each absent key throws here, in parameter order, so the error reports the first missing
        // field, imageUrl before title and so on.
        return MenuExploreRecommendationsResponse(
            imageUrl = imageUrl ?: throw Util.missingProperty("imageUrl", "imageUrl", reader),
            title = title ?: throw Util.missingProperty("title", "title", reader),
            name = name ?: throw Util.missingProperty("name", "name", reader),
            price = price ?: throw Util.missingProperty("price", "price", reader),
            featureDeepLink = featureDeepLink ?: throw Util.missingProperty(
                "featureDeepLink",
                "featureDeepLink",
                reader,
            ),
        )
    }

    override fun toJson(
        writer: JsonWriter,
        value: MenuExploreRecommendationsResponse?,
    ) {
        // Writing null is refused, so only a non-null response produces output.
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        // All five fields are always written, since none can be null.
        writer.beginObject()
        writer.name("imageUrl")
        stringAdapter.toJson(writer, value.imageUrl)
        writer.name("title")
        stringAdapter.toJson(writer, value.title)
        writer.name("name")
        stringAdapter.toJson(writer, value.name)
        writer.name("price")
        stringAdapter.toJson(writer, value.price)
        writer.name("featureDeepLink")
        stringAdapter.toJson(writer, value.featureDeepLink)
        writer.endObject()
    }

    override fun toString(): String = "GeneratedJsonAdapter(MenuExploreRecommendationsResponse)"
}
