// Stand-in endpoints of api2.ShoppingBagApi (see stubs.backend.BackendServer): one bag a bag type
// ("FOODS", or "UNIVERSAL" when no type is sent), filled by the order endpoints of the other APIs
// and emptied by checkout.
package stubs.backend.routes

import com.google.gson.JsonArray
import com.google.gson.JsonObject
import stubs.backend.BackendServer
import stubs.backend.Reply
import stubs.backend.Request
import stubs.backend.Routes
import java.time.Instant
import java.time.ZoneOffset
import java.time.format.DateTimeFormatter

object ShoppingBagApiRoutes : Routes {
    override fun register(server: BackendServer) {
        server.get("mtz-bff-checkout/v2/shoppingBags") { Reply.ok(reply(server, it)) }

        // Takes the given item ids out of the bag; an item none of whose ids is left goes.
        server.delete("mtz-bff-checkout/v2/shoppingBags/items") { request ->
            val ids = request.bodyObject.getAsJsonArray("idList")?.map { it.asString }?.toSet()
                ?: return@delete Reply.error(400, "INVALID_REQUEST", "idList is required")
            removeItems(bag(server, request)) { item -> item.getAsJsonArray("itemIdList").all { it.asString in ids } }
            Reply.ok(reply(server, request))
        }

        // Takes out every item in the given status (e.g. "EXPIRED").
        server.delete("mtz-bff-checkout/v2/shoppingBags/itemsByStatus") { request ->
            val status = request.query["status"] ?: return@delete Reply.error(400, "INVALID_REQUEST", "status is required")
            removeItems(bag(server, request)) { status(it) == status }
            Reply.ok(reply(server, request))
        }
    }

    fun bagType(request: Request): String = request.query["bagType"] ?: "UNIVERSAL"

    /** The stored bag of the request's bag type, made empty if there is none. */
    fun bag(server: BackendServer, request: Request): JsonObject = bag(server, bagType(request))

    fun bag(server: BackendServer, type: String): JsonObject {
        val bags = server.obj("shoppingBags")
        return bags.getAsJsonObject(type) ?: server.json(
            mapOf("bagId" to server.newId("b"), "currency" to "BRL", "sections" to emptyList<Any>())
        ).asJsonObject.also { bags.add(type, it) }
    }

    fun items(bag: JsonObject): List<JsonObject> =
        bag.getAsJsonArray("sections").flatMap { it.asJsonObject.getAsJsonArray("items").map { item -> item.asJsonObject } }

    /** Puts [item] in the bag's section of [sectionType] (1 events, 2 foods, 3 fashion). */
    fun addItem(bag: JsonObject, sectionType: Int, item: JsonObject) {
        val sections = bag.getAsJsonArray("sections")
        val section = sections.map { it.asJsonObject }.firstOrNull { it.get("type").asInt == sectionType }
            ?: JsonObject().apply {
                addProperty("type", sectionType)
                add("items", JsonArray())
                sections.add(this)
            }
        section.getAsJsonArray("items").add(item)
    }

    fun removeItems(bag: JsonObject, which: (JsonObject) -> Boolean) {
        val sections = bag.getAsJsonArray("sections")
        sections.map { it.asJsonObject }.forEach { section ->
            val items = section.getAsJsonArray("items")
            items.map { it.asJsonObject }.filter(which).forEach { items.remove(it) }
            if (items.size() == 0) sections.remove(section)
        }
    }

    /** An item's status; one whose expiration time has passed is "EXPIRED". */
    fun status(item: JsonObject): String? =
        if (Instant.parse(item.get("expirationTime").asString).isBefore(Instant.now())) "EXPIRED" else item.get("status")?.asString

    /**
     * The bag as the app reads it, with its item count and total worked out and its times in the
     * form the app reads (ISO with milliseconds).
     */
    fun reply(server: BackendServer, request: Request): JsonObject {
        val bag = bag(server, request).deepCopy()
        val items = items(bag)
        items.forEach { item ->
            item.addProperty("status", status(item))
            item.addProperty("expirationTime", withMillis(item.get("expirationTime").asString))
            item.getAsJsonObject("eventDetails")?.let { it.addProperty("eventDate", withMillis(it.get("eventDate").asString)) }
        }
        bag.addProperty("numberOfItems", items.sumOf { it.get("quantity")?.asInt ?: it.getAsJsonArray("itemIdList").size() })
        bag.addProperty("total", items.sumOf { it.get("totalItemPrice")?.asDouble ?: 0.0 })
        return bag
    }

    private val millisFormat = DateTimeFormatter.ofPattern("yyyy-MM-dd'T'HH:mm:ss.SSS'Z'").withZone(ZoneOffset.UTC)

    fun withMillis(time: String): String = millisFormat.format(Instant.parse(time))
}
