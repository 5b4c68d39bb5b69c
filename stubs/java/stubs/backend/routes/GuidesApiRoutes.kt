// Stand-in endpoints of app.communityapi.GuidesApi (see stubs.backend.BackendServer): the guides and
// hosts, a page at a time ("offset" is the page size), and following or unfollowing one.
package stubs.backend.routes

import stubs.backend.BackendServer
import stubs.backend.Reply
import stubs.backend.Request
import stubs.backend.Routes

object GuidesApiRoutes : Routes {
    private const val PATH = "mtz-bff-communities/v1/community"

    override fun register(server: BackendServer) {
        server.get("$PATH/guidesAndHosts") { request ->
            Reply.ok(CommunityApiRoutes.page(request, "offset", server.array("guidesAndHosts").map { it.asJsonObject.deepCopy() }))
        }
        server.post("$PATH/followGuide") { request -> follow(server, request, true) }
        server.post("$PATH/unfollowGuide") { request -> follow(server, request, false) }
    }

    private fun follow(server: BackendServer, request: Request, following: Boolean): Reply {
        val guide = server.array("guidesAndHosts").map { it.asJsonObject }.firstOrNull { it.get("id").asString == request.query["guideId"] }
            ?: return Reply.error(404, "GUIDE_NOT_FOUND", "No guide ${request.query["guideId"]}")
        guide.addProperty("isFollowing", following)
        return Reply.noContent()
    }
}
