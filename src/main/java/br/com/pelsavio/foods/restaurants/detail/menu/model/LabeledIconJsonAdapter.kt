/*
 * Reads and writes LabeledIcon as a JSON object with the keys img and description, using one
 * nullable String adapter from the given Moshi. Because img has a default in the data class,
 * fromJson tracks in a bit mask whether img was present. When it was, fromJson calls the primary
 * constructor directly. When it was not, it calls the synthetic defaults constructor by reflection
 * so that Kotlin applies the default. That constructor is looked up once and kept in a volatile
 * field.
 */
package br.com.pelsavio.foods.restaurants.detail.menu.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class LabeledIconJsonAdapter(
    moshi: Moshi,
) : JsonAdapter<LabeledIcon>() {
    private val options: JsonReader.Options = JsonReader.Options.of(
        "img",
        "description"
    )

    private val stringAdapter: JsonAdapter<String?> = moshi.adapter(
        String::class.java,
        emptySet(),
        "img"
    )

    @Volatile
    private var constructorRef: Constructor<LabeledIcon>? = null

    override fun fromJson(reader: JsonReader): LabeledIcon {
        reader.beginObject()

        var img: String? = null
        var description: String? = null
        // Bit 0 is cleared once "img" was read; otherwise its default value is used
        var mask0 = -1

        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    img = stringAdapter.fromJson(reader)
                    // Clears only bit 0, so -1 becomes 0xFFFFFFFE (that is, -2); reading img twice
                    // leaves the same value.
                    mask0 = mask0 and 0xFFFFFFFE.toInt()
                }
                1 -> description = stringAdapter.fromJson(reader)
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        @Suppress("DEPRECATION")
        return if (mask0 == 0xFFFFFFFE.toInt()) {
            LabeledIcon(
                img,
                description
            )
        } else {
            // Two threads may both perform the lookup; each stores an equivalent constructor, and
            // later calls reuse whichever was written.
            val constructorRef =
                this.constructorRef ?: LabeledIcon::class.java.getDeclaredConstructor(
                    String::class.java,
                    String::class.java,
                    Int::class.javaPrimitiveType,
                    Util.DEFAULT_CONSTRUCTOR_MARKER
                ).also { this.constructorRef = it }
            // The arguments are the two fields, the mask and null for the marker parameter.
            // Because bit 0 is set on this path, the img passed in is replaced by its default.
            constructorRef.newInstance(
                img,
                description,
                mask0,
                null
            )
        }
    }

    /**
     * Both keys are written every time, even when img was defaulted to null.
     */
    override fun toJson(writer: JsonWriter, value: LabeledIcon?) {
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }

        writer.beginObject()

        writer.name("img")
        stringAdapter.toJson(writer, value.img)

        writer.name("description")
        stringAdapter.toJson(writer, value.description)

        writer.endObject()
    }

    override fun toString() = "GeneratedJsonAdapter(LabeledIcon)"
}
