// Stand-in endpoints of app.booking.api.BookingApi for table booking (see stubs.backend.BackendServer): the
// free tables of a restaurant for a party from a day and time, and reservations (create, update, read, cancel).
// Data: "restaurantBooking" (each restaurant's tables, booking hours and contact) and "reservations".
package stubs.backend.routes

import com.google.gson.JsonArray
import com.google.gson.JsonElement
import com.google.gson.JsonObject
import stubs.backend.BackendServer
import stubs.backend.Reply
import stubs.backend.Routes

object BookingApiRoutes : Routes {
    private const val BASE = "mtz-bff-restaurants"

    override fun register(server: BackendServer) {
        // The restaurant's tables that seat the party, each with its free times on the requested day from the requested
        // time on. The app sends its local time as "yyyy-MM-dd'T'HH:mm:ss'Z'" (a literal Z), the form the hours are
        // written in here, so the two compare as text.
        server.post("$BASE/v2/restaurants/{restaurantId}/reservation/available") { request ->
            val restaurant = restaurant(server, request.path("restaurantId"))
                ?: return@post Reply.error(404, "404", "No restaurant ${request.path("restaurantId")}")
            val guests = request.bodyObject.int("guest")
            val date = request.bodyObject.string("date")?.takeIf { it.length >= 10 }
            if (guests == null || guests < 1 || date == null) return@post Reply.error(400, "400", "Invalid input: guest and date are required")
            val tables = JsonArray()
            restaurant.getAsJsonArray("tables").map { it.asJsonObject }.filter { it.get("seats").asInt >= guests }.forEach { table ->
                val free = restaurant.getAsJsonArray("hours").map { "${date.substring(0, 10)}T${it.asString}:00Z" }
                    .filter { it >= date && taken(server, table.string("tableId")!!, it, null) == null }
                if (free.isNotEmpty()) tables.add(JsonObject().apply {
                    listOf("tableId", "tableDesc", "tableImg", "tablePanoImg").forEach { add(it, table.get(it)) }
                    add("openingHours", JsonArray().apply { free.forEach { add(JsonObject().apply { addProperty("hour", it) }) } })
                })
            }
            Reply.ok(tables)
        }

        // A new reservation, or, when the body names one, the update of that reservation.
        server.put("$BASE/v1/restaurants/{restaurantId}/reservation") { request ->
            val restaurantId = request.path("restaurantId")
            val restaurant = restaurant(server, restaurantId)
                ?: return@put Reply.error(404, "404", "No restaurant $restaurantId")
            val body = request.bodyObject
            val guests = body.int("guest")
            val date = body.string("date")
            val tableId = body.string("tableId")
            if (guests == null || guests < 1 || date.isNullOrEmpty() || tableId.isNullOrEmpty()) {
                return@put Reply.error(400, "400", "Invalid input: guest, date and tableId are required")
            }
            val table = restaurant.getAsJsonArray("tables").map { it.asJsonObject }.firstOrNull { it.string("tableId") == tableId }
                ?: return@put Reply.error(400, "400", "Invalid input: no table $tableId")
            val reservationId = body.string("reservationId")
            val existing = reservationId?.let { reservation(server, it) }
            if (reservationId != null && existing == null) return@put Reply.error(404, "404", "No reservation $reservationId")
            if (table.get("seats").asInt < guests || taken(server, tableId, date, reservationId) != null) {
                return@put Reply.error(422, "422", "The table is no longer available")
            }
            val reservation = existing ?: JsonObject().apply {
                val id = server.newId("r")
                addProperty("reservationId", id)
                addProperty("reservationNumber", id.substringAfter('-'))
                addProperty("restaurantId", restaurantId)
                addProperty("status", "CONFIRMED")
                server.array("reservations").add(this)
            }
            reservation.addProperty("tableId", tableId)
            reservation.add("section", table.get("section"))
            reservation.addProperty("reservationDateTime", date)
            reservation.addProperty("partySize", guests)
            listOf("observation", "fullName", "email", "phone").forEach { field ->
                body.string(field)?.let { reservation.addProperty(field, it) }
            }
            Reply.ok(JsonObject().apply {
                add("reservationId", reservation.get("reservationId"))
                add("reservationNumber", reservation.get("reservationNumber"))
            })
        }

        server.get("$BASE/v2/reservation/{reservationId}") { request ->
            val reservation = reservation(server, request.path("reservationId"))
                ?: return@get Reply.error(404, "404", "No reservation ${request.path("reservationId")}")
            Reply.ok(details(server, reservation))
        }

        // Cancels the reservation and answers its details; a finished one can't be canceled.
        server.post("$BASE/v1/reservation/{reservationId}") { request ->
            val reservation = reservation(server, request.path("reservationId"))
                ?: return@post Reply.error(404, "404", "No reservation ${request.path("reservationId")}")
            if (reservation.string("status") == "COMPLETED") return@post Reply.error(422, "422", "A finished booking can't be canceled")
            reservation.addProperty("status", "CANCELED")
            Reply.ok(details(server, reservation))
        }
    }

    private fun restaurant(server: BackendServer, id: String): JsonObject? = server.obj("restaurantBooking").get(id)?.asJsonObject

    private fun reservation(server: BackendServer, id: String): JsonObject? =
        server.array("reservations").map { it.asJsonObject }.firstOrNull { it.string("reservationId") == id }

    /** The live reservation holding [tableId] at [dateTime], other than [except]. */
    private fun taken(server: BackendServer, tableId: String, dateTime: String, except: String?): JsonObject? =
        server.array("reservations").map { it.asJsonObject }.firstOrNull {
            it.string("tableId") == tableId && it.string("reservationDateTime") == dateTime &&
                it.string("status") != "CANCELED" && it.string("reservationId") != except
        }

    /** A reservation as the details screen reads it, with its restaurant's name, contact and address. */
    private fun details(server: BackendServer, reservation: JsonObject): JsonObject {
        val restaurantId = reservation.string("restaurantId")!!
        val listed = server.array("restaurants").map { it.asJsonObject }.firstOrNull { it.string("id") == restaurantId }
        val restaurant = restaurant(server, restaurantId)
        return JsonObject().apply {
            add("reservationId", reservation.get("reservationId"))
            add("reservationNumber", reservation.get("reservationNumber"))
            add("restaurantInfo", JsonObject().apply {
                addProperty("id", restaurantId)
                add("name", listed?.get("restaurantName"))
                add("headerImage", listed?.get("headerImage"))
                add("phone", restaurant?.get("phone"))
                add("openingHours", restaurant?.get("openingHours"))
                add("restaurantAddress", restaurant?.get("address"))
            })
            add("section", reservation.get("section"))
            add("reservationDateTime", reservation.get("reservationDateTime"))
            add("partySize", reservation.get("partySize"))
            add("status", reservation.get("status"))
            add("observation", reservation.get("observation"))
            add("accessPersistentId", reservation.get("tableId"))
        }
    }

    private fun JsonObject.string(name: String): String? = get(name)?.takeUnless(JsonElement::isJsonNull)?.asString
    private fun JsonObject.int(name: String): Int? = get(name)?.takeUnless(JsonElement::isJsonNull)?.asInt
}
