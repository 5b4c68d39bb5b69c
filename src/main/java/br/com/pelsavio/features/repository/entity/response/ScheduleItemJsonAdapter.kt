/*
 * Converts between JSON objects and ScheduleItem, reading and writing the keys id, name, image,
 * place, date and typeDetail. fromJson collects each recognised value into a local and skips
 * unknown keys. It then builds the item with either the plain constructor or a reflectively found
 * default-arguments constructor, chosen by a bit mask that records whether typeDetail appeared.
 * The five string properties are required and non-null, while typeDetails may be absent or null.
 */
package br.com.pelsavio.features.repository.entity.response

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class ScheduleItemJsonAdapter(moshi: Moshi) : JsonAdapter<ScheduleItem>() {
    /**
     * Order matters: selectName returns the index of the matched name in this list, and the when
     * branches in fromJson rely on it, so 0 is id and 5 is typeDetail.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("id",
            "name",
            "image",
            "place",
            "date",
            "typeDetail")

    /**
     * One instance serves all five string properties for both reading and writing.
     */
    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
            "id")

    private val typeDetailsAdapter: JsonAdapter<ScheduleTypeDetails> =
            moshi.adapter(ScheduleTypeDetails::class.java, emptySet(), "typeDetails")

    @Volatile
    private var constructorRef: Constructor<ScheduleItem>? = null

    override fun fromJson(reader: JsonReader): ScheduleItem? {
        var id: String? = null
        var name: String? = null
        var imageUrl: String? = null
        var place: String? = null
        var date: String? = null
        var typeDetails: ScheduleTypeDetails? = null
        // Starts with every bit set, and a cleared bit marks a property whose key appeared. Only
        // bit 5, for the sixth constructor parameter typeDetails, is ever cleared.
        var mask0 = -1
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    // Unknown keys, reported as -1, have their name and value consumed so the loop
                    // can go on to the next key.
                    reader.skipName()
                    reader.skipValue()
                }
                0 -> {
                    id = stringAdapter.fromJson(reader)
                    // A null read for a required string fails at once, naming both the property
                    // and its JSON key, for example imageUrl and image.
                    if (id == null) {
                        throw Util.unexpectedNull("id", "id", reader)
                    }
                }
                1 -> {
                    name = stringAdapter.fromJson(reader)
                    if (name == null) {
                        throw Util.unexpectedNull("name", "name", reader)
                    }
                }
                2 -> {
                    imageUrl = stringAdapter.fromJson(reader)
                    if (imageUrl == null) {
                        throw Util.unexpectedNull("imageUrl", "image", reader)
                    }
                }
                3 -> {
                    place = stringAdapter.fromJson(reader)
                    if (place == null) {
                        throw Util.unexpectedNull("place", "place", reader)
                    }
                }
                4 -> {
                    date = stringAdapter.fromJson(reader)
                    if (date == null) {
                        throw Util.unexpectedNull("date", "date", reader)
                    }
                }
                5 -> {
                    typeDetails = typeDetailsAdapter.fromJson(reader)
                    // The bit is cleared even when the value read is null, so an explicit null is
                    // kept rather than replaced by the default.
                    mask0 = mask0 and 0xffffffdf.toInt()
                }
            }
        }
        reader.endObject()
        // Example: with typeDetail present the mask is 0xffffffdf and the plain constructor runs;
        // without it the mask stays -1 and the branch below runs. In either branch, a required key
        // that never appeared throws missingProperty.
        if (mask0 == 0xffffffdf.toInt()) {
            return ScheduleItem(
                    id = id ?: throw Util.missingProperty("id", "id", reader),
                    name = name ?: throw Util.missingProperty("name", "name", reader),
                    imageUrl = imageUrl ?: throw Util.missingProperty("imageUrl", "image", reader),
                    place = place ?: throw Util.missingProperty("place", "place", reader),
                    date = date ?: throw Util.missingProperty("date", "date", reader),
                    typeDetails = typeDetails
            )
        } else {
            // Absent optional properties: the synthetic constructor applies their defaults
            val localConstructor: Constructor<ScheduleItem>? = this.constructorRef
                    ?:ScheduleItem::class.java.getDeclaredConstructor(String::class.java, String::class.java, String::class.java, String::class.java, String::class.java, ScheduleTypeDetails::class.java, Int::class.javaPrimitiveType,
                            Util.DEFAULT_CONSTRUCTOR_MARKER).also {
                        this.constructorRef = it
                    }
            // The arguments follow the signature looked up above: the six property values, then
            // the mask, then null for the marker parameter.
            return localConstructor!!.newInstance(
                    id ?: throw Util.missingProperty("id", "id", reader),
                    name ?: throw Util.missingProperty("name", "name", reader),
                    imageUrl ?: throw Util.missingProperty("imageUrl", "image", reader),
                    place ?: throw Util.missingProperty("place", "place", reader),
                    date ?: throw Util.missingProperty("date", "date", reader),
                    typeDetails,
                    mask0,
                    null
            )
        }
    }

    override fun toJson(writer: JsonWriter, value: ScheduleItem?) {
        // Null is refused here rather than written as JSON null.
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }

        writer.beginObject()
        writer.name("id")
        stringAdapter.toJson(writer, value.id)

        writer.name("name")
        stringAdapter.toJson(writer, value.name)

        writer.name("image")
        stringAdapter.toJson(writer, value.imageUrl)

        writer.name("place")
        stringAdapter.toJson(writer, value.place)

        writer.name("date")
        stringAdapter.toJson(writer, value.date)

        // typeDetails is written under the key typeDetail even when it is null.
        writer.name("typeDetail")
        typeDetailsAdapter.toJson(writer, value.typeDetails)
        writer.endObject()
    }

    override fun toString(): String = "GeneratedJsonAdapter(ScheduleItem)"
}
