/*
 * Reads and writes DynamicBrateTroResponse as a JSON object, field by field. fromJson walks the
 * object's keys and matches each one against the options list by index. It decodes each value with
 * a shared String or Boolean adapter and skips unmatched keys. toJson writes all eleven keys in a
 * fixed order. Both value adapters are fetched from Moshi once, at construction, and reused on
 * every call.
 */
package br.com.pelsavio.home.data.response.contentsCM

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.Moshi as JsonConverter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonReader.Options as JsonReaderOptions
import com.squareup.moshi.JsonWriter

class DynamicBrateTroResponseJsonAdapter(moshi: JsonConverter) : JsonAdapter<DynamicBrateTroResponse>() {

    /**
     * selectName returns each name's position in this list, so the order must match the branches
     * in fromJson; reordering only one of them would put values into the wrong fields.
     */
    private val options: JsonReaderOptions = JsonReaderOptions.of(
        "publishedAt",
        "component",
        "title",
        "subtitle",
        "showPublicationDate",
        "contentText",
        "mediaContent",
        "mediaType",
        "deepLinkURL",
        "buttonTitle",
        "buttonType",
    )

    /**
     * One instance serves all ten String fields, even though it is requested under the publishedAt
     * name.
     */
    private val stringAdapter: JsonAdapter<String?> =
        moshi.adapter(
            String::class.java,
            emptySet(),
            "publishedAt"
        )

    /**
     * javaObjectType asks for the boxed Boolean, so a JSON null is read into the nullable field
     * instead of failing as it would for a primitive.
     */
    private val booleanAdapter: JsonAdapter<Boolean?> =
        moshi.adapter(
            Boolean::class.javaObjectType,
            emptySet(),
            "showPublicationDate"
        )

    override fun fromJson(reader: JsonReader): DynamicBrateTroResponse {
        reader.beginObject()

        // Every field starts as null, so a key absent from the JSON leaves null in the result; no
        // field is required.
        var publishedAt: String? = null
        var component: String? = null
        var title: String? = null
        var subtitle: String? = null
        var showPublicationDate: Boolean? = null
        var contentText: String? = null
        var mediaContent: String? = null
        var mediaType: String? = null
        var deepLinkURL: String? = null
        var buttonTitle: String? = null
        var buttonType: String? = null

        while (reader.hasNext()) {
            // A name not in options returns -1 without being consumed, which is why skipName must
            // run before skipValue. For example, {"title":"A","extra":1} gives 2 for title and -1
            // for extra.
            when (reader.selectName(options)) {
                // If a key repeats, the later value overwrites the earlier one.
                0 -> publishedAt = stringAdapter.fromJson(reader)
                1 -> component = stringAdapter.fromJson(reader)
                2 -> title = stringAdapter.fromJson(reader)
                3 -> subtitle = stringAdapter.fromJson(reader)
                4 -> showPublicationDate = booleanAdapter.fromJson(reader)
                5 -> contentText = stringAdapter.fromJson(reader)
                6 -> mediaContent = stringAdapter.fromJson(reader)
                7 -> mediaType = stringAdapter.fromJson(reader)
                8 -> deepLinkURL = stringAdapter.fromJson(reader)
                9 -> buttonTitle = stringAdapter.fromJson(reader)
                10 -> buttonType = stringAdapter.fromJson(reader)
                // Unknown property: skip its name and value
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()

        return DynamicBrateTroResponse(
            publishedAt = publishedAt,
            component = component,
            title = title,
            subtitle = subtitle,
            showPublicationDate = showPublicationDate,
            contentText = contentText,
            mediaContent = mediaContent,
            mediaType = mediaType,
            deepLinkURL = deepLinkURL,
            buttonTitle = buttonTitle,
            buttonType = buttonType
        )
    }

    override fun toJson(writer: JsonWriter, `value`: DynamicBrateTroResponse?): Unit {
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        // Null fields are still passed to the adapters; whether a key with a null value appears in
        // the output depends on the writer's serializeNulls setting.
        writer.beginObject()
        writer.name("publishedAt")
        stringAdapter.toJson(writer, value.publishedAt)

        writer.name("component")
        stringAdapter.toJson(writer, value.component)

        writer.name("title")
        stringAdapter.toJson(writer, value.title)

        writer.name("subtitle")
        stringAdapter.toJson(writer, value.subtitle)

        writer.name("showPublicationDate")
        booleanAdapter.toJson(writer, value.showPublicationDate)

        writer.name("contentText")
        stringAdapter.toJson(writer, value.contentText)

        writer.name("mediaContent")
        stringAdapter.toJson(writer, value.mediaContent)

        writer.name("mediaType")
        stringAdapter.toJson(writer, value.mediaType)

        writer.name("deepLinkURL")
        stringAdapter.toJson(writer, value.deepLinkURL)

        writer.name("buttonTitle")
        stringAdapter.toJson(writer, value.buttonTitle)

        writer.name("buttonType")
        stringAdapter.toJson(writer, value.buttonType)

        writer.endObject()
    }

    override fun toString(): String =
        buildString(46) { append("GeneratedJsonAdapter(DynamicBrateTroResponse)") }
}
