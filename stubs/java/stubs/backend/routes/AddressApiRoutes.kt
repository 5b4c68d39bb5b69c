// Stand-in endpoints of api2.AddressApi (see stubs.backend.BackendServer): the user's address book.
package stubs.backend.routes

import stubs.backend.BackendServer
import stubs.backend.Reply
import stubs.backend.Routes

object AddressApiRoutes : Routes {
    private val fields = listOf("name", "address", "number", "complement", "district", "city", "state", "country", "postalCode")

    override fun register(server: BackendServer) {
        server.get("mtz-bff-user/v1/address") { Reply.ok(server.array("addresses")) }

        // Looks a postal code (CEP) up among the ones the data set knows; digits are compared.
        server.get("mtz-bff-user/v1/address/postal-code/{postalCode}") { request ->
            val digits = request.path("postalCode").filter { it.isDigit() }
            server.array("postalCodes").map { it.asString }.firstOrNull { it.filter(Char::isDigit) == digits }
                ?.let { Reply.ok(server.json(mapOf("postalCode" to it))) }
                ?: Reply.error(404, "POSTAL_CODE_NOT_FOUND", "Unknown postal code ${request.path("postalCode")}")
        }

        // Adds an address; the option "defaultAddress" makes it the only default one.
        server.post("mtz-bff-user/v1/address") { request ->
            val body = request.bodyObject
            val missing = fields.filter { body.get(it)?.isJsonNull != false }
            if (missing.isNotEmpty()) return@post Reply.error(400, "INVALID_ADDRESS", "Missing: ${missing.joinToString()}")
            val addresses = server.array("addresses")
            val isDefault = addresses.size() == 0 || body.getAsJsonArray("options")?.any {
                val option = it.asJsonObject
                option.get("key")?.asString == "defaultAddress" && option.get("value")?.asBoolean == true
            } == true
            if (isDefault) addresses.forEach { it.asJsonObject.addProperty("defaultAddress", false) }
            addresses.add(server.json(fields.associateWith { body.get(it).asString } +
                mapOf("addressId" to server.newId("a"), "defaultAddress" to isDefault)))
            Reply.noContent()
        }

        server.delete("mtz-bff-user/v1/address/{addressId}") { request ->
            val addresses = server.array("addresses")
            val address = addresses.firstOrNull { it.asJsonObject.get("addressId").asString == request.path("addressId") }
                ?: return@delete Reply.error(404, "ADDRESS_NOT_FOUND", "No address ${request.path("addressId")}")
            addresses.remove(address)
            Reply.noContent()
        }
    }
}
