// Stand-in endpoints of api2.CardTokenApi (see stubs.backend.BackendServer): the tokens that stand
// for the user's saved cards. The card data arrives encrypted with the stand-in's RSA key (BackendKeys).
package stubs.backend.routes

import app.crypto.RsaEncryptor
import br.com.pelsavio.features.enums.CardBrand
import java.security.KeyPair
import java.security.KeyPairGenerator
import java.security.spec.MGF1ParameterSpec
import java.util.Base64
import javax.crypto.Cipher
import javax.crypto.spec.OAEPParameterSpec
import javax.crypto.spec.PSource
import stubs.backend.BackendServer
import stubs.backend.Reply
import stubs.backend.Routes

object CardTokenApiRoutes : Routes {
    override fun register(server: BackendServer) {
        BackendKeys.publish()

        // Tokenises a card. The app sends each field encrypted with the key it is given
        // (app.crypto.RsaEncryptor): the number (13 to 19 digits), the expiry as YY-MM, the
        // holder and the brand as its CardBrand position.
        server.post("mtz-bff-user/v1/card-tokens") { request ->
            val body = request.bodyObject
            fun field(name: String) = body.get(name)?.takeUnless { it.isJsonNull }?.asString?.let(BackendKeys::decrypt)
            val number = field("number").orEmpty()
            val expDate = field("expDate").orEmpty()
            if (!Regex("\\d{13,19}").matches(number)) return@post Reply.error(400, "INVALID_CARD_NUMBER", "Invalid card number")
            if (!Regex("\\d{2}-(0[1-9]|1[0-2])").matches(expDate)) return@post Reply.error(400, "INVALID_EXP_DATE", "Invalid expiry date")
            val bank = server.array("cardBanks").map { it.asJsonObject }
                .firstOrNull { number.startsWith(it.get("bin").asString) }?.get("bank")?.asString
            val brand = field("brand")?.toIntOrNull()?.let { CardBrand.entries.getOrNull(it)?.name }
            val token = mapOf(
                "tokenId" to server.newId("t"), "bank" to bank, "holder" to field("holder"),
                "brand" to brand, "lastDigits" to number.takeLast(4), "expDate" to expDate.split("-").let { "${it[1]}/${it[0]}" }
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

/**
 * The stand-in backend's RSA key pair, made once a run. Its public key is the setting the app
 * encrypts with (RsaEncryptor.PUBLIC_KEY_PROPERTY); the routes decrypt with the private one.
 */
object BackendKeys {
    private val pair: KeyPair = KeyPairGenerator.getInstance("RSA").apply { initialize(2048) }.generateKeyPair()

    fun publish() {
        System.setProperty(RsaEncryptor.PUBLIC_KEY_PROPERTY, Base64.getEncoder().encodeToString(pair.public.encoded))
    }

    /** The text the app encrypted; null when [encrypted] is not that. */
    fun decrypt(encrypted: String): String? = runCatching {
        val cipher = Cipher.getInstance("RSA/ECB/OAEPPadding")
        cipher.init(Cipher.DECRYPT_MODE, pair.private,
            OAEPParameterSpec("SHA-256", "MGF1", MGF1ParameterSpec.SHA256, PSource.PSpecified.DEFAULT))
        String(cipher.doFinal(Base64.getMimeDecoder().decode(encrypted)), Charsets.UTF_8)
    }.getOrNull()
}
