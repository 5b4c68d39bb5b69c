// Stand-in endpoints of api2.GarleVioApi (see stubs.backend.BackendServer): the audio guides of the
// culture events, one a language.
package stubs.backend.routes

import com.google.gson.JsonObject
import stubs.backend.BackendServer
import stubs.backend.Reply
import stubs.backend.Routes

object GarleVioApiRoutes : Routes {
    override fun register(server: BackendServer) {
        server.get("mtz-bff-events/v1/guides/languages") { request ->
            val guide = guide(server, request.query["eventId"])
                ?: return@get Reply.error(404, "GUIDE_NOT_FOUND", "No guide for event ${request.query["eventId"]}")
            Reply.ok(guide.deepCopy().apply {
                remove("guides")
                add("languages", server.json(guide.getAsJsonObject("guides").keySet().toList()))
            })
        }
        server.get("mtz-bff-events/v1/guides") { request ->
            val guide = guide(server, request.query["eventId"])?.getAsJsonObject("guides")?.getAsJsonObject(request.query["language"])
                ?: return@get Reply.error(404, "GUIDE_NOT_FOUND", "No guide in ${request.query["language"]} for event ${request.query["eventId"]}")
            Reply.ok(guide)
        }
    }

    private fun guide(server: BackendServer, eventId: String?): JsonObject? =
        server.array("guides").map { it.asJsonObject }.firstOrNull { it.get("eventId").asString == eventId }
}
