// Stand-in endpoints of app.communityapi.CommunityApi for the communities screens (see
// stubs.backend.BackendServer): the communities home, the list of all communities and its tags, a
// community's details, joining and leaving a community, and a community's events with the RSVP.
// The signed-in user is the data's "communityMe"; membership is the community's memberIds.
package stubs.backend.routes

import com.google.gson.JsonArray
import com.google.gson.JsonObject
import stubs.backend.BackendServer
import stubs.backend.Reply
import stubs.backend.Request
import stubs.backend.Routes
import java.time.Instant
import java.time.temporal.ChronoUnit

object CommunityApiRoutes : Routes {
    private const val PATH = "mtz-bff-communities/v1/community"

    /** How many items a community's about section shows before "see all". */
    private const val SECTION_SIZE = 3

    override fun register(server: BackendServer) {
        server.get("$PATH/homeCommunity") { Reply.ok(home(server)) }

        server.get("$PATH/tags") { Reply.ok(JsonObject().apply { add("data", server.array("communityTags").deepCopy()) }) }

        // Paged; "limit" is the page size. following, lastMonth and tagIds (comma separated) filter.
        server.get("$PATH/allCommunities") { request ->
            val tagIds = request.query["tagIds"]?.split(',')?.mapNotNull { it.trim().toIntOrNull() }.orEmpty()
            val monthAgo = Instant.now().minus(30, ChronoUnit.DAYS)
            val communities = communities(server).filter { community ->
                (request.query["following"] != "true" || isMember(server, community)) &&
                    (request.query["lastMonth"] != "true" || Instant.parse(community.get("createdAt").asString).isAfter(monthAgo)) &&
                    (tagIds.isEmpty() || community.getAsJsonArray("tagIds").any { it.asInt in tagIds })
            }
            Reply.ok(page(request, "limit", communities.map { summary(server, it) }).apply {
                add("tags", server.array("communityTags").deepCopy())
            })
        }

        server.get("$PATH/{community_id}") { request ->
            val community = community(server, request.path("community_id"))
                ?: return@get Reply.error(404, "COMMUNITY_NOT_FOUND", "No community ${request.path("community_id")}")
            Reply.ok(details(server, community))
        }

        server.post("$PATH/follow") { request -> membership(server, request, join = true) }
        server.post("$PATH/unfollow") { request -> membership(server, request, join = false) }

        // Paged; "limit" is the page size.
        server.get("$PATH/communityEventList") { request ->
            val communityId = request.query["communityId"]?.toIntOrNull()
                ?: return@get Reply.error(400, "INVALID_COMMUNITY", "communityId is required")
            Reply.ok(page(request, "limit", events(server).filter { it.get("communityId").asInt == communityId }.map { event(it) }))
        }

        server.get("$PATH/communityEvent") { request ->
            val event = events(server).firstOrNull { it.get("id").asString == request.query["publicationId"] }
                ?: return@get Reply.error(404, "EVENT_NOT_FOUND", "No event ${request.query["publicationId"]}")
            Reply.ok(event(event))
        }

        // The RSVP: the answers to the event's question; the event is then confirmed for the user.
        server.post("$PATH/communityEvent/presence") { request ->
            val publicationId = request.bodyObject.get("publicationId")?.takeIf { !it.isJsonNull }?.asString
            val event = events(server).firstOrNull { it.get("id").asString == publicationId }
                ?: return@post Reply.error(404, "EVENT_NOT_FOUND", "No event $publicationId")
            val answers = request.bodyObject.getAsJsonArray("answers") ?: JsonArray()
            if (answers.size() == 0) return@post Reply.error(400, "NO_ANSWER", "An answer is required")
            event.addProperty("isConfirmed", true)
            server.array("communityPresences").add(JsonObject().apply {
                addProperty("publicationId", publicationId)
                addProperty("userId", me(server))
                add("answers", answers)
            })
            Reply.ok(result(true))
        }
    }

    fun communities(server: BackendServer): List<JsonObject> = server.array("communities").map { it.asJsonObject }

    fun community(server: BackendServer, id: String?): JsonObject? =
        communities(server).firstOrNull { it.get("id").asString == id }

    fun me(server: BackendServer): String = server.obj("communityMe").get("id").asString

    fun isMember(server: BackendServer, community: JsonObject): Boolean =
        community.getAsJsonArray("memberIds").any { it.asString == me(server) }

    /** ResponseData<ResultResponse>: {"data": {"result": ...}}. */
    fun result(success: Boolean) = JsonObject().apply { add("data", JsonObject().apply { addProperty("result", success) }) }

    /**
     * One page of [items] (PageDataResponse): pages are 1-based, the page size comes in the
     * [sizeParam] query value (5 when missing).
     */
    fun page(request: Request, sizeParam: String, items: List<JsonObject>): JsonObject {
        val size = request.query[sizeParam]?.toIntOrNull()?.takeIf { it > 0 } ?: 5
        val number = request.query["page"]?.toIntOrNull()?.takeIf { it > 0 } ?: 1
        val totalPages = maxOf(1, (items.size + size - 1) / size)
        return JsonObject().apply {
            add("data", JsonArray().apply { items.drop((number - 1) * size).take(size).forEach { add(it) } })
            addProperty("totalItems", items.size)
            addProperty("totalPages", totalPages)
            addProperty("currentPage", number)
        }
    }

    private fun events(server: BackendServer): List<JsonObject> = server.array("communityEvents").map { it.asJsonObject }

    private fun event(event: JsonObject) = event.deepCopy().apply { remove("communityId") }

    private fun membership(server: BackendServer, request: Request, join: Boolean): Reply {
        val community = community(server, request.query["communityId"])
            ?: return Reply.error(404, "COMMUNITY_NOT_FOUND", "No community ${request.query["communityId"]}")
        val members = community.getAsJsonArray("memberIds")
        val me = me(server)
        val present = members.any { it.asString == me }
        if (join && !present) members.add(me)
        if (!join && present) members.remove(members.first { it.asString == me })
        return Reply.ok(result(true))
    }

    private fun tagNames(server: BackendServer, community: JsonObject): JsonArray {
        val names = server.array("communityTags").map { it.asJsonObject }.associate { it.get("id").asInt to it.get("name").asString }
        return JsonArray().apply { community.getAsJsonArray("tagIds").forEach { id -> names[id.asInt]?.let { add(it) } } }
    }

    /** A community as the lists show it (CommunityResponse without its sections). */
    private fun summary(server: BackendServer, community: JsonObject) = JsonObject().apply {
        add("id", community.get("id"))
        add("name", community.get("name"))
        add("description", community.get("description"))
        add("cover", community.get("cover"))
        addProperty("isMember", isMember(server, community))
        add("tags", tagNames(server, community))
        addProperty("members", community.getAsJsonArray("memberIds").size())
        add("meetings", community.get("meetings"))
        add("experiences", community.get("experiences"))
    }

    /** A community with its about sections: guides and hosts, contents, members and events. */
    private fun details(server: BackendServer, community: JsonObject) = summary(server, community).apply {
        val guides = server.array("guidesAndHosts").map { it.asJsonObject }
        val guideIds = community.getAsJsonArray("guideIds").map { it.asString }
        add("guidesAndHosts", JsonObject().apply {
            add("guides", JsonArray().apply { guideIds.mapNotNull { id -> guides.firstOrNull { it.get("id").asString == id } }.forEach { add(it.deepCopy()) } })
        })
        val contents = community.getAsJsonArray("contents")
        add("communityContent", section("contents", contents.map { it.asJsonObject }))
        val users = server.array("communityUsers").map { it.asJsonObject } + server.obj("communityMe")
        val members = community.getAsJsonArray("memberIds").mapNotNull { id -> users.firstOrNull { it.get("id").asString == id.asString } }
        add("communityMembers", section("members", members))
        val events = events(server).filter { it.get("communityId").asInt == community.get("id").asInt }.map { event(it) }
        add("communityEvents", section("events", events))
    }

    private fun section(name: String, items: List<JsonObject>) = JsonObject().apply {
        add(name, JsonArray().apply { items.take(SECTION_SIZE).forEach { add(it.deepCopy()) } })
        addProperty("showSeeAll", items.size > SECTION_SIZE)
    }

    /** The communities home: the highlighted community, all and regenerative communities, guides. */
    private fun home(server: BackendServer) = JsonObject().apply {
        val all = communities(server)
        all.firstOrNull { it.get("highlighted").asBoolean }?.let { add("highLightedCommunity", summary(server, it)) }
        add("allCommunities", carousel(server, all, JsonArray()))
        val regenerative = all.filter { it.get("regenerative").asBoolean }
        val regenerativeTags = JsonArray().apply {
            server.array("communityTags").filter { it.asJsonObject.get("name").asString == "Regenerative" }.forEach { add(it.deepCopy()) }
        }
        add("regenerativeCommunities", carousel(server, regenerative, regenerativeTags))
        val guides = server.array("guidesAndHosts").map { it.asJsonObject }
        add("communityGuides", JsonObject().apply {
            add("guides", JsonArray().apply {
                guides.take(SECTION_SIZE).forEach { guide ->
                    add(JsonObject().apply { add("id", guide.get("id")); add("name", guide.get("name")); add("image", guide.get("image")) })
                }
            })
            addProperty("showSeeAll", guides.size > SECTION_SIZE)
        })
    }

    private fun carousel(server: BackendServer, communities: List<JsonObject>, filters: JsonArray) = JsonObject().apply {
        add("communities", JsonArray().apply { communities.take(SECTION_SIZE).forEach { add(summary(server, it)) } })
        addProperty("showSeeAll", communities.size > SECTION_SIZE)
        add("preSelectedFilters", filters)
    }
}
