// Stand-in endpoints of api.OnboardingService (see stubs.backend.BackendServer): the interests the
// user can pick at onboarding, and the user's choice (its metadata says when it was made).
package stubs.backend.routes

import stubs.backend.BackendServer
import stubs.backend.Reply
import stubs.backend.Routes

object OnboardingServiceRoutes : Routes {
    override fun register(server: BackendServer) {
        server.get("mtz-bff-user/v1/user/onboarding-template") { Reply.ok(server.obj("onboardingTemplate")) }

        // Empty metadata until the user has answered the onboarding.
        server.get("mtz-bff-user/v1/user/onboarding") {
            Reply.ok(server.json(mapOf("metadata" to (server.obj("onboarding").get("metadata") ?: server.json(emptyList<Any>())))))
        }

        // Stores the interests kept ("template") and left out ("user-preferences"), with their metadata.
        server.post("mtz-bff-user/v1/user/onboarding") { request ->
            val body = request.bodyObject
            val ids = server.obj("onboardingTemplate").getAsJsonArray("terms").map { it.asJsonObject.get("id").asInt }.toSet()
            val chosen = listOf("template", "user-preferences").flatMap { key ->
                body.getAsJsonObject(key)?.getAsJsonArray("terms")?.map { it.asJsonObject.get("id").asInt }.orEmpty()
            }
            if (!body.has("template") || chosen.any { it !in ids }) {
                return@post Reply.error(400, "INVALID_PREFERENCES", "Unknown or missing interests")
            }
            server.data.add("onboarding", body.deepCopy())
            Reply.noContent()
        }
    }
}
