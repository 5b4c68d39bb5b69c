// Stand-in endpoints of api2.OrdersApi (see stubs.backend.BackendServer): the user's orders, newest
// first, and the card check for the partner bank's free tickets.
package stubs.backend.routes

import stubs.backend.BackendServer
import stubs.backend.Reply
import stubs.backend.Routes

object OrdersApiRoutes : Routes {
    private const val PAGE_SIZE = 10

    override fun register(server: BackendServer) {
        server.get("mtz-bff-order/v2/orders") { request ->
            val page = request.query["page"]?.toIntOrNull()?.takeIf { it >= 1 }
                ?: return@get Reply.error(400, "INVALID_PAGE", "page must be a number from 1")
            val orders = server.array("orders").map { it.asJsonObject }
            val onPage = orders.drop((page - 1) * PAGE_SIZE).take(PAGE_SIZE).map { o -> o.deepCopy().apply { remove("details") } }
            Reply.ok(server.json(mapOf("hasNextPage" to (orders.size > page * PAGE_SIZE), "orders" to onPage)))
        }
        server.get("mtz-bff-order/v2/orders/{order_id}") { request ->
            server.array("orders").map { it.asJsonObject }.firstOrNull { it.get("orderId").asString == request.path("order_id") }
                ?.let { Reply.ok(it.get("details")) }
                ?: Reply.error(404, "ORDER_NOT_FOUND", "No order ${request.path("order_id")}")
        }
        // Whether a card (its first digits) is one of the partner bank's eligible cards.
        server.post("mtz-bff-order/v1/card/bradesco-validate/{bin_number}") { request ->
            val bin = request.path("bin_number")
            if (bin.length < 6 || !bin.all { it.isDigit() }) return@post Reply.error(400, "INVALID_BIN", "The card's first 6 digits are needed")
            Reply.ok(server.json(mapOf("eligible" to server.array("bradescoBins").any { bin.startsWith(it.asString) })))
        }
    }
}
