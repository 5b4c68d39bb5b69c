/*
 * Converts the document request to and from JSON, where the Kotlin properties documentNumber and
 * documentType appear under the keys number and type. Both keys are required and may not be null.
 * An explicit null fails as soon as it is read, while an absent key fails only after the object is
 * closed. toJson writes the values back under the same JSON keys.
 */
package br.com.pelsavio.features.repository.entity.request

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

import java.io.IOException

class PlaceOrderDocumentRequestJsonAdapter(
    moshi: Moshi,
) : JsonAdapter<PlaceOrderDocumentRequest>() {
    /**
     * Index 0 is number and index 1 is type, and the branches in fromJson depend on this order.
     */
    private val options: JsonReader.Options =
        JsonReader.Options.of(
            "number",
            "type",
        )

    private val stringAdapter: JsonAdapter<String> =
        moshi.adapter(
            String::class.java,
            emptySet(),
            "documentNumber",
        )

    @Suppress("NULLABILITY_MISMATCH_BASED_ON_JAVA_ANNOTATIONS")
    @Throws(IOException::class)
    override fun fromJson(reader: JsonReader): PlaceOrderDocumentRequest {
        var documentNumber: String? = null
        var documentType: String? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    documentNumber = stringAdapter.fromJson(reader)
                    if (documentNumber == null) {
                        // The error carries both the property name and the JSON key, so {"number":
                        // null} is reported against documentNumber and the number key.
                        throw Util.unexpectedNull(
                            "documentNumber", "number",
                            reader,
                        )
                    }
                }

                1 -> {
                    documentType = stringAdapter.fromJson(reader)
                    if (documentType == null) {
                        throw Util.unexpectedNull(
                            "documentType", "type",
                            reader,
                        )
                    }
                }

                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // Checked after endObject, so {"type":"x"} is read to its end and then fails here on
        // documentNumber.
        if (documentNumber == null) {
            throw Util.missingProperty("documentNumber", "number", reader)
        }
        if (documentType == null) {
            throw Util.missingProperty("documentType", "type", reader)
        }
        return PlaceOrderDocumentRequest(
            documentNumber = documentNumber,
            documentType = documentType,
        )
    }

    override fun toJson(
        writer: JsonWriter,
        value: PlaceOrderDocumentRequest?,
    ) {
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("number")
        // Values go back under the JSON keys number and type, not the property names, so this
        // output can be read again by fromJson.
        stringAdapter.toJson(writer, value.documentNumber)
        writer.name("type")
        stringAdapter.toJson(writer, value.documentType)
        writer.endObject()
    }

    override fun toString(): String = "GeneratedJsonAdapter(PlaceOrderDocumentRequest)"
}
