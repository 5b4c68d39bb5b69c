/*
 * Reads and writes TableInfoDTO as a JSON object with the keys "guest" and "date". fromJson keeps
 * each value in a nullable local while it scans the keys. It fails if either value is explicitly
 * null or missing once the object ends, and it skips unknown keys.
 */
package br.com.pelsavio.foods.restaurants.detail.booking.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class TableInfoDTOJsonAdapter(
    moshi: Moshi
) : JsonAdapter<TableInfoDTO>() {

    private val options: JsonReader.Options = JsonReader.Options.of("guest", "date")

    private val intAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.java, emptySet(), "guest")

    private val stringAdapter: JsonAdapter<String> =
        moshi.adapter(String::class.java, emptySet(), "date")

    override fun fromJson(reader: JsonReader): TableInfoDTO {
        // Null here means the key has not been seen yet. The check after endObject relies on that.
        var guest: Int? = null
        var date: String? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }

                // An explicit null for guest is rejected at once, naming the JSON path, rather
                // than being treated as a missing key.
                0 -> guest = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                    "guest",
                    "guest",
                    reader
                )

                1 -> date = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("date", "date", reader)
            }
        }
        reader.endObject()
        // A key that never appeared is reported after the whole object is read. For example,
        // {"guest":2} fails here for "date", while {"guest":2,"date":"x","extra":1} succeeds and
        // ignores "extra".
        return TableInfoDTO(
            guest = guest ?: throw Util.missingProperty("guest", "guest", reader),
            date = date ?: throw Util.missingProperty("date", "date", reader)
        )
    }

    override fun toJson(writer: JsonWriter, value: TableInfoDTO?) {
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("guest")
        // guest is a non-null Int, so a number is always written.
        intAdapter.toJson(writer, value.guest)
        writer.name("date")
        stringAdapter.toJson(writer, value.date)
        writer.endObject()
    }

    /**
     * The capacity of 34 is 21 for "GeneratedJsonAdapter(", 12 for "TableInfoDTO" and 1 for ")".
     */
    override fun toString(): String = buildString(34) {
        append("GeneratedJsonAdapter(").append("TableInfoDTO").append(')')
    }
}
