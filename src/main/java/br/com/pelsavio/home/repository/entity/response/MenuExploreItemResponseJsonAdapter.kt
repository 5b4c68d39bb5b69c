/*
 * Reads and writes MenuExploreItemResponse JSON with Moshi, handling the data class's two
 * parameters that have defaults. fromJson streams the object, stores each known key in a local and
 * records in a bit mask which optional keys were seen. If both optional keys appeared, it calls
 * the primary constructor. Otherwise it calls Kotlin's defaults constructor through reflection and
 * passes the mask, so that unread parameters take their declared defaults. That constructor is
 * looked up once and cached. toJson writes all five fields under their JSON names.
 */
package br.com.pelsavio.home.repository.entity.response

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class MenuExploreItemResponseJsonAdapter(
    moshi: Moshi,
) : JsonAdapter<MenuExploreItemResponse>() {
    /**
     * The position of each name is the index selectName returns and the bit number used in the
     * mask: "tags" is 2 and "description" is 3.
     */
    private val options: JsonReader.Options =
        JsonReader.Options.of("imageUrl", "title", "tags", "description", "featureDeepLink")
    /**
     * One String adapter serves all three required string fields, and each call site checks for
     * null itself.
     */
    private val stringAdapter: JsonAdapter<String> = moshi.adapter(
        String::class.java,
        emptySet(),
        "imageUrl",
    )
    private val tagListAdapter: JsonAdapter<List<String>> =
        moshi.adapter(
            Types.newParameterizedType(List::class.java, String::class.java),
            emptySet(),
            "tagList",
        )
    private val descriptionAdapter: JsonAdapter<String> =
        moshi.adapter(String::class.java, emptySet(), "description")

    @Volatile
    private var constructorRef: Constructor<MenuExploreItemResponse>? = null

    override fun fromJson(reader: JsonReader): MenuExploreItemResponse? {
        reader.beginObject()
        // Each parameter with a default value that was read clears its bit.
        var mask = -1
        // Required fields stay null until read, so a missing key ends in missingProperty rather
        // than a half-built object.
        var imageUrl: String? = null
        var title: String? = null
        var tagList: List<String>? = null
        var description: String? = null
        var featureDeepLink: String? = null
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    imageUrl = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                        "imageUrl",
                        "imageUrl",
                        reader,
                    )
                }

                1 -> {
                    title = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                        "title",
                        "title",
                        reader,
                    )
                }

                2 -> {
                    // A null result is stored without throwing, because the property is nullable.
                    // The bit is still cleared, so an explicit JSON null replaces the default
                    // rather than falling back to it.
                    tagList = tagListAdapter.fromJson(reader)
                    // Clears bit 2, value 4, marking the tags parameter as supplied.
                    mask = mask and (1 shl 2).inv()
                }

                3 -> {
                    description = descriptionAdapter.fromJson(reader)
                    mask = mask and (1 shl 3).inv()
                }

                4 -> {
                    featureDeepLink = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                        "featureDeepLink",
                        "featureDeepLink",
                        reader,
                    )
                }

                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // Starting from -1, clearing bit 2 (value 4) and bit 3 (value 8) gives -1 and not 12,
        // which is -13. So -13 means both optional keys were seen, and any other value means at
        // least one was absent.
        if (mask == -13) {
            // Both parameters with defaults were read, so the constructor is called directly.
            return MenuExploreItemResponse(
                imageUrl = imageUrl ?: throw Util.missingProperty("imageUrl", "imageUrl", reader),
                title = title ?: throw Util.missingProperty("title", "title", reader),
                tagList = tagList,
                description = description,
                featureDeepLink = featureDeepLink
                    ?: throw Util.missingProperty("featureDeepLink", "featureDeepLink", reader),
            )
        } else {
            // The synthetic defaults constructor fills in the parameters that were not read.
            val localConstructor: Constructor<MenuExploreItemResponse> = constructorRef
                ?: MenuExploreItemResponse::class.java.getDeclaredConstructor(
                    String::class.java,
                    String::class.java,
                    List::class.java,
                    String::class.java,
                    String::class.java,
                    Int::class.javaPrimitiveType,
                    Util.DEFAULT_CONSTRUCTOR_MARKER,
                ).also { constructorRef = it }
            // The mask goes in the int slot and null in the marker slot. For example, if only
            // "tags" was read, the mask is -5, bit 3 is still set, and description takes its
            // default of null.
            return localConstructor.newInstance(
                imageUrl ?: throw Util.missingProperty("imageUrl", "imageUrl", reader),
                title ?: throw Util.missingProperty("title", "title", reader),
                tagList,
                description,
                featureDeepLink ?: throw Util.missingProperty("featureDeepLink", "featureDeepLink", reader),
                mask,
                null,
            )
        }
    }

    override fun toJson(
        writer: JsonWriter,
        value: MenuExploreItemResponse?,
    ) {
        // Null is rejected because this adapter always writes an object, and callers must opt in
        // to null handling.
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("imageUrl")
        stringAdapter.toJson(writer, value.imageUrl)
        writer.name("title")
        stringAdapter.toJson(writer, value.title)
        writer.name("tags")
        tagListAdapter.toJson(writer, value.tagList)
        writer.name("description")
        descriptionAdapter.toJson(writer, value.description)
        writer.name("featureDeepLink")
        stringAdapter.toJson(writer, value.featureDeepLink)
        writer.endObject()
    }

    override fun toString(): String = "GeneratedJsonAdapter(MenuExploreItemResponse)"
}
