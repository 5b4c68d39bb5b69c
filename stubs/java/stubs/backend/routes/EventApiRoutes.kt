// Stand-in endpoints of api2.EventApi (see stubs.backend.BackendServer): the venue's culture events,
// their filters and search, adding tickets to the bag, and the tickets of a paid order.
package stubs.backend.routes

import com.google.gson.JsonObject
import stubs.backend.BackendServer
import stubs.backend.Reply
import stubs.backend.Request
import stubs.backend.Routes
import java.time.Instant
import java.time.temporal.ChronoUnit

object EventApiRoutes : Routes {
    private const val PAGE_SIZE = 10

    override fun register(server: BackendServer) {
        server.get("mtz-bff-events/v1/event/{eventId}") { request ->
            val event = event(server, request.path("eventId"))
                ?: return@get Reply.error(404, "404", "No event ${request.path("eventId")}")
            Reply.ok(event.deepCopy().apply { remove("id"); remove("new"); remove("genre"); remove("location"); remove("placeId") })
        }
        server.get("mtz-bff-events/v1/event/top-4") { request ->
            Reply.ok(server.json(events(server, request).take(4).map { page(it) }))
        }
        server.get("mtz-bff-events/v1/event/new") { request ->
            Reply.ok(server.json(events(server, request).filter { it.get("new")?.asBoolean == true }.map { page(it) }))
        }
        server.get("mtz-bff-events/v1/event/filters") { Reply.ok(server.obj("eventFilters")) }
        server.get("mtz-bff-events/v1/event") { search(server, it) }

        // Puts the chosen tickets of one session in the bag, while the session still sells enough.
        server.post("mtz-bff-events/v1/order/event") { request ->
            val body = request.bodyObject
            val sessionId = body.get("sessionId")?.asString
            val event = server.array("events").map { it.asJsonObject }.firstOrNull { e -> session(e, sessionId) != null }
                ?: return@post Reply.error(404, "SESSION_NOT_FOUND", "No session $sessionId")
            val session = session(event, sessionId)!!
            val tickets = body.getAsJsonArray("tickets")?.map { it.asJsonObject }.orEmpty()
            val quantity = tickets.sumOf { it.get("quantity").asInt }
            if (quantity < 1) return@post Reply.error(400, "NO_TICKETS", "Choose at least one ticket")
            if (!session.get("sellingTickets").asBoolean || session.get("remainingCapacity").asInt < quantity) {
                return@post Reply.error(422, "422", "Not enough tickets left for this session")
            }
            val bagTickets = tickets.mapIndexed { index, t ->
                val ids = List(t.get("quantity").asInt) { server.newId("tk") }
                mapOf(
                    "ticketIds" to ids, "ticketCorrelationIds" to ids.map { "c-$it" },
                    "typeName" to (t.get("name")?.takeUnless { it.isJsonNull }?.asString ?: t.get("type").asString),
                    "typeCode" to index, "quantity" to t.get("quantity").asInt,
                    "unitPrice" to t.get("unitPrice").asDouble,
                    "totalPrice" to t.get("unitPrice").asDouble * t.get("quantity").asInt,
                    "type" to t.get("type").asString, "parentId" to t.get("parentId")?.takeUnless { it.isJsonNull }?.asString
                )
            }
            val ids = bagTickets.flatMap { it["ticketIds"] as List<*> }
            val item = mapOf(
                "itemIdList" to ids, "correlationIdList" to ids.map { "c-$it" },
                "name" to body.get("name").asString,
                "expirationTime" to Instant.now().plus(15, ChronoUnit.MINUTES).truncatedTo(ChronoUnit.SECONDS).toString(),
                "image" to body.get("image").asString, "quantity" to quantity, "unitPrice" to null,
                "totalItemPrice" to bagTickets.sumOf { it["totalPrice"] as Double }, "status" to "AVAILABLE",
                "eventDetails" to mapOf(
                    "eventId" to event.get("id").asString, "eventDate" to body.get("date").asString,
                    "eventLocation" to body.get("place").asString, "tickets" to bagTickets
                ),
                "sessionId" to sessionId
            )
            ShoppingBagApiRoutes.addItem(ShoppingBagApiRoutes.bag(server, "UNIVERSAL"), 1, server.json(item).asJsonObject)
            Reply.noContent()
        }

        server.get("mtz-bff-events/v1/order/{orderId}") { request ->
            server.obj("ticketOrders").get(request.path("orderId"))?.let { Reply.ok(it) }
                ?: Reply.error(404, "ORDER_NOT_FOUND", "No ticket order ${request.path("orderId")}")
        }
    }

    fun event(server: BackendServer, id: String): JsonObject? =
        server.array("events").map { it.asJsonObject }.firstOrNull { it.get("id").asString == id }

    fun session(event: JsonObject, sessionId: String?): JsonObject? =
        event.getAsJsonArray("sessions").map { it.asJsonObject }.firstOrNull { it.get("identifier").asString == sessionId }

    /** The events of the request's place (all events when none is given). */
    private fun events(server: BackendServer, request: Request): List<JsonObject> =
        server.array("events").map { it.asJsonObject }
            .filter { e -> request.query["placeId"].let { it == null || e.get("placeId")?.asString.let { p -> p == null || p == it } } }

    /** An event as the lists show it. */
    private fun page(event: JsonObject) = JsonObject().apply {
        add("id", event.get("id"))
        add("image", event.getAsJsonObject("image").get("mainImage"))
        add("name", event.get("name"))
        add("description", event.get("description"))
        add("type", event.get("type"))
        add("sessions", event.get("sessions"))
    }

    /**
     * One page of the events that match the filters (genre and location lists end in ",", dates
     * are yyyy-MM-dd, prices compare with the event's reference price), grouped by event type.
     */
    private fun search(server: BackendServer, request: Request): Reply {
        val q = request.query
        val pageNo = q["page"]?.toIntOrNull()?.takeIf { it >= 1 } ?: return Reply.error(400, "INVALID_PAGE", "page must be a number from 1")
        val genres = q["genre"]?.split(',')?.filter { it.isNotBlank() }?.toSet()
        val locations = q["location"]?.split(',')?.filter { it.isNotBlank() }?.toSet()
        val matching = events(server, request).filter { e ->
            val price = e.get("referencePrice").asDouble
            val dates = e.getAsJsonArray("sessions").map { it.asJsonObject.get("startDate").asString.take(10) }
            (genres == null || e.get("genre")?.asString in genres) &&
                (locations == null || e.get("location")?.asString in locations) &&
                (q["fromPrice"]?.toDoubleOrNull()?.let { price >= it } ?: true) &&
                (q["toPrice"]?.toDoubleOrNull()?.let { price <= it } ?: true) &&
                (q["fromDate"]?.let { from -> dates.any { it >= from.take(10) } } ?: true) &&
                (q["toDate"]?.let { to -> dates.any { it <= to.take(10) } } ?: true)
        }
        val pages = maxOf(1, (matching.size + PAGE_SIZE - 1) / PAGE_SIZE)
        val onPage = matching.drop((pageNo - 1) * PAGE_SIZE).take(PAGE_SIZE)
        return Reply.ok(server.json(mapOf(
            "pageInfo" to mapOf("size" to PAGE_SIZE, "number" to pageNo, "total" to pages, "hasNext" to (pageNo < pages), "hasPrevious" to (pageNo > 1)),
            "data" to onPage.groupBy { it.get("type").asString }.map { (type, events) -> mapOf("type" to type, "events" to events.map { page(it) }) }
        )))
    }
}
