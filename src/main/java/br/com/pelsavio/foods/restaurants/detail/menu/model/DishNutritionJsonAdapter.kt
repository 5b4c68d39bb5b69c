/*
 * Converts DishNutrition to and from a JSON object with the keys volume, saturatedFats,
 * totalCalories and transFat. Every value goes through one nullable String adapter taken from the
 * Moshi instance given at construction. fromJson walks the object once, matching each name against
 * the prepared options by index, and builds the object at the end. toJson writes all four keys in
 * a fixed order.
 */
package br.com.pelsavio.foods.restaurants.detail.menu.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

class DishNutritionJsonAdapter(
    moshi: Moshi,
) : JsonAdapter<DishNutrition>() {
    private val options: JsonReader.Options = JsonReader.Options.of(
        "volume",
        "saturatedFats",
        "totalCalories",
        "transFat"
    )

    private val stringAdapter: JsonAdapter<String?> = moshi.adapter(
        String::class.java,
        emptySet(),
        "volume"
    )

    /**
     * A missing key leaves its field null, and a key that appears twice keeps its last value. For
     * example, {"volume":"300ml","extra":1} yields volume 300ml and the other three fields null.
     */
    override fun fromJson(reader: JsonReader): DishNutrition {
        reader.beginObject()

        var volume: String? = null
        var saturatedFats: String? = null
        var totalCalories: String? = null
        var transFat: String? = null

        while (reader.hasNext()) {
            // selectName returns the position of the name in options, or -1 for an unlisted name;
            // that name and its whole value are then skipped.
            when (reader.selectName(options)) {
                0 -> volume = stringAdapter.fromJson(reader)
                1 -> saturatedFats = stringAdapter.fromJson(reader)
                2 -> totalCalories = stringAdapter.fromJson(reader)
                3 -> transFat = stringAdapter.fromJson(reader)
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        return DishNutrition(
            volume,
            saturatedFats,
            totalCalories,
            transFat
        )
    }

    /**
     * A null value is rejected outright. Null fields are still handed to the string adapter, which
     * emits a JSON null subject to the writer's serializeNulls setting.
     */
    override fun toJson(writer: JsonWriter, value: DishNutrition?) {
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }

        writer.beginObject()

        writer.name("volume")
        stringAdapter.toJson(writer, value.volume)

        writer.name("saturatedFats")
        stringAdapter.toJson(writer, value.saturatedFats)

        writer.name("totalCalories")
        stringAdapter.toJson(writer, value.totalCalories)

        writer.name("transFat")
        stringAdapter.toJson(writer, value.transFat)

        writer.endObject()
    }

    override fun toString() = "GeneratedJsonAdapter(DishNutrition)"
}
