/*
 * Converts BookingConfirmationResponse to and from a JSON object with the keys reservationId and
 * reservationNumber. Both keys share one nullable String adapter, which is obtained from the Moshi
 * instance when this adapter is constructed. The options table lets the reader match key names by
 * index instead of comparing strings.
 */
package br.com.pelsavio.foods.restaurants.detail.booking.review.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

public class BookingConfirmationResponseJsonAdapter(
  moshi: Moshi,
) : JsonAdapter<BookingConfirmationResponse>() {
  private val options: JsonReader.Options = JsonReader.Options.of(
        "reservationId",
        "reservationNumber"
  )

  private val stringAdapter: JsonAdapter<String?> = moshi.adapter<String?>(String::class.java,
      emptySet()
  , "reservationId")

  override fun toString(): String = "GeneratedJsonAdapter(BookingConfirmationResponse)"

  override fun fromJson(reader: JsonReader): BookingConfirmationResponse {
    var reservationId: String? = null
    var reservationNumber: String? = null
    reader.beginObject()
    while (reader.hasNext()) {
      // selectName returns the key's index in options, so cases 0 and 1 must stay in the same
      // order as the names listed there. A key that never appears leaves its field null.
      when (reader.selectName(options)) {
        0 -> reservationId = stringAdapter.fromJson(reader)
        1 -> reservationNumber = stringAdapter.fromJson(reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    return BookingConfirmationResponse(
          reservationId = reservationId,
          reservationNumber = reservationNumber
        )
  }

  override fun toJson(writer: JsonWriter, value_: BookingConfirmationResponse?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    // Names are written in the same order as the options table, and each value goes through the
    // same String adapter used for reading.
    writer.beginObject()
    writer.name("reservationId")
    stringAdapter.toJson(writer, value_.reservationId)
    writer.name("reservationNumber")
    stringAdapter.toJson(writer, value_.reservationNumber)
    writer.endObject()
  }
}
