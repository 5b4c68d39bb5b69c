/*
 * Reads and writes Table as a JSON object. One String adapter serves all four optional string
 * keys, and a List<OpeningHour> adapter serves "openingHours". fromJson fills nullable locals as
 * keys arrive, skips unknown keys, and builds the Table only after endObject. At that point it
 * rejects a null or missing openingHours. toJson writes the five keys in the same fixed order.
 */
package br.com.pelsavio.foods.restaurants.detail.booking.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util

class TableJsonAdapter(
    moshi: Moshi
) : JsonAdapter<Table>() {

    /**
     * The position of each name here is the index that selectName returns, so it must match the
     * branches 0 to 4 below.
     */
    private val options: JsonReader.Options = JsonReader.Options.of(
        "tableId",
        "tableDesc",
        "tableImg",
        "tablePanoImg",
        "openingHours"
    )

    private val stringAdapter: JsonAdapter<String> =
        moshi.adapter(String::class.java, emptySet(), "tableId")

    /**
     * The parameterized List<OpeningHour> type makes Moshi decode each array element with the
     * adapter it finds for OpeningHour.
     */
    private val openingHoursAdapter: JsonAdapter<List<OpeningHour?>> = moshi.adapter(
        Types.newParameterizedType(
            List::class.java,
            OpeningHour::class.java
        ), emptySet(), "openingHours"
    )

    override fun fromJson(reader: JsonReader): Table {
        var tableId: String? = null
        var tableDesc: String? = null
        var tableImg: String? = null
        var tablePanoImg: String? = null
        // Only this local is checked after the loop. The four string locals may stay null.
        var openingHours: List<OpeningHour?>? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }

                // The string fields accept an explicit null or an absent key, and both leave the
                // property null. For a repeated key, the last value wins.
                0 -> tableId = stringAdapter.fromJson(reader)
                1 -> tableDesc = stringAdapter.fromJson(reader)
                2 -> tableImg = stringAdapter.fromJson(reader)
                3 -> tablePanoImg = stringAdapter.fromJson(reader)
                // An explicit "openingHours": null fails here. An empty array is accepted and
                // gives an empty list.
                4 -> openingHours = openingHoursAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                    "openingHours",
                    "openingHours",
                    reader
                )
            }
        }
        reader.endObject()
        // For example, {"tableId":"7","openingHours":[]} yields tableId "7", three null strings
        // and an empty list. {"tableId":"7"} fails with a missing-property error for openingHours.
        return Table(
            tableId = tableId,
            tableDesc = tableDesc,
            tableImg = tableImg,
            tablePanoImg = tablePanoImg,
            openingHours = openingHours ?: throw Util.missingProperty("openingHours", "openingHours", reader)
        )
    }

    override fun toJson(writer: JsonWriter, value: Table?) {
        // A null top-level Table is rejected, as in the other adapters. Use nullSafe() to allow
        // it.
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("tableId")
        stringAdapter.toJson(writer, value.tableId)
        writer.name("tableDesc")
        stringAdapter.toJson(writer, value.tableDesc)
        writer.name("tableImg")
        stringAdapter.toJson(writer, value.tableImg)
        writer.name("tablePanoImg")
        stringAdapter.toJson(writer, value.tablePanoImg)
        writer.name("openingHours")
        openingHoursAdapter.toJson(writer, value.openingHours)
        writer.endObject()
    }

    /**
     * The capacity of 27 is 21 for "GeneratedJsonAdapter(", 5 for "Table" and 1 for ")".
     */
    override fun toString(): String = buildString(27) {
        append("GeneratedJsonAdapter(").append("Table").append(')')
    }
}
