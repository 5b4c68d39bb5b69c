/*
 * Moshi adapter that reads and writes AddressCEPModel as a JSON object with a single string field,
 * postalCode. fromJson walks the object's names, reads postalCode, skips any other name, and
 * requires the field to be present and non-null. toJson writes that one field and rejects a null
 * model.
 */
package checkoutaddress

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class AddressCEPModelJsonAdapter(moshi: Moshi) : JsonAdapter<AddressCEPModel>() {
    /**
     * Options pre-encodes the name, so selectName gives 0 for postalCode and -1 for anything else.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("postalCode")

    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(), "postalCode")

    override fun fromJson(reader: JsonReader): AddressCEPModel {
        var postalCode: String? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                // An explicit JSON null throws at once. If the key repeats, the last value wins.
                0 -> postalCode = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("postalCode", "postalCode", reader)
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // If the key never appeared, missingProperty throws here.
        return AddressCEPModel(postalCode ?: throw Util.missingProperty("postalCode", "postalCode", reader))
    }

    override fun toJson(writer: JsonWriter, value: AddressCEPModel?) {
        if (value == null) throw NullPointerException("value was null! Wrap in .nullSafe() to write nullable values.")
        writer.beginObject()
        writer.name("postalCode")
        stringAdapter.toJson(writer, value.postalCode)
        writer.endObject()
    }

    override fun toString(): String = "GeneratedJsonAdapter(AddressCEPModel)"
}
