// Stand-in endpoints of api.UserService (see stubs.backend.BackendServer): the signed-in user's
// personal details, and deleting the account.
package stubs.backend.routes

import com.google.gson.JsonObject
import stubs.backend.BackendServer
import stubs.backend.Reply
import stubs.backend.Routes

object UserServiceRoutes : Routes {
    override fun register(server: BackendServer) {
        server.get("mtz-bff-user/v1/personal-details") {
            server.data.getAsJsonObject("personalDetails")?.let { Reply.ok(it) }
                ?: Reply.error(404, "USER_NOT_FOUND", "The account was deleted")
        }

        // Replaces the name, birthday, phone and document; the e-mail stays the sign-in one.
        server.patch("mtz-bff-user/v1/personal-details") { request ->
            val details = server.data.getAsJsonObject("personalDetails")
                ?: return@patch Reply.error(404, "USER_NOT_FOUND", "The account was deleted")
            val body = request.bodyObject
            val missing = listOf("name", "surname", "birthday", "phone", "document").filter { body.get(it)?.isJsonNull != false }
            if (missing.isNotEmpty()) return@patch Reply.error(400, "INVALID_PERSONAL_DETAILS", "Missing: ${missing.joinToString()}")
            if (!Regex("\\d{4}-\\d{2}-\\d{2}").matches(body.get("birthday").asString)) {
                return@patch Reply.error(400, "INVALID_BIRTHDAY", "birthday must be yyyy-MM-dd")
            }
            listOf("name", "surname", "birthday", "phone", "document").forEach { details.add(it, body.get(it)) }
            val phone = body.getAsJsonObject("phone")
            details.addProperty("formattedPhone", formatted(phone))
            Reply.noContent()
        }

        server.delete("mtz-bff-user/v1/user") {
            if (server.data.remove("personalDetails") == null) Reply.error(404, "USER_NOT_FOUND", "The account was deleted")
            else Reply.noContent()
        }
    }

    private fun formatted(phone: JsonObject): String =
        "+${phone.get("countryCode")?.asString.orEmpty()} ${phone.get("areaCode")?.asString.orEmpty()} ${phone.get("number")?.asString.orEmpty()}"
}
