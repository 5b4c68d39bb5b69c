/*
 * Converts OpeningHour to and from a JSON object whose only known key is "hour", passing that
 * value to Moshi's String adapter. fromJson reads every key once, skips unknown keys, and never
 * fails on a missing or null hour.
 */
package br.com.pelsavio.foods.restaurants.detail.booking.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

class OpeningHourJsonAdapter(
    moshi: Moshi
) : JsonAdapter<OpeningHour>() {

    private val options: JsonReader.Options = JsonReader.Options.of("hour")

    private val stringAdapter: JsonAdapter<String> =
        moshi.adapter(String::class.java, emptySet(), "hour")

    override fun fromJson(reader: JsonReader): OpeningHour {
        var hour: String? = null
        reader.beginObject()
        while (reader.hasNext()) {
            // selectName gives the key's index in options: 0 for "hour" and -1 for any other key,
            // which is then skipped.
            when (reader.selectName(options)) {
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }

                // A JSON null or an absent key both leave hour null. If "hour" appears twice, the
                // later value wins.
                0 -> hour = stringAdapter.fromJson(reader)
            }
        }
        reader.endObject()
        return OpeningHour(
            hour = hour
        )
    }

    override fun toJson(writer: JsonWriter, value: OpeningHour?) {
        if (value == null) {
            // A null top-level value is rejected here. Callers that need to write null wrap this
            // adapter with nullSafe().
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("hour")
        stringAdapter.toJson(writer, value.hour)
        writer.endObject()
    }

    /**
     * The capacity of 33 is the exact length of the result: 21 characters for
     * "GeneratedJsonAdapter(", 11 for "OpeningHour" and 1 for ")".
     */
    override fun toString(): String = buildString(33) {
        append("GeneratedJsonAdapter(").append("OpeningHour").append(')')
    }
}
