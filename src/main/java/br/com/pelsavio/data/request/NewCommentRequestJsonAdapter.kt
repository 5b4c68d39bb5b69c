/*
 * Converts NewCommentRequest to and from a JSON object keyed text, community, parentId, type and
 * status. fromJson matches each key by index and reads its value through the shared string adapter
 * or the community adapter. It also records in a bit mask which defaulted fields appeared. The
 * mask then picks either the plain constructor or a cached reflective defaults constructor. toJson
 * writes all five keys in a fixed order.
 */
package br.com.pelsavio.data.request

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

@Suppress("DEPRECATION")
class NewCommentRequestJsonAdapter(
    moshi: Moshi
) : JsonAdapter<NewCommentRequest>() {

    /**
     * selectName returns an index into this list, so the when branches below depend on this order.
     */
    private val options: JsonReader.Options =
        JsonReader.Options.of(
            "text",
            "community",
            "parentId",
            "type",
            "status"
        )
    /**
     * One adapter instance is reused for text, parentId, type and status.
     */
    private val stringAdapter: JsonAdapter<String> =
        moshi.adapter(String::class.java, emptySet(), "text")

    private val communityAdapter: JsonAdapter<NewCommunityIdRequest> =
        moshi.adapter(NewCommunityIdRequest::class.java, emptySet(), "community")

    @Volatile private var constructorRef: Constructor<NewCommentRequest>? = null

    override fun fromJson(reader: JsonReader): NewCommentRequest {
        var text: String? = null
        var community: NewCommunityIdRequest? = null
        var publicationId: String? = null
        var type: String? = null
        var status: String? = null

        reader.beginObject()
        // A cleared bit marks a parameter with a default value that was present in the JSON
        var mask = -1

        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
                0 -> text =
                    stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("text", "text", reader)
                1 -> community =
                    communityAdapter.fromJson(reader) ?: throw Util.unexpectedNull("community", "community", reader)
                // The JSON key parentId fills the publicationId property, and error messages name
                // both.
                2 -> publicationId =
                    stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("publicationId", "parentId", reader)
                3 -> {
                    type = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("type", "type", reader)
                    // Clears bit 3, the parameter position of type, so its default is skipped.
                    mask = mask and 0xFFFFFFF7.toInt()
                }
                4 -> {
                    status = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("status", "status", reader)
                    // Bit 4 matches status in the same way.
                    mask = mask and 0xFFFFFFEF.toInt()
                }
            }
        }

        reader.endObject()

        // 0xFFFFFFE7 is -1 with bits 3 and 4 cleared, so only JSON holding both type and status
        // lands here, and the casts cannot meet null.
        return if (mask == 0xFFFFFFE7.toInt()) {
            NewCommentRequest(
                text = text ?: throw Util.missingProperty("text", "text", reader),
                community = community ?: throw Util.missingProperty("community", "community", reader),
                publicationId = publicationId ?: throw Util.missingProperty("publicationId", "parentId", reader),
                type = type as String,
                status = status as String
            )
        } else {
            // Otherwise each still-set bit tells the synthetic constructor to use that parameter's
            // default; for example, omitting only status leaves 0xFFFFFFF7, with bit 4 still set.
            // The lookup result is cached in constructorRef for later calls.
            val constructor = constructorRef ?: NewCommentRequest::class.java.getDeclaredConstructor(
                String::class.java,
                NewCommunityIdRequest::class.java,
                String::class.java,
                String::class.java,
                String::class.java,
                Int::class.javaPrimitiveType,
                Util.DEFAULT_CONSTRUCTOR_MARKER
            ).also { constructorRef = it }

            // type and status may be null here, because their set mask bits make the constructor
            // ignore those arguments.
            constructor.newInstance(
                text ?: throw Util.missingProperty("text", "text", reader),
                community ?: throw Util.missingProperty("community", "community", reader),
                publicationId ?: throw Util.missingProperty("publicationId", "parentId", reader),
                type,
                status,
                mask,
                null
            )
        }
    }

    override fun toJson(writer: JsonWriter, value: NewCommentRequest?) {
        // A null value throws instead of being written; wrap the adapter with nullSafe() to write
        // JSON null.
        if (value == null) throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")

        writer.beginObject()

        writer.name("text")
        stringAdapter.toJson(writer, value.text)

        writer.name("community")
        communityAdapter.toJson(writer, value.community)

        writer.name("parentId")
        stringAdapter.toJson(writer, value.publicationId)

        writer.name("type")
        stringAdapter.toJson(writer, value.type)

        writer.name("status")
        stringAdapter.toJson(writer, value.status)

        writer.endObject()
    }

    override fun toString(): String =
        "GeneratedJsonAdapter(NewCommentRequest)"
}
