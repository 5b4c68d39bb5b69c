/*
 * Reads and writes DishIngredients as a JSON object through Moshi. One String adapter serves both
 * the ingredients and warning keys, and a list adapter built from MutableList and LabeledIcon
 * handles allergens. Both adapters are fetched once at construction and reused by every fromJson
 * and toJson call.
 */
package br.com.pelsavio.foods.restaurants.detail.menu.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types

class DishIngredientsJsonAdapter(moshi: Moshi) : JsonAdapter<DishIngredients>() {

    @JvmField
    val options: JsonReader.Options

    @JvmField
    val stringAdapter: JsonAdapter<String?>

    @JvmField
    val allergensAdapter: JsonAdapter<List<LabeledIcon>?>

    init {
        // Positions set the numbers fromJson matches: 0 is ingredients, 1 is warning and 2 is
        // allergens. A key added here needs a matching branch there.
        this.options = JsonReader.Options.of("ingredients", "warning", "allergens")
        // The name given to moshi.adapter only labels the field in error messages, so the same
        // adapter also reads warning.
        this.stringAdapter = moshi.adapter(String::class.java, emptySet(), "ingredients")
        this.allergensAdapter = moshi.adapter(Types.newParameterizedType(MutableList::class.java, LabeledIcon::class.java), emptySet(), "allergens")
    }

    override fun fromJson(reader: JsonReader): DishIngredients? {
        var ingredients: String? = null
        var warning: String? = null
        var allergens: List<LabeledIcon>? = null
        reader.beginObject()
        while (reader.hasNext()) {
            // For input {"warning":"x","extra":1}, extra gets -1 and is skipped, warning gets 1,
            // and ingredients and allergens stay null.
            when (reader.selectName(this.options)) {
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }

                0 -> ingredients = stringAdapter.fromJson(reader)
                1 -> warning = stringAdapter.fromJson(reader)
                2 -> allergens = allergensAdapter.fromJson(reader)
            }
        }
        reader.endObject()
        return DishIngredients(ingredients, warning, allergens)
    }

    override fun toJson(writer: JsonWriter, value_: DishIngredients?) {
        // A null input throws, and nullSafe() is the way to accept null.
        if (value_ == null) throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        writer.beginObject()
        // All three names are written in options order. Null values go through their adapters as
        // JSON null.
        writer.name("ingredients")
        stringAdapter.toJson(writer, value_.ingredients)
        writer.name("warning")
        stringAdapter.toJson(writer, value_.warning)
        writer.name("allergens")
        allergensAdapter.toJson(writer, value_.allergens)
        writer.endObject()
    }

    override fun toString(): String {
        // The capacity of 37 equals the length of the appended text.
        return buildString(37) { append("GeneratedJsonAdapter(DishIngredients)") }
    }
}
