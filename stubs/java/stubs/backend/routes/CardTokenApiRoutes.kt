// Stand-in endpoints of api2.CardTokenApi (see stubs.backend.BackendServer): the tokens that stand
// for the user's saved cards.
package stubs.backend.routes

import stubs.backend.BackendServer
import stubs.backend.Reply
import stubs.backend.Routes

object CardTokenApiRoutes : Routes {
    override fun register(server: BackendServer) {
        // Tokenises a card: the number must have 13 to 19 digits and the expiry be MM/YY.
        server.post("mtz-bff-user/v1/card-tokens") { request ->
            val body = request.bodyObject
            val number = body.get("number")?.asString.orEmpty().filter { it.isDigit() }
            val expDate = body.get("expDate")?.asString.orEmpty()
            if (number.length !in 13..19) return@post Reply.error(400, "INVALID_CARD_NUMBER", "Invalid card number")
            if (!Regex("(0[1-9]|1[0-2])/\\d{2}").matches(expDate)) return@post Reply.error(400, "INVALID_EXP_DATE", "Invalid expiry date")
            val bank = server.array("cardBanks").map { it.asJsonObject }
                .firstOrNull { number.startsWith(it.get("bin").asString) }?.get("bank")?.asString
            val token = mapOf(
                "tokenId" to server.newId("t"), "bank" to bank, "holder" to body.get("holder")?.asString,
                "brand" to body.get("brand")?.asString, "lastDigits" to number.takeLast(4), "expDate" to expDate
            )
            server.array("cardTokens").add(server.json(token))
            Reply.ok(server.json(mapOf("tokenId" to token["tokenId"], "bank" to bank)))
        }

        server.delete("mtz-bff-user/v1/card-tokens/{tokenId}") { request ->
            val tokens = server.array("cardTokens")
            val token = tokens.firstOrNull { it.asJsonObject.get("tokenId").asString == request.path("tokenId") }
                ?: return@delete Reply.error(404, "CARD_TOKEN_NOT_FOUND", "No card token ${request.path("tokenId")}")
            tokens.remove(token)
            Reply.noContent()
        }
    }
}
