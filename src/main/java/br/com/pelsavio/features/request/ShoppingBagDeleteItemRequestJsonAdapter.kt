/*
 * Moshi adapter that converts ShoppingBagDeleteItemRequest to and from a JSON object with one
 * idList field. Reading matches each name against a prebuilt options table and hands the array to
 * a nested List<String> adapter. The request is built only after the object closes, so a key that
 * never appeared can be reported. Writing always emits idList and rejects a null request.
 */
package br.com.pelsavio.features.request

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util

class ShoppingBagDeleteItemRequestJsonAdapter(
    moshi: Moshi,
) : JsonAdapter<ShoppingBagDeleteItemRequest>() {
    /**
     * selectName returns index 0 for idList and -1 for any other name.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("idList")

    private val listAdapter: JsonAdapter<List<String>> =
        moshi.adapter(
            Types.newParameterizedType(List::class.java, String::class.java),
            setOf(),
            "idList",
        )

    override fun fromJson(reader: JsonReader): ShoppingBagDeleteItemRequest {
        var idList: List<String>? = null

        reader.beginObject()
        while (reader.hasNext()) {
            // A JSON null for idList throws at once. If the key repeats, the last value read wins.
            when (reader.selectName(options)) {
                0 -> idList =
                    listAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                        "idList",
                        "idList",
                        reader,
                    )

                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()

        // idList is still null only if the key never appeared, so input {} fails here with a
        // missing-property error.
        return ShoppingBagDeleteItemRequest(
            idList = idList ?: throw Util.missingProperty("idList", "idList", reader),
        )
    }

    override fun toJson(
        writer: JsonWriter,
        value_: ShoppingBagDeleteItemRequest?,
    ) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }

        writer.beginObject()
        writer.name("idList")
        listAdapter.toJson(writer, value_.idList)
        writer.endObject()
    }

    override fun toString(): String = "GeneratedJsonAdapter(ShoppingBagDeleteItemRequest)"
}
