// Stand-in endpoints of app.booking.api.BookingApi for the restaurants (see stubs.backend.BackendServer):
// the venue's restaurants, a restaurant's profile, its menu, and its waitlist (join, the user's place,
// leave). Data: "restaurants" (the list), "restaurantDetails" (description, images, e-mail),
// "restaurantBooking" (opening hours and address), "restaurantMenus", "restaurantWaitlists" (open or not,
// the parties ahead, the minutes each party takes) and "waitlistEntries" (the user's entries).
package stubs.backend.routes

import com.google.gson.JsonArray
import com.google.gson.JsonElement
import com.google.gson.JsonObject
import stubs.backend.BackendServer
import stubs.backend.Reply
import stubs.backend.Routes

object RestaurantsRoutes : Routes {
    private const val BASE = "mtz-bff-restaurants"
    private const val MINUTE = 60_000L

    override fun register(server: BackendServer) {
        server.get("$BASE/v1/restaurants") { Reply.ok(server.array("restaurants")) }

        // The profile: the listed restaurant with its details, opening hours and address.
        server.get("$BASE/v1/restaurants/{restaurantId}") { request ->
            val id = request.path("restaurantId")
            val listed = listed(server, id) ?: return@get Reply.error(404, "404", "No restaurant $id")
            val details = server.obj("restaurantDetails").get(id)?.asJsonObject ?: JsonObject()
            val booking = server.obj("restaurantBooking").get(id)?.asJsonObject ?: JsonObject()
            Reply.ok(JsonObject().apply {
                addProperty("id", id)
                add("restaurantName", listed.get("restaurantName"))
                add("restaurantDescription", details.get("description") ?: listed.get("description"))
                add("restaurantImg", details.get("images") ?: JsonArray().apply { add(listed.get("headerImage")) })
                add("chefImage", details.get("chefImage"))
                add("tags", listed.get("tags"))
                add("restaurantInfo", JsonObject().apply {
                    add("email", details.get("email"))
                    add("hours", booking.get("openingHours"))
                    add("address", booking.get("address"))
                    add("paymentsMethods", details.get("paymentsMethods"))
                })
                add("externalReservationLink", listed.get("externalReservationLink"))
                add("externalMenuLink", listed.get("externalMenuLink"))
                add("isRosewood", listed.get("isRosewood"))
            })
        }

        server.get("$BASE/v1/restaurants/{restaurantId}/menu") { request ->
            val id = request.path("restaurantId")
            if (listed(server, id) == null) return@get Reply.error(404, "404", "No restaurant $id")
            Reply.ok(server.obj("restaurantMenus").get(id) ?: JsonArray())
        }

        // Joins the queue behind the parties already in it.
        server.post("$BASE/v1/waitlist/{restaurantId}/join") { request ->
            val id = request.path("restaurantId")
            val waitlist = waitlist(server, id) ?: return@post Reply.error(404, "404", "No restaurant $id")
            val guests = request.bodyObject.int("guest")
            if (guests == null || guests < 1) return@post Reply.error(400, "400", "Invalid input: guest is required")
            if (waitlist.get("open")?.asBoolean != true) return@post Reply.error(422, "422", "The waitlist is closed")
            if (live(server, id) != null) return@post Reply.error(422, "422", "Already on the waitlist")
            val entry = JsonObject().apply {
                addProperty("waitlistId", server.newId("w"))
                addProperty("restaurantId", id)
                addProperty("joinedAt", System.currentTimeMillis())
                addProperty("partiesAhead", waitlist.get("partiesAhead")?.asInt ?: 0)
                addProperty("partySize", guests)
                add("phoneNumber", request.bodyObject.get("phone"))
                addProperty("status", "JOINED")
                server.array("waitlistEntries").add(this)
            }
            Reply.ok(status(waitlist, entry))
        }

        // The user's place: each party ahead takes the restaurant's minutes per party; then the table is ready.
        server.get("$BASE/v1/waitlist/{restaurantId}") { request ->
            val id = request.path("restaurantId")
            val waitlist = waitlist(server, id) ?: return@get Reply.error(404, "404", "No restaurant $id")
            val entry = live(server, id)
            if (entry != null) return@get Reply.ok(status(waitlist, entry))
            Reply.ok(JsonObject().apply {
                addProperty("updatedAt", System.currentTimeMillis())
                addProperty("waitlistStatus", if (waitlist.get("open")?.asBoolean == true) "OPEN_TO_JOIN" else "CLOSED")
            })
        }

        server.delete("$BASE/v1/waitlist/{waitlistId}/leave") { request ->
            val id = request.path("waitlistId")
            val entry = server.array("waitlistEntries").map { it.asJsonObject }
                .firstOrNull { it.string("waitlistId") == id && it.string("status") != "REMOVED" }
                ?: return@delete Reply.error(404, "404", "No waitlist entry $id")
            entry.addProperty("status", "REMOVED")
            Reply.noContent()
        }
    }

    private fun listed(server: BackendServer, id: String): JsonObject? =
        server.array("restaurants").map { it.asJsonObject }.firstOrNull { it.string("id") == id }

    private fun waitlist(server: BackendServer, id: String): JsonObject? =
        if (listed(server, id) == null) null else server.obj("restaurantWaitlists").get(id)?.asJsonObject ?: JsonObject()

    /** The user's entry at the restaurant that is still in the queue or has its table ready. */
    private fun live(server: BackendServer, restaurantId: String): JsonObject? =
        server.array("waitlistEntries").map { it.asJsonObject }
            .lastOrNull { it.string("restaurantId") == restaurantId && it.string("status") in setOf("JOINED", "TABLE_READY") }

    /** The entry now: its place after the parties served since it joined, TABLE_READY once none is left. */
    private fun status(waitlist: JsonObject, entry: JsonObject): JsonObject {
        val joinedAt = entry.get("joinedAt").asLong
        val minutes = (waitlist.get("minutesPerParty")?.asLong ?: 5L).coerceAtLeast(1L)
        val ahead = entry.get("partiesAhead").asInt
        val served = ((System.currentTimeMillis() - joinedAt) / (minutes * MINUTE)).toInt()
        val ready = served > ahead
        if (ready) entry.addProperty("status", "TABLE_READY")
        return JsonObject().apply {
            addProperty("updatedAt", if (ready) joinedAt + (ahead + 1) * minutes * MINUTE else joinedAt)
            add("waitlistId", entry.get("waitlistId"))
            addProperty("waitlistStatus", entry.string("status"))
            addProperty("waitlistQueuePosition", (ahead - served + 1).coerceAtLeast(1))
            add("partySize", entry.get("partySize"))
            add("phoneNumber", entry.get("phoneNumber"))
        }
    }

    private fun JsonObject.string(name: String): String? = get(name)?.takeUnless(JsonElement::isJsonNull)?.asString
    private fun JsonObject.int(name: String): Int? = get(name)?.takeUnless(JsonElement::isJsonNull)?.asInt
}
