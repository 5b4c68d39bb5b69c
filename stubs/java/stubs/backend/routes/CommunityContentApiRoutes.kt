// Stand-in endpoints of app.communityapi.CommunityApi for a community's contents (see
// stubs.backend.BackendServer): the contents list, a content's detail, its comments (all, or the
// user's own), posting a comment, liking and unliking a content or a comment, and favourites.
// The contents are the communities' "contents" (CommunityApiRoutes' data); what only the detail
// shows is in "communityContentDetails", the comments in "communityComments", the likes in
// "communityReactions". The signed-in user is the data's "communityMe".
package stubs.backend.routes

import com.google.gson.JsonArray
import com.google.gson.JsonObject
import stubs.backend.BackendServer
import stubs.backend.Reply
import stubs.backend.Request
import stubs.backend.Routes
import java.time.Instant
import java.time.temporal.ChronoUnit

object CommunityContentApiRoutes : Routes {
    private const val PATH = "mtz-bff-communities/v1/community"

    /** How many comments the detail shows before "see all". */
    private const val DETAIL_COMMENTS = 3

    override fun register(server: BackendServer) {
        // Paged; "offset" is the page size. type "publication" lists a community's contents, type
        // "comment" the comments of the publicationId that others can see and the user's own.
        server.get("$PATH/communityContents") { request ->
            when (request.query["type"]) {
                "publication" -> {
                    val community = CommunityApiRoutes.community(server, request.query["communityId"])
                        ?: return@get Reply.error(404, "COMMUNITY_NOT_FOUND", "No community ${request.query["communityId"]}")
                    Reply.ok(CommunityApiRoutes.page(request, "offset", community.getAsJsonArray("contents").map { it.asJsonObject.deepCopy() }))
                }
                "comment" -> comments(server, request) { visible(server, it) }
                else -> Reply.error(400, "INVALID_TYPE", "type must be publication or comment")
            }
        }

        server.get("$PATH/communityContents/myComments") { request ->
            comments(server, request) { it.getAsJsonObject("author").get("id").asString == CommunityApiRoutes.me(server) }
        }

        server.get("$PATH/communityContents/detail") { request ->
            val (community, content) = find(server, request.query["publicationId"])
                ?: return@get Reply.error(404, "CONTENT_NOT_FOUND", "No content ${request.query["publicationId"]}")
            Reply.ok(JsonObject().apply { add("data", detail(server, community, content)) })
        }

        // A new comment waits for moderation (its status is the request's, IN_APPROVAL).
        server.post("$PATH/comment") { request ->
            val body = request.bodyObject
            val parentId = body.get("parentId")?.takeIf { !it.isJsonNull }?.asString
            val text = body.get("text")?.takeIf { !it.isJsonNull }?.asString.orEmpty()
            val (community, _) = find(server, parentId) ?: return@post Reply.error(404, "CONTENT_NOT_FOUND", "No content $parentId")
            if (text.isBlank()) return@post Reply.error(400, "EMPTY_COMMENT", "A comment needs a text")
            if (!CommunityApiRoutes.isMember(server, community)) return@post Reply.error(403, "NOT_A_MEMBER", "Only members comment")
            server.array("communityComments").add(JsonObject().apply {
                addProperty("id", server.newId("c"))
                addProperty("publicationId", parentId)
                addProperty("content", text)
                addProperty("status", body.get("status")?.takeIf { !it.isJsonNull }?.asString ?: "IN_APPROVAL")
                addProperty("createdAt", Instant.now().truncatedTo(ChronoUnit.SECONDS).toString())
                add("author", server.obj("communityMe").deepCopy())
                addProperty("likes", 0)
                addProperty("isLiked", false)
                addProperty("likeId", 0)
            })
            Reply.ok(JsonObject().apply { addProperty("result", true) })
        }

        // A like of a content or a comment (contentId is either's id); its likeId takes it back.
        server.post("$PATH/content/react") { request ->
            val target = target(server, request.query["contentId"])
                ?: return@post Reply.error(404, "CONTENT_NOT_FOUND", "No content ${request.query["contentId"]}")
            if (target.get("isLiked").asBoolean) return@post Reply.error(409, "ALREADY_LIKED", "Already liked")
            val likeId = (server.array("communityReactions").maxOfOrNull { it.asJsonObject.get("id").asInt } ?: 0) + 1
            server.array("communityReactions").add(JsonObject().apply {
                addProperty("id", likeId)
                addProperty("targetId", target.get("id").asString)
                addProperty("userId", CommunityApiRoutes.me(server))
                add("type", request.bodyObject.get("type"))
            })
            like(target, likeId)
            Reply.ok(CommunityApiRoutes.result(true))
        }

        server.delete("$PATH/content/react/{likeId}") { request ->
            val reactions = server.array("communityReactions")
            val reaction = reactions.map { it.asJsonObject }.firstOrNull {
                it.get("id").asString == request.path("likeId") && it.get("userId").asString == CommunityApiRoutes.me(server)
            } ?: return@delete Reply.error(404, "LIKE_NOT_FOUND", "No like ${request.path("likeId")}")
            reactions.remove(reaction)
            target(server, reaction.get("targetId").asString)?.let { like(it, null) }
            Reply.ok(CommunityApiRoutes.result(true))
        }

        server.post("$PATH/favoriteContent") { request ->
            val body = request.bodyObject
            val id = body.get("publicationId")?.takeIf { !it.isJsonNull }?.asString
            val (_, content) = find(server, id) ?: return@post Reply.error(404, "CONTENT_NOT_FOUND", "No content $id")
            content.addProperty("isFavorite", body.get("setFavorite")?.takeIf { !it.isJsonNull }?.asBoolean ?: false)
            Reply.ok(CommunityApiRoutes.result(true))
        }
    }

    /** The community a content is in, and the content. */
    private fun find(server: BackendServer, id: String?): Pair<JsonObject, JsonObject>? =
        CommunityApiRoutes.communities(server).firstNotNullOfOrNull { community ->
            community.getAsJsonArray("contents").map { it.asJsonObject }.firstOrNull { it.get("id").asString == id }
                ?.let { community to it }
        }

    /** A content or a comment, by its id. */
    private fun target(server: BackendServer, id: String?): JsonObject? =
        find(server, id)?.second ?: server.array("communityComments").map { it.asJsonObject }.firstOrNull { it.get("id").asString == id }

    private fun like(target: JsonObject, likeId: Int?) {
        target.addProperty("isLiked", likeId != null)
        target.addProperty("likes", target.get("likes").asInt + if (likeId != null) 1 else -1)
        target.addProperty("likeId", likeId ?: 0)
    }

    /** Comments others see once approved; the user sees their own whatever their status. */
    private fun visible(server: BackendServer, comment: JsonObject) =
        comment.get("status").asString == "APPROVED" ||
            comment.getAsJsonObject("author").get("id").asString == CommunityApiRoutes.me(server)

    /** The publication's comments that [filter] keeps, newest first. */
    private fun publicationComments(server: BackendServer, publicationId: String?, filter: (JsonObject) -> Boolean) =
        server.array("communityComments").map { it.asJsonObject }
            .filter { it.get("publicationId").asString == publicationId && filter(it) }
            .sortedByDescending { it.get("createdAt").asString }
            .map { it.deepCopy().apply { remove("publicationId") } }

    private fun comments(server: BackendServer, request: Request, filter: (JsonObject) -> Boolean): Reply {
        find(server, request.query["publicationId"])
            ?: return Reply.error(404, "CONTENT_NOT_FOUND", "No content ${request.query["publicationId"]}")
        return Reply.ok(CommunityApiRoutes.page(request, "offset", publicationComments(server, request.query["publicationId"], filter)))
    }

    /** CommunityContentDetailResponse: the content with what only its detail shows. */
    private fun detail(server: BackendServer, community: JsonObject, content: JsonObject) = JsonObject().apply {
        val id = content.get("id").asString
        val extra = server.array("communityContentDetails").map { it.asJsonObject }.firstOrNull { it.get("id").asString == id } ?: JsonObject()
        val comments = publicationComments(server, id) { visible(server, it) }
        add("id", content.get("id"))
        add("likeId", content.get("likeId"))
        addProperty("publicationTitle", extra.get("title")?.asString ?: content.get("content").asString)
        add("publicationText", extra.get("text"))
        add("publicationDate", content.get("createdAt"))
        add("isLiked", content.get("isLiked"))
        add("isFavorite", content.get("isFavorite"))
        addProperty("resourceUrl", extra.get("resourceUrl")?.asString ?: content.get("image").asString)
        addProperty("resourceType", extra.get("resourceType")?.asString ?: "TEXT")
        add("videoSource", extra.get("videoSource"))
        add("publicationLikes", content.get("likes"))
        addProperty("publicationComments", comments.size)
        add("community", JsonObject().apply {
            add("id", community.get("id"))
            add("name", community.get("name"))
            add("cover", community.get("cover"))
            addProperty("isMember", CommunityApiRoutes.isMember(server, community))
        })
        add("event", extra.get("event"))
        add("author", content.get("author"))
        add("product", extra.get("product"))
        add("comments", JsonArray().apply { comments.take(DETAIL_COMMENTS).forEach { add(it) } })
    }
}
