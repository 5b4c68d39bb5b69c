/*
 * Maps Dish to and from a JSON object of eleven keys using Moshi. At construction it gets five
 * delegate adapters from Moshi: String, List<String>, boxed Double, DishIngredients and
 * DishNutrition. fromJson and toJson then route each key to one of these adapters by its position
 * in options. Nested ingredients and nutrition objects are parsed by whatever adapters Moshi
 * supplies for those types.
 */
package br.com.pelsavio.foods.restaurants.detail.menu.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types

class DishJsonAdapter(moshi: Moshi) : JsonAdapter<Dish>() {

    @JvmField
    val options: JsonReader.Options

    @JvmField
    val stringAdapter: JsonAdapter<String?>

    @JvmField
    val dishSlideImgAdapter: JsonAdapter<List<String>?>

    @JvmField
    val doubleAdapter: JsonAdapter<Double?>

    @JvmField
    val dishIngredientsAdapter: JsonAdapter<DishIngredients?>

    @JvmField
    val dishNutritionAdapter: JsonAdapter<DishNutrition?>

    init {
        // Order matters here: a key's position is the number matched in fromJson. For example,
        // dishTags is 8 and dishNutrition is 10, so inserting a key shifts every later branch.
        this.options = JsonReader.Options.of(
            "dishId", "dishImg", "dishSlideImg", "dishName", "dishDescription",
            "dishOriginalPrice", "dishDiscount", "dishDiscountPrice", "dishTags",
            "dishIngredients", "dishNutrition"
        )
        this.stringAdapter = moshi.adapter(String::class.java, emptySet(), "dishId")
        // This single List<String> adapter serves both dishSlideImg and dishTags.
        this.dishSlideImgAdapter = moshi.adapter(Types.newParameterizedType(MutableList::class.java, String::class.java), emptySet(), "dishSlideImg")
        // javaObjectType requests the boxed java.lang.Double, so a JSON null reads as a Kotlin
        // null. The same adapter reads both the original and the discount price.
        this.doubleAdapter = moshi.adapter(Double::class.javaObjectType, emptySet(), "dishOriginalPrice")
        this.dishIngredientsAdapter = moshi.adapter(DishIngredients::class.java, emptySet(), "dishIngredients")
        this.dishNutritionAdapter = moshi.adapter(DishNutrition::class.java, emptySet(), "dishNutrition")
    }

    override fun fromJson(reader: JsonReader): Dish? {
        var dishId: String? = null
        var dishImg: String? = null
        var dishSlideImg: List<String>? = null
        var dishName: String? = null
        var dishDescription: String? = null
        var dishOriginalPrice: Double? = null
        var dishDiscount: String? = null
        var dishDiscountPrice: Double? = null
        var dishTags: List<String>? = null
        var dishIngredients: DishIngredients? = null
        var dishNutrition: DishNutrition? = null

        reader.beginObject()
        while (reader.hasNext()) {
            // selectName returns -1 for keys not in options, and those keys are skipped so extra
            // fields do not stop parsing. A key missing from the input leaves its local null, and
            // a duplicated key keeps the last value read.
            when (reader.selectName(this.options)) {
                -1 -> { reader.skipName(); reader.skipValue() }
                0 -> dishId = stringAdapter.fromJson(reader)
                1 -> dishImg = stringAdapter.fromJson(reader)
                2 -> dishSlideImg = dishSlideImgAdapter.fromJson(reader)
                3 -> dishName = stringAdapter.fromJson(reader)
                4 -> dishDescription = stringAdapter.fromJson(reader)
                5 -> dishOriginalPrice = doubleAdapter.fromJson(reader)
                6 -> dishDiscount = stringAdapter.fromJson(reader)
                7 -> dishDiscountPrice = doubleAdapter.fromJson(reader)
                8 -> dishTags = dishSlideImgAdapter.fromJson(reader)
                9 -> dishIngredients = dishIngredientsAdapter.fromJson(reader)
                10 -> dishNutrition = dishNutritionAdapter.fromJson(reader)
            }
        }
        reader.endObject()
        // The arguments are positional, so they must follow the constructor order of Dish.
        return Dish(
            dishId, dishImg, dishSlideImg, dishName, dishDescription,
            dishOriginalPrice, dishDiscount, dishDiscountPrice,
            dishTags, dishIngredients, dishNutrition
        )
    }

    override fun toJson(writer: JsonWriter, value_: Dish?) {
        // A null Dish throws here, so a nullable Dish needs the nullSafe() wrapper.
        if (value_ == null) throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        writer.beginObject()
        // Every key is written in options order. A null property is emitted as JSON null, which
        // the writer drops if serializeNulls is off.
        writer.name("dishId"); stringAdapter.toJson(writer, value_.dishId)
        writer.name("dishImg"); stringAdapter.toJson(writer, value_.dishImg)
        writer.name("dishSlideImg"); dishSlideImgAdapter.toJson(writer, value_.dishSlideImg)
        writer.name("dishName"); stringAdapter.toJson(writer, value_.dishName)
        writer.name("dishDescription"); stringAdapter.toJson(writer, value_.dishDescription)
        writer.name("dishOriginalPrice"); doubleAdapter.toJson(writer, value_.dishOriginalPrice)
        writer.name("dishDiscount"); stringAdapter.toJson(writer, value_.dishDiscount)
        writer.name("dishDiscountPrice"); doubleAdapter.toJson(writer, value_.dishDiscountPrice)
        writer.name("dishTags"); dishSlideImgAdapter.toJson(writer, value_.dishTags)
        writer.name("dishIngredients"); dishIngredientsAdapter.toJson(writer, value_.dishIngredients)
        writer.name("dishNutrition"); dishNutritionAdapter.toJson(writer, value_.dishNutrition)
        writer.endObject()
    }

    /**
     * The capacity of 26 equals the length of the appended text.
     */
    override fun toString(): String = buildString(26) { append("GeneratedJsonAdapter(Dish)") }
}
