/*
 * Reads and writes TicketDetailsEventResponse as a JSON object for Moshi. fromJson reads each key
 * once against a fixed name table, keeps known values in locals and skips unknown keys. Once the
 * object closes, it requires all seven strings. It then builds the result with the primary
 * constructor if videoGuided was seen, or else with Kotlin's synthetic defaults constructor, which
 * it looks up by reflection once and caches. toJson writes all eight properties in a fixed order.
 */
package br.com.pelsavio.features.repository.entity.response

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class TicketDetailsEventResponseJsonAdapter(moshi: Moshi) : JsonAdapter<TicketDetailsEventResponse>() {
    /**
     * selectName returns a position in this list, so the numbered branches in fromJson depend on
     * this order; reordering names here means renumbering them there.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("id", "name", "type",
        "date", "place", "address", "email", "videoGuided")

    /**
     * Shared by all seven String properties; fromJson rejects any null it returns for a required
     * field.
     */
    private val stringAdapter: JsonAdapter<String> =
            moshi.adapter(String::class.java, emptySet(), "id")

    /**
     * Uses the boxed Boolean type, so a JSON null comes back as null instead of failing.
     */
    private val videoGuidedAdapter: JsonAdapter<Boolean?> =
            moshi.adapter(Boolean::class.javaObjectType, emptySet(), "videoGuided")

    /**
     * Filled by the first parse that lacks videoGuided; volatile so that a constructor stored by
     * one thread is seen by the others.
     */
    @Volatile
    private var constructorRef: Constructor<TicketDetailsEventResponse>? = null

    override fun fromJson(reader: JsonReader): TicketDetailsEventResponse {
        var id: String? = null
        var name: String? = null
        var type: String? = null
        var date: String? = null
        var place: String? = null
        var address: String? = null
        var email: String? = null
        var videoGuided: Boolean? = null
        // Bitmask for the synthetic constructor, where a set bit means "use this parameter's
        // default". Starting at -1 (all bits set) applies every default, and only videoGuided,
        // parameter index 7, has one.
        var mask = -1
        reader.beginObject()
        while (reader.hasNext()) {
            // An unknown key gives -1 and is skipped along with its value; a repeated key simply
            // overwrites the earlier value.
            when(reader.selectName(options)) {
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
                0 /* id */ -> {
                    // A JSON null for a required string fails here at once, with the exception
                    // that Util.unexpectedNull builds, rather than later at construction.
                    id = stringAdapter.fromJson(reader)
                            ?: throw Util.unexpectedNull("id","id",reader)
                }
                1 /* name */ -> {
                    name = stringAdapter.fromJson(reader)
                            ?: throw Util.unexpectedNull("name","name",reader)
                }
                2 /* type */ -> {
                    type = stringAdapter.fromJson(reader)
                            ?: throw Util.unexpectedNull("type","type",reader)
                }
                3 /* date */ -> {
                    date = stringAdapter.fromJson(reader)
                            ?: throw Util.unexpectedNull("date","date",reader)
                }
                4 /* place */ -> {
                    place = stringAdapter.fromJson(reader)
                            ?: throw Util.unexpectedNull("place","place",reader)
                }
                5 /* address */ -> {
                    address = stringAdapter.fromJson(reader)
                            ?: throw Util.unexpectedNull("address","address",reader)
                }
                6 /* email */ -> {
                    email = stringAdapter.fromJson(reader)
                            ?: throw Util.unexpectedNull("email","email",reader)
                }
                7 /* videoGuided */ -> {
                    videoGuided = videoGuidedAdapter.fromJson(reader)
                    // Clears bit 7: -1 minus 128 is -129, which marks videoGuided as supplied. An
                    // explicit JSON null also takes this path, so the result holds null, the same
                    // as the default.
                    mask = -129
                }
            }
        }
        reader.endObject()
        // The defaulted videoGuided was present, so the primary constructor can be used
        return if (mask == -129) {
            // A required string that is still null here never appeared in the JSON, and
            // Util.missingProperty's exception reports it.
            TicketDetailsEventResponse(
                    id = (
                            id
                                    ?: throw Util.missingProperty("id", "id", reader)
                            ),
                    name = (
                            name
                                    ?: throw Util.missingProperty("name", "name", reader)
                            ),
                    type = (
                            type
                                    ?: throw Util.missingProperty("type", "type", reader)
                            ),
                    date = (
                            date
                                    ?: throw Util.missingProperty("date", "date", reader)
                            ),
                    place = (
                            place
                                    ?: throw Util.missingProperty("place", "place", reader)
                            ),
                    address = (
                            address
                                    ?: throw Util.missingProperty("address", "address", reader)
                            ),
                    email = (
                            email
                                    ?: throw Util.missingProperty("email", "email", reader)
                            ),
                    videoGuided = videoGuided
            )
        } else {
            // The lambda runs immediately. Its parameter types (seven Strings, a boxed Boolean,
            // the int mask and the marker) match the constructor Kotlin generates for a class with
            // default arguments.
            val localConstructor: Constructor<TicketDetailsEventResponse> = {
                this.constructorRef
                        ?: TicketDetailsEventResponse::class.java.getDeclaredConstructor(
                                String::class.java,
                                String::class.java,
                                String::class.java,
                                String::class.java,
                                String::class.java,
                                String::class.java,
                                String::class.java,
                                Boolean::class.javaObjectType,
                                Int::class.javaPrimitiveType,
                                Util.DEFAULT_CONSTRUCTOR_MARKER
                        ).also { this.constructorRef = it }
            }()
            // videoGuided is null and mask is -1, so bit 7 tells the constructor to use the
            // declared default; the trailing null fills the marker slot.
            localConstructor.newInstance(
                    id
                            ?: throw Util.missingProperty("id", "id", reader),
                    name
                            ?: throw Util.missingProperty("name", "name", reader),
                    type
                            ?: throw Util.missingProperty("type", "type", reader),
                    date
                            ?: throw Util.missingProperty("date", "date", reader),
                    place
                            ?: throw Util.missingProperty("place", "place", reader),
                    address
                            ?: throw Util.missingProperty("address", "address", reader),
                    email
                            ?: throw Util.missingProperty("email", "email", reader),
                    videoGuided, mask,
                    null
            )
        }
    }

    override fun toJson(writer: JsonWriter, value_: TicketDetailsEventResponse?) {

        // A null value is rejected, and the message points callers to nullSafe() for nullable
        // values.
        val value: TicketDetailsEventResponse = value_
                ?: throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        writer.beginObject()
        writer.name("id")
        stringAdapter.toJson(writer, value.id)
        writer.name("name")
        stringAdapter.toJson(writer, value.name)
        writer.name("type")
        stringAdapter.toJson(writer, value.type)
        writer.name("date")
        stringAdapter.toJson(writer, value.date)
        writer.name("place")
        stringAdapter.toJson(writer, value.place)
        writer.name("address")
        stringAdapter.toJson(writer, value.address)
        writer.name("email")
        stringAdapter.toJson(writer, value.email)
        writer.name("videoGuided")
        videoGuidedAdapter.toJson(writer, value.videoGuided)
        writer.endObject()
    }

    override fun toString(): String =
            "GeneratedJsonAdapter(" +
                    "TicketDetailsEventResponse" +
                    ")"

}
