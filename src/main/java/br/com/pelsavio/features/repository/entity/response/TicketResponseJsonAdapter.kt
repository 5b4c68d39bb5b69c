/*
 * Converts TicketResponse to and from JSON with Moshi, matching keys by the fixed names in
 * options. fromJson collects each field into a nullable local, then checks the required ones. It
 * builds the object directly when all optional keys were seen, or through the class's
 * default-argument constructor so Kotlin fills in the absent ones. toJson writes all nine keys in
 * declaration order using delegate adapters obtained once from Moshi.
 */
package br.com.pelsavio.features.repository.entity.response

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.`internal`.Util
import java.lang.reflect.Constructor

class TicketResponseJsonAdapter(
    moshi: Moshi
) : JsonAdapter<TicketResponse>() {

    /**
     * The positions here are what selectName returns and must match the when branches in fromJson,
     * from 0 for type through 8 for endTime.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("type", "name", "qrcode", "price", "barcodeScanned", "tourType", "parentId", "startTime", "endTime")
    private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java, emptySet(), "parentId")
    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(), "type")
    private val doubleAdapter: JsonAdapter<Double> = moshi.adapter(Double::class.java, emptySet(), "price")
    private val booleanAdapter: JsonAdapter<Boolean> = moshi.adapter(Boolean::class.java, emptySet(), "barcodeScanned")

    @Volatile private var cachedConstructor: Constructor<TicketResponse>? = null
    override fun toString(): String = buildString(36) { append("GeneratedJsonAdapter(").append("TicketResponse").append(')') }


    override fun fromJson(reader: JsonReader): TicketResponse {
        var type: String? = null
        var name: String? = null
        var qrcode: String? = null
        var price: Double? = null
        var barcodeScanned: Boolean? = null
        var tourType: String? = null
        var parentId: String? = null
        var startTime: String? = null
        var endTime: String? = null
        reader.beginObject()
        // Starts with all bits set. Bits 6, 7 and 8 stand for parentId, startTime and endTime and
        // are cleared when that key is read, even if its value is JSON null, so a bit still set
        // means that parameter's default applies.
        var mask = -1
        while (reader.hasNext()) {
            // Unknown keys return -1 and are skipped together with their values; a repeated key
            // overwrites the earlier value.
            when (reader.selectName(options)) {
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }

                // A required field given as JSON null fails here with unexpectedNull, while a key
                // that never appears fails later with missingProperty.
                0 -> type = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("type", "type", reader)
                1 -> name = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("name", "name", reader)
                2 -> qrcode = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("qrcode", "qrcode", reader)
                3 -> price = doubleAdapter.fromJson(reader) ?: throw Util.unexpectedNull("price", "price", reader)
                4 -> barcodeScanned = booleanAdapter.fromJson(reader) ?: throw Util.unexpectedNull("barcodeScanned", "barcodeScanned", reader)
                5 -> tourType = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("tourType", "tourType", reader)
                6 -> {
                    parentId = nullableStringAdapter.fromJson(reader)
                    mask = mask and 0x00000040.inv()
                }

                7 -> {
                    startTime = nullableStringAdapter.fromJson(reader)
                    mask = mask and 0x00000080.inv()
                }

                8 -> {
                    endTime = nullableStringAdapter.fromJson(reader)
                    mask = mask and 0x00000100.inv()
                }
            }
        }
        reader.endObject()
        // 0xfffffe3f is all bits set except 6, 7 and 8, so this holds only when all three optional
        // keys were present; JSON with only parentId leaves mask at 0xffffffbf and takes the else
        // branch.
        if (mask == 0xfffffe3f.toInt()) {
            // Every optional parameter was read, so no defaults are needed
            return TicketResponse(
                type = type ?: throw Util.missingProperty("type", "type", reader),
                name = name ?: throw Util.missingProperty("name", "name", reader),
                qrcode = qrcode ?: throw Util.missingProperty("qrcode", "qrcode", reader),
                price = price ?: throw Util.missingProperty("price", "price", reader),
                barcodeScanned = barcodeScanned ?: throw Util.missingProperty("barcodeScanned", "barcodeScanned", reader),
                tourType = tourType ?: throw Util.missingProperty("tourType", "tourType", reader),
                parentId = parentId,
                startTime = startTime,
                endTime = endTime,
            )
        } else {
            // The parameter types are the nine fields followed by the Int mask and the marker type
            // Kotlin adds to constructors that have default arguments.
            val constructor = cachedConstructor
                ?: TicketResponse::class.java.getDeclaredConstructor(String::class.java, String::class.java, String::class.java, Double::class.javaPrimitiveType, Boolean::class.javaPrimitiveType, String::class.java, String::class.java, String::class.java, String::class.java, Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER
).also { this.cachedConstructor = it }
            // Passing mask lets the constructor use null defaults for startTime, endTime or
            // parentId wherever their bits remain set; the trailing null fills the marker
            // parameter.
            val instance = constructor.newInstance(
                type ?: throw Util.missingProperty("type", "type", reader),
                name ?: throw Util.missingProperty("name", "name", reader),
                qrcode ?: throw Util.missingProperty("qrcode", "qrcode", reader),
                price ?: throw Util.missingProperty("price", "price", reader),
                barcodeScanned ?: throw Util.missingProperty("barcodeScanned", "barcodeScanned", reader),
                tourType ?: throw Util.missingProperty("tourType", "tourType", reader),
                parentId,
                startTime,
                endTime,
                mask,
                null
            )
            return instance
        }
    }

    override fun toJson(writer: JsonWriter, value_: TicketResponse?) {
        // This adapter rejects a null ticket; callers that need null support wrap it with
        // nullSafe.
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("type")
        stringAdapter.toJson(writer, value_.type)
        writer.name("name")
        stringAdapter.toJson(writer, value_.name)
        writer.name("qrcode")
        stringAdapter.toJson(writer, value_.qrcode)
        writer.name("price")
        doubleAdapter.toJson(writer, value_.price)
        writer.name("barcodeScanned")
        booleanAdapter.toJson(writer, value_.barcodeScanned)
        writer.name("tourType")
        stringAdapter.toJson(writer, value_.tourType)
        // Optional fields go through the nullable adapter so a null property is handed to the
        // writer instead of failing.
        writer.name("parentId")
        nullableStringAdapter.toJson(writer, value_.parentId)
        writer.name("startTime")
        nullableStringAdapter.toJson(writer, value_.startTime)
        writer.name("endTime")
        nullableStringAdapter.toJson(writer, value_.endTime)
        writer.endObject()
    }
}
