/*
 * Converts SessionResponse to and from JSON with Moshi, using delegate adapters that are obtained
 * once from the Moshi instance when the adapter is built. fromJson accepts keys in any order and
 * stores each one in a nullable local. It builds the object only after the whole JSON object has
 * been consumed. toJson writes all six keys in a fixed order. Required fields are checked twice:
 * an explicit JSON null fails inside the loop, and a key that never appeared fails at
 * construction.
 */
package br.com.pelsavio.features.repository.entity.response

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util

public class SessionResponseJsonAdapter(moshi: Moshi) : JsonAdapter<SessionResponse>() {

  /**
   * The position of each name is the index selectName returns, so the order must match the
   * numbered branches in fromJson; a name not in the list yields -1.
   */
  private val options: JsonReader.Options =
      JsonReader.Options.of("identifier", "startDate", "sellingTickets",
      "capacity", "remainingCapacity", "ticketOffers")

  private val stringAdapter: JsonAdapter<String> =
      moshi.adapter(String::class.java, emptySet(), "identifier")

  private val booleanAdapter: JsonAdapter<Boolean> =
      moshi.adapter(Boolean::class.java, emptySet(), "sellingTickets")

  private val intAdapter: JsonAdapter<Int> =
      moshi.adapter(Int::class.java, emptySet(), "capacity")

  private val listAdapter: JsonAdapter<List<EventTicketResponse>> =
      moshi.adapter(Types.newParameterizedType(List::class.java, EventTicketResponse::class.java),
      emptySet(), "ticketOffers")

  public override fun toString(): String = buildString(37) {
      append("GeneratedJsonAdapter(").append("SessionResponse").append(')') }

  public override fun fromJson(reader: JsonReader): SessionResponse {
    var identifier: String? = null
    var startDate: String? = null
    // Nullable locals let construction tell a key that was never seen from one that was read, even
    // for primitive fields such as sellingTickets.
    var sellingTickets: Boolean? = null
    var capacity: Int? = null
    var remainingCapacity: Int? = null
    var ticketOffers: List<EventTicketResponse>? = null

    reader.beginObject()
    while (reader.hasNext()) {
      // A repeated key is read again and overwrites the earlier value.
      when (reader.selectName(options)) {
        0 -> identifier = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("identifier", "identifier", reader)
        1 -> startDate = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("startDate", "startDate", reader)
        2 -> sellingTickets = booleanAdapter.fromJson(reader) ?: throw Util.unexpectedNull("sellingTickets", "sellingTickets", reader)
        3 -> capacity = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("capacity", "capacity", reader)
        4 -> remainingCapacity = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("remainingCapacity",
            "remainingCapacity", reader)
        // ticketOffers has no null check, so both a JSON null and an absent key leave it null.
        5 -> ticketOffers = listAdapter.fromJson(reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()

    // These throws are reached only for keys that never appeared, because explicit nulls already
    // failed in the loop; for example, JSON without capacity throws here after endObject.
    return SessionResponse(
        identifier = identifier ?: throw Util.missingProperty("identifier", "identifier", reader),
        startDate = startDate ?: throw Util.missingProperty("startDate", "startDate", reader),
        sellingTickets = sellingTickets ?: throw Util.missingProperty("sellingTickets", "sellingTickets", reader),
        capacity = capacity ?: throw Util.missingProperty("capacity", "capacity", reader),
        remainingCapacity = remainingCapacity ?: throw Util.missingProperty("remainingCapacity",
            "remainingCapacity", reader),
        ticketOffers = ticketOffers
    )
  }

  /**
   * A null value is refused rather than written as JSON null; nullSafe() is the way to allow it.
   */
  public override fun toJson(writer: JsonWriter, value: SessionResponse?) {
    if (value == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }

    writer.beginObject()
    writer.name("identifier")
    stringAdapter.toJson(writer, value.identifier)

    writer.name("startDate")
    stringAdapter.toJson(writer, value.startDate)

    writer.name("sellingTickets")
    booleanAdapter.toJson(writer, value.sellingTickets)

    writer.name("capacity")
    intAdapter.toJson(writer, value.capacity)

    writer.name("remainingCapacity")
    intAdapter.toJson(writer, value.remainingCapacity)

    // Passed to listAdapter even when the list is null.
    writer.name("ticketOffers")
    listAdapter.toJson(writer, value.ticketOffers)
    writer.endObject()
  }
}
