// Stand-in endpoint of app.communityapi.ConstitutionApi (see stubs.backend.BackendServer): a
// community's constitution, as html.
package stubs.backend.routes

import com.google.gson.JsonObject
import stubs.backend.BackendServer
import stubs.backend.Reply
import stubs.backend.Routes

object ConstitutionApiRoutes : Routes {
    override fun register(server: BackendServer) {
        server.get("mtz-bff-communities/v1/community/{communityId}/constitution") { request ->
            val community = CommunityApiRoutes.community(server, request.path("communityId"))
                ?: return@get Reply.error(404, "COMMUNITY_NOT_FOUND", "No community ${request.path("communityId")}")
            Reply.ok(JsonObject().apply { add("content", community.get("constitution")) })
        }
    }
}
