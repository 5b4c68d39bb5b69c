/*
 * Converts `UpdateBookingDTO` to and from JSON for Moshi. On reading, it walks the object's keys
 * and routes each known key to the matching field adapter. It skips unknown keys and fails if
 * either field is null or absent. On writing, it always emits both fields in the same order.
 */
package br.com.pelsavio.foods.restaurants.detail.booking.management.editing.model

import br.com.pelsavio.foods.restaurants.detail.booking.review.model.BookingInfoDTO
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.`internal`.Util

class UpdateBookingDTOJsonAdapter(moshi: Moshi) : JsonAdapter<UpdateBookingDTO>() {
    /**
     * Indexes 0 and 1 here are the values `selectName` returns in the `when` below, so the order
     * must match the branches.
     */
    private val options: JsonReader.Options =
        JsonReader.Options.of("restaurantId", "bookingInfo")

    private val stringAdapter: JsonAdapter<String> = moshi.adapter<String>(
        String::class.java,
        emptySet(),
        "restaurantId"
    )
    private val bookingInfoAdapter: JsonAdapter<BookingInfoDTO> = moshi.adapter<BookingInfoDTO>(
        BookingInfoDTO::class.java,
        emptySet(),
        "bookingInfo"
    )

    override fun fromJson(reader: JsonReader): UpdateBookingDTO {
        var restaurantId: String? = null
        var bookingInfo: BookingInfoDTO? = null

        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                // An explicit JSON null throws at once. If a key appears twice, the later value
                // replaces the earlier one.
                0 -> restaurantId = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                    "restaurantId",
                    "restaurantId",
                    reader
                )

                1 -> bookingInfo = bookingInfoAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                    "bookingInfo",
                    "bookingInfo",
                    reader
                )

                -1 -> {
                    // A -1 from `selectName` leaves the name unconsumed, so the name is skipped
                    // before its value. An extra key such as "x":1 is therefore ignored instead of
                    // failing.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()

        // A key that never appeared throws `missingProperty`, which is separate from the
        // `unexpectedNull` thrown for a key present with null.
        return UpdateBookingDTO(
            restaurantId = restaurantId ?: throw Util.missingProperty(
                "restaurantId",
                "restaurantId",
                reader
            ),
            bookingInfo = bookingInfo ?: throw Util.missingProperty(
                "bookingInfo",
                "bookingInfo",
                reader
            )
        )
    }

    override fun toJson(writer: JsonWriter, value: UpdateBookingDTO?) {
        // A null value is rejected here; writing a null needs the adapter wrapped with
        // `nullSafe()`.
        value ?: throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        writer.beginObject()
        writer.name("restaurantId")
        stringAdapter.toJson(writer, value.restaurantId)
        writer.name("bookingInfo")
        bookingInfoAdapter.toJson(writer, value.bookingInfo)
        writer.endObject()
    }

    override fun toString(): String = "GeneratedJsonAdapter(UpdateBookingDTO)"
}
