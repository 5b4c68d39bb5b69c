/*
 * Converts between a JSON object and an EventPageResponse using Moshi, with one delegate adapter
 * per value type. fromJson reads keys in any order into nullable local slots and then builds the
 * object through one of two constructors, chosen by whether "type" appeared. toJson writes the six
 * fields in a fixed order. The only state kept between calls is the cached constructor.
 */
package br.com.pelsavio.features.repository.entity.response

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.`internal`.Util
import java.lang.reflect.Constructor

public class EventPageResponseJsonAdapter(moshi: Moshi) :
        JsonAdapter<EventPageResponse>() {
    /**
     * The position of each name is the index selectName returns, so this list must stay in step
     * with the branches in fromJson.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("id", "image", "name",
            "description", "type", "sessions")

    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
            "id")

    /**
     * Kept separate from stringAdapter because a null result for "type" is stored, not rejected.
     */
    private val typeAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
            "type")

    private val sessionsAdapter: JsonAdapter<List<SessionResponse>> =
            moshi.adapter(Types.newParameterizedType(List::class.java, SessionResponse::class.java),
            emptySet(), "sessions")

    /**
     * Found by reflection on first need and then reused; two threads calling at the same moment
     * may each do the lookup.
     */
    @Volatile
    private var cachedConstructor: Constructor<EventPageResponse>? = null

    override fun toString(): String = buildString(39) {
        append("GeneratedJsonAdapter(EventPageResponse)")
    }

    override fun fromJson(reader: JsonReader): EventPageResponse {
        var id: String? = null
        var image: String? = null
        var name: String? = null
        var description: String? = null
        var type: String? = null
        var sessions: List<SessionResponse>? = null
        // Bit 4 (value 16) stands for the fifth constructor parameter, type. All bits start set,
        // and clearing bit 4 gives -17.
        var mask1: Int = -1
        reader.beginObject()
        while (reader.hasNext()) {
            // If a key occurs twice, its last value wins, because each branch overwrites its slot.
            when (reader.selectName(options)) {
                -1 -> {
                    // Unknown name, skip it and its value
                    reader.skipName()
                    reader.skipValue()
                }
                // A JSON null for a required field fails at once, while a missing key fails only
                // after the whole object is read.
                0 -> id = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("id", "id",
                        reader)
                1 -> image = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("image",
                        "image", reader)
                2 -> name = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("name",
                        "name", reader)
                3 -> description = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                        "description", "description", reader)
                4 -> {
                    // "type" is nullable and optional: clear its bit in the defaults mask
                    type = typeAdapter.fromJson(reader)
                    mask1 = mask1 and -17
                }
                5 -> sessions = sessionsAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                        "sessions", "sessions", reader)
            }
        }
        reader.endObject()
        // -17 means "type" was present, even as an explicit null. For example, an object without
        // "type" leaves mask1 at -1 and goes to the else branch.
        val result: EventPageResponse = if (mask1 == -17) {
            EventPageResponse(
                    id = id ?: throw Util.missingProperty("id", "id", reader),
                    image = image ?: throw Util.missingProperty("image", "image", reader),
                    name = name ?: throw Util.missingProperty("name", "name", reader),
                    description = description ?: throw Util.missingProperty("description",
                            "description", reader),
                    type = type,
                    sessions = sessions ?: throw Util.missingProperty("sessions", "sessions", reader)
            )
        } else {
            // Here "type" was absent, so the constructor with a trailing Int mask and marker is
            // used. Kotlin then fills each parameter whose bit is set from its declared default.
            val localConstructor: Constructor<EventPageResponse>? = this.cachedConstructor
            val constructor: Constructor<EventPageResponse> = if (localConstructor == null) {
                val newConstructor: Constructor<EventPageResponse> =
                        EventPageResponse::class.java.getDeclaredConstructor(String::class.java,
                        String::class.java, String::class.java, String::class.java,
                        String::class.java, List::class.java, Int::class.javaPrimitiveType,
                        Util.DEFAULT_CONSTRUCTOR_MARKER)
                this.cachedConstructor = newConstructor
                newConstructor
            } else {
                localConstructor
            }
            // type is passed as null but ignored, because bit 4 is still set in mask1.
            constructor.newInstance(
                    id ?: throw Util.missingProperty("id", "id", reader),
                    image ?: throw Util.missingProperty("image", "image", reader),
                    name ?: throw Util.missingProperty("name", "name", reader),
                    description ?: throw Util.missingProperty("description", "description", reader),
                    type,
                    sessions ?: throw Util.missingProperty("sessions", "sessions", reader),
                    mask1,
                    null
            )
        }
        return result
    }

    override fun toJson(writer: JsonWriter, value: EventPageResponse?) {
        value ?: throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        writer.beginObject()
        writer.name("id")
        stringAdapter.toJson(writer, value.id)
        writer.name("image")
        stringAdapter.toJson(writer, value.image)
        writer.name("name")
        stringAdapter.toJson(writer, value.name)
        writer.name("description")
        stringAdapter.toJson(writer, value.description)
        writer.name("type")
        typeAdapter.toJson(writer, value.type)
        writer.name("sessions")
        sessionsAdapter.toJson(writer, value.sessions)
        writer.endObject()
    }
}
