/*
 * Converts `UpdateBookingResponse` to and from JSON. It reads both string fields through one
 * shared string adapter and skips any keys it does not know. A field that is null or never present
 * throws before an object is built. On writing, it emits `reservationId` then `reservationNumber`.
 */
package br.com.pelsavio.foods.restaurants.detail.booking.management.editing.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.`internal`.Util

class UpdateBookingResponseJsonAdapter(moshi: Moshi) : JsonAdapter<UpdateBookingResponse>() {
    private val options: JsonReader.Options =
        JsonReader.Options.of("reservationId", "reservationNumber")

    /**
     * One adapter serves both fields because both are non-null strings.
     */
    private val stringAdapter: JsonAdapter<String> = moshi.adapter<String>(
        String::class.java,
        emptySet(),
        "reservationId"
    )

    override fun fromJson(reader: JsonReader): UpdateBookingResponse {
        var reservationId: String? = null
        var reservationNumber: String? = null

        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> reservationId = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                    "reservationId",
                    "reservationId",
                    reader
                )

                // An explicit null fails here, while a missing key is caught only after the loop
                // ends, at construction.
                1 -> reservationNumber = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                    "reservationNumber",
                    "reservationNumber",
                    reader
                )

                -1 -> {
                    // The name must be skipped first because an unmatched `selectName` does not
                    // consume it. For example, an unknown "status":"ok" key is dropped.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()

        // Both variables must be set by now; for example, a body with only "reservationId" throws
        // `missingProperty` for "reservationNumber".
        return UpdateBookingResponse(
            reservationId = reservationId ?: throw Util.missingProperty(
                "reservationId",
                "reservationId",
                reader
            ),
            reservationNumber = reservationNumber ?: throw Util.missingProperty(
                "reservationNumber",
                "reservationNumber",
                reader
            )
        )
    }

    override fun toJson(writer: JsonWriter, value: UpdateBookingResponse?) {
        // Rejects a null value instead of writing JSON null; callers that need nulls wrap this
        // adapter in `nullSafe()`.
        value ?: throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        writer.beginObject()
        writer.name("reservationId")
        stringAdapter.toJson(writer, value.reservationId)
        writer.name("reservationNumber")
        stringAdapter.toJson(writer, value.reservationNumber)
        writer.endObject()
    }

    override fun toString(): String = "GeneratedJsonAdapter(UpdateBookingResponse)"
}
