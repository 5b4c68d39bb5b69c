// Stand-in endpoints of app.data.remote.ContentApi (see stubs.backend.BackendServer): the home
// feed's content blocks, the foods and culture explore pages, and CMS content pages.
package stubs.backend.routes

import com.google.gson.JsonArray
import stubs.backend.BackendServer
import stubs.backend.Reply
import stubs.backend.Routes

object ContentApiRoutes : Routes {
    override fun register(server: BackendServer) {
        // All of the feed is on page 1.
        server.get("mtz-bff-home/v1/home/contents") { request ->
            val page = request.query["page"]?.toIntOrNull()?.takeIf { it >= 1 }
                ?: return@get Reply.error(400, "INVALID_PAGE", "page must be a number from 1")
            val home = server.obj("homeContents")
            Reply.ok(server.json(mapOf(
                "fullScreen" to if (page == 1) home.get("fullScreen") else JsonArray(),
                "withSubItems" to if (page == 1) home.get("withSubItems") else JsonArray(),
                "hasNextPage" to false
            )))
        }
        server.get("mtz-bff-home/v1/home/explore/foods") { Reply.ok(server.obj("exploreFoods")) }
        server.get("mtz-bff-home/v1/home/explore/culture") { Reply.ok(server.obj("exploreCulture")) }
        server.get("mtz-bff-communities/v2/strapi") { request ->
            server.obj("cmsContents").get(request.query["contentId"].orEmpty())?.let { Reply.ok(server.json(mapOf("data" to it))) }
                ?: Reply.error(404, "CONTENT_NOT_FOUND", "No content ${request.query["contentId"]}")
        }
    }
}
