/*
 * Converts between JSON objects and SchedulesResponse: type is a required non-null Int, and items
 * maps to the optional schedules list. fromJson tracks with a mask whether items appeared. It
 * calls the plain constructor when it did and a cached default-arguments constructor when it did
 * not. toJson writes both keys, including items when schedules is null.
 */
package br.com.pelsavio.features.repository.entity.response

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class SchedulesResponseJsonAdapter(moshi: Moshi) : JsonAdapter<SchedulesResponse>() {
    private val options: JsonReader.Options = JsonReader.Options.of("type",
            "items")

    private val typeAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.java, emptySet(), "type")

    private val schedulesAdapter: JsonAdapter<List<ScheduleItem>> =
            moshi.adapter(Types.newParameterizedType(List::class.java, ScheduleItem::class.java),
                    emptySet(), "schedules")

    @Volatile
    private var constructorRef: Constructor<SchedulesResponse>? = null

    override fun fromJson(reader: JsonReader): SchedulesResponse? {
        var type: Int? = null
        var schedules: List<ScheduleItem>? = null
        // Only bit 1, for the second constructor parameter schedules, is ever cleared.
        var mask0 = -1
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
                0 -> {
                    type = typeAdapter.fromJson(reader)
                    // A null type fails at once; a missing type fails after the object ends.
                    if (type == null) {
                        throw Util.unexpectedNull("type", "type", reader)
                    }
                }
                1 -> {
                    schedules = schedulesAdapter.fromJson(reader)
                    // The bit is cleared even for an explicit null, so that null is kept instead
                    // of the default.
                    mask0 = mask0 and 0xfffffffd.toInt()
                }
            }
        }
        reader.endObject()
        // Example: {"type":2} leaves the mask at -1, so the reflective constructor gets -1 and
        // applies the default for schedules. {"type":2,"items":null} gives 0xfffffffd and the
        // plain constructor with null.
        if (mask0 == 0xfffffffd.toInt()) {
            return SchedulesResponse(
                    type = type ?: throw Util.missingProperty("type", "type", reader),
                    schedules = schedules
            )
        } else {
            // Absent optional properties: the synthetic constructor applies their defaults
            val localConstructor: Constructor<SchedulesResponse>? = this.constructorRef
                    ?:SchedulesResponse::class.java.getDeclaredConstructor(Int::class.javaPrimitiveType, List::class.java, Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER).also { this.constructorRef = it }
            // The arguments follow the looked-up signature: type, schedules, the mask, then null
            // for the marker parameter.
            return localConstructor!!.newInstance(
                    type ?: throw Util.missingProperty("type", "type", reader),
                    schedules,
                    mask0,
                    null
            )
        }
    }

    override fun toJson(writer: JsonWriter, value: SchedulesResponse?) {
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }

        writer.beginObject()
        writer.name("type")
        typeAdapter.toJson(writer, value.type)

        writer.name("items")
        // items is written even when schedules is null.
        schedulesAdapter.toJson(writer, value.schedules)
        writer.endObject()
    }

    override fun toString(): String = "GeneratedJsonAdapter(SchedulesResponse)"
}
