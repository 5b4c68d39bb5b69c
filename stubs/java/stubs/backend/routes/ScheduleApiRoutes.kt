// Stand-in endpoints of api2.ScheduleApi (see stubs.backend.BackendServer): the user's active
// bookings and event tickets, and their history page by page.
package stubs.backend.routes

import com.google.gson.JsonArray
import com.google.gson.JsonObject
import stubs.backend.BackendServer
import stubs.backend.Reply
import stubs.backend.Request
import stubs.backend.Routes

object ScheduleApiRoutes : Routes {
    private const val PAGE_SIZE = 10

    override fun register(server: BackendServer) {
        server.get("mtz-bff-user/v1/schedule/bookings/active") { active(server, "bookings", it) }
        server.get("mtz-bff-user/v1/schedule/events/active") { active(server, "events", it) }
        server.get("mtz-bff-user/v2/orders/bookings/history") { history(server, "bookings", it) }
        server.get("mtz-bff-user/v2/orders/events/history") { history(server, "events", it) }
    }

    private fun kind(server: BackendServer, kind: String) = server.obj("schedules").getAsJsonObject(kind)

    /** The active items, at most `limit` of them when given. */
    private fun active(server: BackendServer, kind: String, request: Request): Reply {
        val schedule = kind(server, kind)
        val items = schedule.getAsJsonArray("active").toList()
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
        val items = schedule.getAsJsonArray("history")
        val from = (page - 1) * PAGE_SIZE
        return Reply.ok(JsonObject().apply {
            add("type", schedule.get("type"))
            add("items", JsonArray().apply { items.drop(from).take(PAGE_SIZE).forEach { add(it) } })
            addProperty("hasNextPage", items.size() > from + PAGE_SIZE)
        })
    }
}
