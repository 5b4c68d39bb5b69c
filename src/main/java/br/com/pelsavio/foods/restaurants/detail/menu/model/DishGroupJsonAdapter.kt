/*
 * Converts DishGroup to and from a JSON object with Moshi. The constructor fetches a String
 * adapter and a List<Dish> adapter from Moshi once, and fromJson and toJson reuse them. Nested
 * dishes are handled by whatever adapter Moshi holds for Dish.
 */
package br.com.pelsavio.foods.restaurants.detail.menu.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types

class DishGroupJsonAdapter(moshi: Moshi) : JsonAdapter<DishGroup>() {

    @JvmField
    val options: JsonReader.Options

    @JvmField
    val stringAdapter: JsonAdapter<String?>

    @JvmField
    val dishesAdapter: JsonAdapter<List<Dish>?>

    init {
        // Each name's index here is the number fromJson matches: 0 is dishGroup and 1 is dishes.
        this.options = JsonReader.Options.of("dishGroup", "dishes")
        this.stringAdapter = moshi.adapter(String::class.java, emptySet(), "dishGroup")
        this.dishesAdapter = moshi.adapter(Types.newParameterizedType(MutableList::class.java, Dish::class.java), emptySet(), "dishes")
    }

    override fun fromJson(reader: JsonReader): DishGroup? {
        var dishGroup: String? = null
        var dishes: List<Dish>? = null
        reader.beginObject()
        while (reader.hasNext()) {
            // An unknown key gives -1, and its name and value are skipped. A repeated key
            // overwrites the earlier value, and a missing key leaves null.
            when (reader.selectName(this.options)) {
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }

                0 -> dishGroup = stringAdapter.fromJson(reader)
                1 -> dishes = dishesAdapter.fromJson(reader)
            }
        }
        reader.endObject()
        return DishGroup(dishGroup, dishes)
    }

    override fun toJson(writer: JsonWriter, value_: DishGroup?) {
        // A null input is refused, so callers that need null output must wrap the adapter with
        // nullSafe().
        if (value_ == null) throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        writer.beginObject()
        // Both names are always written. A null property becomes a JSON null, which the writer
        // drops when serializeNulls is off.
        writer.name("dishGroup")
        stringAdapter.toJson(writer, value_.dishGroup)
        writer.name("dishes")
        dishesAdapter.toJson(writer, value_.dishes)
        writer.endObject()
    }

    override fun toString(): String {
        // The capacity of 31 equals the length of the appended text.
        return buildString(31) { append("GeneratedJsonAdapter(DishGroup)") }
    }
}
