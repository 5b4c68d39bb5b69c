/*
 * Converts FullScreenResponse to and from a JSON object with six keys. fromJson makes one pass
 * over the object, matches each key to an index in options and keeps its value in a nullable
 * local. It builds the response only after the object ends and all six values have been seen.
 * toJson writes the same keys in the same order. Both directions use the int and string adapters
 * taken from the Moshi instance at construction.
 */
package br.com.pelsavio.home.repository.entity.response

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class FullScreenResponseJsonAdapter(moshi: Moshi): JsonAdapter<FullScreenResponse>() {

    /**
     * Each index maps to a when branch in fromJson, from 0 for id to 5 for featureDeepLink. Adding
     * or reordering a name means changing those branches to match.
     */
    private val options =
        JsonReader.Options.of("id", "priority", "name", "labelGoto", "banner", "featureDeepLink")
    private val intAdapter = moshi.adapter<Int>(Int::class.java, emptySet(), "id")
    private val stringAdapter = moshi.adapter<String>(String::class.java, emptySet(), "name")

    override fun fromJson(reader: JsonReader): FullScreenResponse {
        // Null here means the key has not been seen yet. If a key appears twice in the JSON, the
        // later value overwrites the earlier one.
        var id: Int? = null
        var priority: Int? = null
        var name: String? = null
        var labelGoto: String? = null
        var banner: String? = null
        var featureDeepLink: String? = null

        reader.beginObject()
        while (reader.hasNext()) {
            // selectName returns the index of the matched name in options, or -1 for any other
            // name.
            when (reader.selectName(options)) {
                0 -> {
                    // An explicit JSON null for a known key throws at once through
                    // Util.unexpectedNull instead of being treated as absent.
                    id = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                        "id", "id", reader
                    )
                }
                1 -> {
                    priority = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                        "priority", "priority", reader
                    )
                }
                2 -> {
                    name = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                        "name", "name", reader
                    )
                }
                3 -> {
                    labelGoto = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                        "labelGoto", "labelGoto", reader
                    )
                }
                4 -> {
                    banner = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                        "banner", "banner", reader
                    )
                }
                5 -> {
                    featureDeepLink = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                        "featureDeepLink", "featureDeepLink", reader
                    )
                }
                -1 -> {
                    // Unknown keys are consumed along with their values, so an extra field such as
                    // "color":"red" is ignored and does not fail the read.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // A key missing from the object throws through Util.missingProperty, checked in argument
        // order. For example, {"id":1} fails on priority.
        return FullScreenResponse(
            id = id ?: throw Util.missingProperty("id", "id", reader),
            priority = priority ?: throw Util.missingProperty("priority", "priority", reader),
            name = name ?: throw Util.missingProperty("name", "name", reader),
            labelGoto = labelGoto ?: throw Util.missingProperty("labelGoto", "labelGoto", reader),
            banner = banner ?: throw Util.missingProperty("banner", "banner", reader),
            featureDeepLink = featureDeepLink
                ?: throw Util.missingProperty("featureDeepLink", "featureDeepLink", reader)
        )
    }

    override fun toJson(writer: JsonWriter, value: FullScreenResponse?) {
        // The adapter accepts only non-null values. A caller that needs to write null has to wrap
        // it with nullSafe().
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }

        // Keys are written in the same order as options, and each value goes through the shared
        // int or string adapter.
        writer.beginObject()
        writer.name("id")
        intAdapter.toJson(writer, value.id)
        writer.name("priority")
        intAdapter.toJson(writer, value.priority)
        writer.name("name")
        stringAdapter.toJson(writer, value.name)
        writer.name("labelGoto")
        stringAdapter.toJson(writer, value.labelGoto)
        writer.name("banner")
        stringAdapter.toJson(writer, value.banner)
        writer.name("featureDeepLink")
        stringAdapter.toJson(writer, value.featureDeepLink)
        writer.endObject()
    }

    override fun toString(): String {
        return "GeneratedJsonAdapter(FullScreenResponse)"
    }
}
