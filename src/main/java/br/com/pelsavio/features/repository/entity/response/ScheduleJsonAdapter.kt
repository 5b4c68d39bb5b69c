/*
 * Converts between JSON objects and Schedule, mapping the keys type, items and hasNextPage to the
 * properties type, itemList and hasNextPage. fromJson requires type and items and treats
 * hasNextPage as optional. A bit mask chooses between the plain constructor and a cached
 * default-arguments constructor. toJson writes all three keys in the same order.
 */
package br.com.pelsavio.features.repository.entity.response

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class ScheduleJsonAdapter(moshi: Moshi) : JsonAdapter<Schedule>() {
    private val options: JsonReader.Options = JsonReader.Options.of("type",
            "items",
            "hasNextPage")

    private val typeAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.java, emptySet(), "type")

    /**
     * Built from a parameterised List<ScheduleItem> type, so Moshi resolves the element adapter
     * used for each array entry.
     */
    private val itemListAdapter: JsonAdapter<List<ScheduleItem>> =
            moshi.adapter(Types.newParameterizedType(List::class.java, ScheduleItem::class.java),
                    emptySet(), "itemList")

    /**
     * The boxed Boolean class is used so the property can hold null.
     */
    private val hasNextPageAdapter: JsonAdapter<Boolean> =
            moshi.adapter(Boolean::class.javaObjectType, emptySet(), "hasNextPage")

    @Volatile
    private var constructorRef: Constructor<Schedule>? = null

    override fun fromJson(reader: JsonReader): Schedule? {
        var type: Int? = null
        var itemList: List<ScheduleItem>? = null
        var hasNextPage: Boolean? = null
        // Bit 2, for the third constructor parameter hasNextPage, is the only bit ever cleared,
        // and only when its key appears.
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
                    if (type == null) {
                        throw Util.unexpectedNull("type", "type", reader)
                    }
                }
                1 -> {
                    itemList = itemListAdapter.fromJson(reader)
                    // The key items fills itemList, and a null list fails in the same way as a
                    // null type.
                    if (itemList == null) {
                        throw Util.unexpectedNull("itemList", "items", reader)
                    }
                }
                2 -> {
                    hasNextPage = hasNextPageAdapter.fromJson(reader)
                    // The bit is cleared even for an explicit null, so that null is kept instead
                    // of the default.
                    mask0 = mask0 and 0xfffffffb.toInt()
                }
            }
        }
        reader.endObject()
        // Example: {"type":1,"items":[]} leaves the mask at -1, so the reflective constructor
        // receives -1 and supplies the default for hasNextPage. Adding "hasNextPage":true gives
        // 0xfffffffb and the plain constructor.
        if (mask0 == 0xfffffffb.toInt()) {
            return Schedule(
                    type = type ?: throw Util.missingProperty("type", "type", reader),
                    itemList = itemList ?: throw Util.missingProperty("itemList", "items", reader),
                    hasNextPage = hasNextPage
            )
        } else {
            // Absent optional properties: the synthetic constructor applies their defaults
            val localConstructor: Constructor<Schedule>? = this.constructorRef ?: Schedule::class.java.getDeclaredConstructor(Int::class.javaPrimitiveType, List::class.java, Boolean::class.javaObjectType, Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER).also {
                // Cached so that later reads with hasNextPage absent skip the reflective lookup.
                this.constructorRef = it
            }
            // The mask tells the constructor which defaults to apply, and the trailing null fills
            // the marker parameter.
            return localConstructor!!.newInstance(
                    type ?: throw Util.missingProperty("type", "type", reader),
                    itemList ?: throw Util.missingProperty("itemList", "items", reader),
                    hasNextPage,
                    mask0,
                    null
            )
        }
    }

    override fun toJson(writer: JsonWriter, value: Schedule?) {
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }

        writer.beginObject()
        writer.name("type")
        typeAdapter.toJson(writer, value.type)

        writer.name("items")
        itemListAdapter.toJson(writer, value.itemList)

        writer.name("hasNextPage")
        // hasNextPage is written even when it is null.
        hasNextPageAdapter.toJson(writer, value.hasNextPage)
        writer.endObject()
    }

    override fun toString(): String = "GeneratedJsonAdapter(Schedule)"
}
