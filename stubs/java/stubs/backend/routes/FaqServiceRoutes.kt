// Stand-in endpoint of api.FaqService (see stubs.backend.BackendServer): the help questions, in
// their display order.
package stubs.backend.routes

import com.google.gson.JsonArray
import stubs.backend.BackendServer
import stubs.backend.Reply
import stubs.backend.Routes

object FaqServiceRoutes : Routes {
    override fun register(server: BackendServer) {
        server.get("mtz-bff-faq/v1/faq") {
            Reply.ok(JsonArray().apply {
                server.array("faq").sortedBy { it.asJsonObject.get("position")?.asInt ?: Int.MAX_VALUE }.forEach { add(it) }
            })
        }
    }
}
