// Stand-in endpoints of api2.RestaurantApi (see stubs.backend.BackendServer).
package stubs.backend.routes

import com.google.gson.JsonArray
import stubs.backend.BackendServer
import stubs.backend.Reply
import stubs.backend.Routes

object RestaurantApiRoutes : Routes {
    override fun register(server: BackendServer) {
        // The restaurants in the venue's display order.
        server.get("mtz-bff-restaurants/v1/restaurants/orderned") {
            val restaurants = server.array("restaurants")
            Reply.ok(JsonArray().apply {
                restaurants.map { it.asJsonObject }.sortedBy { it.get("order")?.asInt ?: Int.MAX_VALUE }.forEach { add(it) }
            })
        }
    }
}
