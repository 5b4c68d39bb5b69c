/*
 * Reads and writes a ChefsSuggestion JSON object. description goes through a string adapter, and
 * chefsMenu goes through a list adapter whose element adapter Moshi resolves for ChefsMenu.
 * Unknown keys are skipped and missing keys stay null, while the output always contains both keys.
 */
package br.com.pelsavio.foods.restaurants.detail.profile.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.Moshi as JsonConverter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonReader.Options as JsonReaderOptions
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Types

class ChefsSuggestionJsonAdapter(moshi: JsonConverter) : JsonAdapter<ChefsSuggestion>() {
    /**
     * Index 0 is description and index 1 is chefsMenu, matching the branches in fromJson.
     */
    private val options: JsonReaderOptions = JsonReaderOptions.of(
        "description",
        "chefsMenu"
    )

    private val stringAdapter: JsonAdapter<String?> = moshi.adapter(
        String::class.java,
        emptySet(),
        "description"
    )

    /**
     * Each array element is read and written by whatever adapter Moshi supplies for ChefsMenu.
     */
    private val chefsMenuListAdapter: JsonAdapter<List<ChefsMenu>?> = moshi.adapter(
        Types.newParameterizedType(
            List::class.java,
            ChefsMenu::class.java
        ),
        emptySet(),
        "chefsMenu"
    )

    override fun fromJson(reader: JsonReader): ChefsSuggestion {
        reader.beginObject()

        var description: String? = null
        var chefsMenu: List<ChefsMenu>? = null

        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> description = stringAdapter.fromJson(reader)
                1 -> chefsMenu = chefsMenuListAdapter.fromJson(reader)
                -1 -> {
                    // The unmatched name is still unread, so it is skipped first and then its
                    // value.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()

        return ChefsSuggestion(
            description = description,
            chefsMenu = chefsMenu
        )
    }

    override fun toJson(writer: JsonWriter, value_: ChefsSuggestion?) {
        // Null input throws here; callers that need to write null must use nullSafe().
        val value = value_ ?: throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        writer.beginObject()
        writer.name("description")
        stringAdapter.toJson(
            writer,
            value.description
        )
        writer.name("chefsMenu")
        chefsMenuListAdapter.toJson(
            writer,
            value.chefsMenu
        )
        writer.endObject()
    }

    /**
     * 37 is the length of the fixed string: 21 for the prefix, 15 for the class name and 1 for the
     * closing parenthesis.
     */
    override fun toString(): String = buildString(37) { append("GeneratedJsonAdapter(ChefsSuggestion)") }
}
