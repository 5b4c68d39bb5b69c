/*
 * Reads and writes FiltersResponse as a JSON object whose three keys are all required. fromJson
 * reads the keys in any order, decodes both string lists with one shared list adapter and the
 * price range with a PriceRange adapter, and then checks that each value arrived. It builds the
 * result only after the object is closed. toJson writes the same three keys in a fixed order.
 */
package br.com.pelsavio.features.repository.entity.response

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util

/**
 * See [FiltersResponse]
 */
internal class FiltersResponseJsonAdapter(moshi: Moshi) :
    JsonAdapter<FiltersResponse>() {

    /**
     * Branch indices in fromJson follow this order: 0 for genres, 1 for locations and 2 for
     * priceRange.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("genres", "locations",
        "priceRange")

    /**
     * One adapter serves both genres and locations, since both are lists of strings; the
     * parameterized type keeps the String element type that erasure would drop.
     */
    private val stringListAdapter: JsonAdapter<List<String>> = moshi.adapter(
        Types.newParameterizedType(List::class.java, String::class.java), emptySet(),
        "genre")
    private val priceRangeAdapter: JsonAdapter<PriceRange> = moshi.adapter(PriceRange::class.java,
        emptySet(), "priceRange")

    /**
     * Unknown keys are skipped, and a repeated key overwrites the earlier value. A JSON null
     * throws at its key, and an absent key throws after endObject.
     */
    override fun fromJson(reader: JsonReader): FiltersResponse? {
        var genre: List<String>? = null
        var locations: List<String>? = null
        var priceRange: PriceRange? = null

        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
                0 -> {
                    genre = stringListAdapter.fromJson(reader)
                    if (genre == null) {
                        throw Util.unexpectedNull("genre", "genres", reader)
                    }
                }
                1 -> {
                    locations = stringListAdapter.fromJson(reader)
                    if (locations == null) {
                        // The error names the Kotlin property location beside the JSON key
                        // locations, although the local variable here is called locations.
                        throw Util.unexpectedNull("location", "locations", reader)
                    }
                }
                2 -> {
                    priceRange = priceRangeAdapter.fromJson(reader)
                    if (priceRange == null) {
                        throw Util.unexpectedNull("priceRange", "priceRange", reader)
                    }
                }
            }
        }
        reader.endObject()
        // Example: {"genres":[],"locations":[]} passes with empty lists, but since "priceRange" is
        // absent it throws missingProperty for priceRange.
        return FiltersResponse(
            genre = genre ?: throw Util.missingProperty("genre", "genres", reader),
            location = locations ?: throw Util.missingProperty("location", "locations", reader),
            priceRange = priceRange ?: throw Util.missingProperty("priceRange", "priceRange", reader)
        )
    }

    /**
     * Rejects a null value and otherwise writes the keys genres, locations and priceRange in that
     * order, the same names fromJson matches.
     */
    override fun toJson(writer: JsonWriter, value_: FiltersResponse?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("genres")
        stringListAdapter.toJson(writer, value_.genre)
        writer.name("locations")
        stringListAdapter.toJson(writer, value_.location)
        writer.name("priceRange")
        priceRangeAdapter.toJson(writer, value_.priceRange)
        writer.endObject()
    }

    override fun toString(): String = "GeneratedJsonAdapter(FiltersResponse)"
}
