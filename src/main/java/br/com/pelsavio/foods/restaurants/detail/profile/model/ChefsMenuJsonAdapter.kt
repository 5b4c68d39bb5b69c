/*
 * Reads and writes a ChefsMenu JSON object field by field. fromJson walks the object's keys,
 * matches each one against options, and routes its value to the string adapter or the string-list
 * adapter. toJson writes all six keys in a fixed order. Both adapters come from the Moshi instance
 * passed to the constructor.
 */
package br.com.pelsavio.foods.restaurants.detail.profile.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.Moshi as JsonConverter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonReader.Options as JsonReaderOptions
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Types

class ChefsMenuJsonAdapter(moshi: JsonConverter) : JsonAdapter<ChefsMenu>() {
    /**
     * The key order here fixes the indexes that selectName returns, so the when branches in
     * fromJson must follow the same order.
     */
    private val options: JsonReaderOptions = JsonReaderOptions.of(
        "dishId",
        "dishImg",
        "dishName",
        "dishDescription",
        "dishPrice",
        "dishTags"
    )

    /**
     * One adapter serves all five string fields, even though the field name passed is only the
     * first of them.
     */
    private val stringAdapter: JsonAdapter<String?> = moshi.adapter(
        String::class.java,
        emptySet(),
        "dishId"
    )

    private val listAdapter: JsonAdapter<List<String>?> = moshi.adapter(
        Types.newParameterizedType(
            List::class.java,
            String::class.java
        ),
        emptySet(),
        "dishTags"
    )

    /**
     * Keys may arrive in any order. A repeated key keeps its last value, and an absent key leaves
     * its field null, e.g. {"dishName":"Soup"} gives a ChefsMenu with only dishName set.
     */
    override fun fromJson(reader: JsonReader): ChefsMenu {
        reader.beginObject()

        var dishId: String? = null
        var dishImg: String? = null
        var dishName: String? = null
        var dishDescription: String? = null
        var dishPrice: String? = null
        var dishTags: List<String>? = null

        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> dishId = stringAdapter.fromJson(reader)
                1 -> dishImg = stringAdapter.fromJson(reader)
                2 -> dishName = stringAdapter.fromJson(reader)
                3 -> dishDescription = stringAdapter.fromJson(reader)
                4 -> dishPrice = stringAdapter.fromJson(reader)
                5 -> dishTags = listAdapter.fromJson(reader)
                -1 -> {
                    // selectName leaves an unmatched name unread, so both the name and its value
                    // must be skipped to reach the next key.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()

        return ChefsMenu(
            dishId = dishId,
            dishImg = dishImg,
            dishName = dishName,
            dishDescription = dishDescription,
            dishPrice = dishPrice,
            dishTags = dishTags
        )
    }

    override fun toJson(writer: JsonWriter, value_: ChefsMenu?) {
        // A null value is rejected here. Wrapping the adapter with nullSafe() handles null before
        // this method runs.
        val value = value_ ?: throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        // Every key is written even when its value is null; the null is handed to that field's
        // adapter.
        writer.beginObject()
        writer.name("dishId")
        stringAdapter.toJson(
            writer,
            value.dishId
        )
        writer.name("dishImg")
        stringAdapter.toJson(
            writer,
            value.dishImg
        )
        writer.name("dishName")
        stringAdapter.toJson(
            writer,
            value.dishName
        )
        writer.name("dishDescription")
        stringAdapter.toJson(
            writer,
            value.dishDescription
        )
        writer.name("dishPrice")
        stringAdapter.toJson(
            writer,
            value.dishPrice
        )
        writer.name("dishTags")
        listAdapter.toJson(
            writer,
            value.dishTags
        )
        writer.endObject()
    }

    /**
     * The capacity of 31 is the exact length of the fixed string: 21 for the prefix, 9 for the
     * class name and 1 for the closing parenthesis.
     */
    override fun toString(): String = buildString(31) { append("GeneratedJsonAdapter(ChefsMenu)") }
}
