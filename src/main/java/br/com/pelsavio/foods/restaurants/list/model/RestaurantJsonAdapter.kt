/*
 * Converts a Restaurant to and from a JSON object with Moshi's streaming reader and writer.
 * fromJson walks the object's names, matches each one against options and reads its value with the
 * adapter for that field's type. It builds the Restaurant only after the object ends. toJson
 * writes all eight keys in a fixed order. The three delegate adapters are fetched from the Moshi
 * instance once, at construction.
 */
package br.com.pelsavio.foods.restaurants.list.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types

class RestaurantJsonAdapter(
    moshi: Moshi
) : JsonAdapter<Restaurant>() {
    /**
     * Each name's position here is the number selectName returns for it, so the when branches in
     * fromJson must keep the same order. A new field needs an entry both here and there.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("id",
            "headerImage", "restaurantName", "description", "tags",
            "externalReservationLink", "externalMenuLink", "isRosewood")

    /**
     * One String adapter serves all six string fields.
     */
    private val stringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java, emptySet(),
            "id")

    private val tagsAdapter: JsonAdapter<List<String>?> = moshi.adapter(Types.newParameterizedType(List::class.java, String::class.java),
            emptySet(), "tags")

    /**
     * javaObjectType requests the boxed Boolean, whose Moshi adapter accepts a JSON null, unlike
     * the adapter for primitive boolean.
     */
    private val isRosewoodAdapter: JsonAdapter<Boolean?> = moshi.adapter(Boolean::class.javaObjectType, emptySet(),
            "isRosewood")

    override fun fromJson(reader: JsonReader): Restaurant? {
        var id: String? = null
        var headerImage: String? = null
        var restaurantName: String? = null
        var description: String? = null
        var tags: List<String>? = null
        var externalReservationLink: String? = null
        var externalMenuLink: String? = null
        var isRosewood: Boolean? = null
        reader.beginObject()
        while (reader.hasNext()) {
            // If a key appears twice, the later value overwrites the earlier one.
            when (reader.selectName(options)) {
                0 -> id = stringAdapter.fromJson(reader)
                1 -> headerImage = stringAdapter.fromJson(reader)
                2 -> restaurantName = stringAdapter.fromJson(reader)
                3 -> description = stringAdapter.fromJson(reader)
                4 -> tags = tagsAdapter.fromJson(reader)
                5 -> externalReservationLink = stringAdapter.fromJson(reader)
                6 -> externalMenuLink = stringAdapter.fromJson(reader)
                7 -> isRosewood = isRosewoodAdapter.fromJson(reader)
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    // skipValue also passes over a nested object or array, leaving the reader on
                    // the next name.
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // No field is required, so keys absent from the JSON stay null; an empty object {} yields
        // a Restaurant whose fields are all null.
        return Restaurant(
                id = id,
                headerImage = headerImage,
                restaurantName = restaurantName,
                description = description,
                tags = tags,
                externalReservationLink = externalReservationLink,
                externalMenuLink = externalMenuLink,
                isRosewood = isRosewood
        )
    }

    override fun toJson(writer: JsonWriter, value_: Restaurant?) {
        if (value_ == null) {
            // Null fields inside a Restaurant are fine; only a null Restaurant itself is rejected.
            throw NullPointerException("value_ was null! Wrap in " + ".nullSafe() to write nullable values.")
        }
        writer.beginObject()
        // Every key is written even when its value is null. Whether such null pairs reach the
        // output depends on the writer's serializeNulls setting.
        writer.name("id")
        stringAdapter.toJson(writer, value_.id)
        writer.name("headerImage")
        stringAdapter.toJson(writer, value_.headerImage)
        writer.name("restaurantName")
        stringAdapter.toJson(writer, value_.restaurantName)
        writer.name("description")
        stringAdapter.toJson(writer, value_.description)
        writer.name("tags")
        tagsAdapter.toJson(writer, value_.tags)
        writer.name("externalReservationLink")
        stringAdapter.toJson(writer, value_.externalReservationLink)
        writer.name("externalMenuLink")
        stringAdapter.toJson(writer, value_.externalMenuLink)
        writer.name("isRosewood")
        isRosewoodAdapter.toJson(writer, value_.isRosewood)
        writer.endObject()
    }

    /**
     * Names the adapter when it is printed.
     */
    override fun toString(): String {
        return ("GeneratedJsonAdapter(Restaurant)"
                )
    }
}
