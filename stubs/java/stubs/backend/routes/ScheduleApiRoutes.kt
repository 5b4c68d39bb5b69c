// Stand-in endpoints of api2.ScheduleApi (see stubs.backend.BackendServer): the user's active
// bookings and event tickets, and their history page by page. The bookings are the reservations that
// BookingApiRoutes keeps ("reservations"): by their status, CONFIRMED ones are active, COMPLETED and
// CANCELED ones history.
package stubs.backend.routes

import com.google.gson.JsonArray
import com.google.gson.JsonElement
import com.google.gson.JsonObject
import stubs.backend.BackendServer
import stubs.backend.Reply
import stubs.backend.Request
import stubs.backend.Routes

object ScheduleApiRoutes : Routes {
    private const val PAGE_SIZE = 10

    /** The reservations' statuses that put a booking in the history; any other keeps it active. */
    private val PAST = setOf("COMPLETED", "CANCELED")

    override fun register(server: BackendServer) {
        server.get("mtz-bff-user/v1/schedule/bookings/active") { active(server, "bookings", it) }
        server.get("mtz-bff-user/v1/schedule/events/active") { active(server, "events", it) }
        server.get("mtz-bff-user/v2/orders/bookings/history") { history(server, "bookings", it) }
        server.get("mtz-bff-user/v2/orders/events/history") { history(server, "events", it) }
    }

    private fun kind(server: BackendServer, kind: String) = server.obj("schedules").getAsJsonObject(kind)

    /** The active or past items of the kind: the bookings from the reservations, the events from their lists. */
    private fun items(server: BackendServer, kind: String, list: String): List<JsonElement> =
        if (kind == "bookings") bookings(server, list == "history") else kind(server, kind).getAsJsonArray(list).toList()

    /**
     * The reservations as schedule items, the active ones soonest first, the past ones latest first: the restaurant's
     * name and picture, the restaurant's id as the place (the agenda opens the reservation with it), the time, the
     * party, the section and the status.
     */
    private fun bookings(server: BackendServer, past: Boolean): List<JsonElement> {
        val restaurants = server.array("restaurants").map { it.asJsonObject }
        val reservations = server.array("reservations").map { it.asJsonObject }
            .filter { (it.get("status").asString in PAST) == past }
            .sortedBy { it.get("reservationDateTime").asString }
        return (if (past) reservations.reversed() else reservations).map { reservation ->
            val restaurantId = reservation.get("restaurantId").asString
            val restaurant = restaurants.firstOrNull { it.get("id").asString == restaurantId }
            server.json(mapOf(
                "id" to reservation.get("reservationId").asString,
                "name" to (restaurant?.get("restaurantName")?.asString ?: ""),
                "image" to (restaurant?.get("headerImage")?.asString ?: ""),
                "place" to restaurantId,
                "date" to ShoppingBagApiRoutes.withMillis(reservation.get("reservationDateTime").asString),
                "typeDetail" to mapOf(
                    "guests" to reservation.get("partySize").asString, "status" to reservation.get("status").asString,
                    "sector" to reservation.get("section")?.asString, "canceled" to (reservation.get("status").asString == "CANCELED")
                )
            ))
        }
    }

    /** The active items, at most `limit` of them when given. */
    private fun active(server: BackendServer, kind: String, request: Request): Reply {
        val schedule = kind(server, kind)
        val items = items(server, kind, "active")
        val limit = request.query["limit"]?.toIntOrNull() ?: items.size
        return Reply.ok(JsonObject().apply {
            add("type", schedule.get("type"))
            add("items", JsonArray().apply { items.take(limit).forEach { add(it) } })
        })
    }

    /** One page of past items (pages count from 1), and whether another page follows. */
    private fun history(server: BackendServer, kind: String, request: Request): Reply {
        val page = request.query["page"]?.toIntOrNull()
        if (page == null || page < 1) return Reply.error(400, "INVALID_PAGE", "page must be a number from 1")
        val schedule = kind(server, kind)
        val items = items(server, kind, "history")
        val from = (page - 1) * PAGE_SIZE
        return Reply.ok(JsonObject().apply {
            add("type", schedule.get("type"))
            add("items", JsonArray().apply { items.drop(from).take(PAGE_SIZE).forEach { add(it) } })
            addProperty("hasNextPage", items.size > from + PAGE_SIZE)
        })
    }
}
