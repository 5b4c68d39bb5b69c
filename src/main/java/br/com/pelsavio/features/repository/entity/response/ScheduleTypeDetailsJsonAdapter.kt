/*
 * Converts between JSON objects and ScheduleTypeDetails, mapping guests, status, sector and
 * canceled to amountOfGuests, status, sector and cancelled. Every property is optional and
 * nullable, so fromJson never throws for missing or null values. It clears one mask bit per key
 * seen. The plain constructor is used only when all four keys were present; otherwise a cached
 * default-arguments constructor fills in the rest.
 */
package br.com.pelsavio.features.repository.entity.response

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class ScheduleTypeDetailsJsonAdapter(moshi: Moshi) : JsonAdapter<ScheduleTypeDetails>() {
    private val options: JsonReader.Options = JsonReader.Options.of("guests",
            "status",
            "sector",
            "canceled")

    /**
     * Shared by the three string properties for both reading and writing.
     */
    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
            "amountOfGuests")

    /**
     * The boxed Boolean class is used so cancelled can hold null.
     */
    private val cancelledAdapter: JsonAdapter<Boolean> =
            moshi.adapter(Boolean::class.javaObjectType, emptySet(), "cancelled")

    @Volatile
    private var constructorRef: Constructor<ScheduleTypeDetails>? = null

    override fun fromJson(reader: JsonReader): ScheduleTypeDetails? {
        var amountOfGuests: String? = null
        var status: String? = null
        var sector: String? = null
        var cancelled: Boolean? = null
        // Bits 0 to 3 track the four constructor parameters in order. Each bit is cleared when its
        // key is read, whether the value is null or not.
        var mask0 = -1
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
                0 -> {
                    amountOfGuests = stringAdapter.fromJson(reader)
                    mask0 = mask0 and 0xfffffffe.toInt()
                }
                1 -> {
                    status = stringAdapter.fromJson(reader)
                    mask0 = mask0 and 0xfffffffd.toInt()
                }
                2 -> {
                    sector = stringAdapter.fromJson(reader)
                    mask0 = mask0 and 0xfffffffb.toInt()
                }
                3 -> {
                    cancelled = cancelledAdapter.fromJson(reader)
                    mask0 = mask0 and 0xfffffff7.toInt()
                }
            }
        }
        reader.endObject()
        // Example: all four keys clear the low four bits, giving 0xfffffff0. A body with only
        // guests and status gives 0xfffffffc, so the default-arguments constructor supplies sector
        // and cancelled.
        if (mask0 == 0xfffffff0.toInt()) {
            return ScheduleTypeDetails(
                    amountOfGuests = amountOfGuests,
                    status = status,
                    sector = sector,
                    cancelled = cancelled
            )
        } else {
            // Absent optional properties: the synthetic constructor applies their defaults
            val localConstructor: Constructor<ScheduleTypeDetails>? = this.constructorRef
                    ?:ScheduleTypeDetails::class.java.getDeclaredConstructor(String::class.java, String::class.java, String::class.java, Boolean::class.javaObjectType, Int::class.javaPrimitiveType,
                            Util.DEFAULT_CONSTRUCTOR_MARKER).also {
                        // Cached so that the reflective lookup happens once per adapter instance,
                        // barring a race.
                        this.constructorRef = it
                    }
            // Absent properties are passed as null here and replaced by their defaults, because
            // their mask bits are still set.
            return localConstructor!!.newInstance(
                    amountOfGuests,
                    status,
                    sector,
                    cancelled,
                    mask0,
                    null
            )
        }
    }

    override fun toJson(writer: JsonWriter, value: ScheduleTypeDetails?) {
        // A null value throws instead of being written as JSON null.
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }

        writer.beginObject()
        writer.name("guests")
        stringAdapter.toJson(writer, value.amountOfGuests)

        writer.name("status")
        stringAdapter.toJson(writer, value.status)

        writer.name("sector")
        stringAdapter.toJson(writer, value.sector)

        // cancelled is written under the key canceled, the same spelling that options reads.
        writer.name("canceled")
        cancelledAdapter.toJson(writer, value.cancelled)
        writer.endObject()
    }

    override fun toString(): String = "GeneratedJsonAdapter(ScheduleTypeDetails)"
}
