// Stand-in endpoint of app.communityapi.CommunityMembersApi (see stubs.backend.BackendServer): the
// members of a community, a page at a time ("offset" is the page size).
package stubs.backend.routes

import stubs.backend.BackendServer
import stubs.backend.Reply
import stubs.backend.Routes

object CommunityMembersApiRoutes : Routes {
    override fun register(server: BackendServer) {
        server.get("mtz-bff-communities/v1/community/members") { request ->
            val community = CommunityApiRoutes.community(server, request.query["communityId"])
                ?: return@get Reply.error(404, "COMMUNITY_NOT_FOUND", "No community ${request.query["communityId"]}")
            val users = server.array("communityUsers").map { it.asJsonObject } + server.obj("communityMe")
            val members = community.getAsJsonArray("memberIds").mapNotNull { id -> users.firstOrNull { it.get("id").asString == id.asString } }
            Reply.ok(CommunityApiRoutes.page(request, "offset", members.map { it.deepCopy() }))
        }
    }
}
