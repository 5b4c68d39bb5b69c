/*
 * Converts Document to and from JSON with Moshi, mapping the JSON keys "number" and "type" onto
 * documentNumber and documentType through one shared String adapter. When reading, both keys are
 * required and must be non-null, and unknown keys are skipped. Writing always emits both keys.
 */
package br.com.pelsavio.account.request

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class DocumentJsonAdapter(moshi: Moshi) : JsonAdapter<Document>() {
    private val options: JsonReader.Options = JsonReader.Options.of("number", "type")

    private val stringAdapter: JsonAdapter<String> =
        moshi.adapter(String::class.java, emptySet(), "documentNumber")

    override fun toString(): String = buildString(30) {
        append("GeneratedJsonAdapter(")
        append("Document")
        append(')')
    }

    override fun fromJson(reader: JsonReader): Document {
        reader.beginObject()
        var documentNumber: String? = null
        var documentType: String? = null
        while (reader.hasNext()) {
            // selectName gives 0 for "number", 1 for "type", and -1 for any other key, whose name
            // and value are both skipped.
            when (reader.selectName(options)) {
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
                // An explicit null, as in {"number": null}, fails at once with a JsonDataException
                // from Util.unexpectedNull that names both the property and the JSON key.
                0 -> documentNumber = stringAdapter.fromJson(reader)
                    ?: throw Util.unexpectedNull("documentNumber", "number", reader)

                1 -> documentType = stringAdapter.fromJson(reader)
                    ?: throw Util.unexpectedNull("documentType", "type", reader)
            }
        }
        reader.endObject()
        // A key that never appeared, as in {"type": "x"}, fails here through Util.missingProperty
        // for documentNumber.
        return Document(
            documentNumber = documentNumber ?: throw Util.missingProperty("documentNumber", "number", reader),
            documentType = documentType ?: throw Util.missingProperty("documentType", "type", reader)
        )
    }

    override fun toJson(writer: JsonWriter, value: Document?) {
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("number")
        stringAdapter.toJson(writer, value.documentNumber)
        writer.name("type")
        stringAdapter.toJson(writer, value.documentType)
        writer.endObject()
    }
}
