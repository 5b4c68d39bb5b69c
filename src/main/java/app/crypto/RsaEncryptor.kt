package app.crypto

import android.content.Context
import android.util.Base64
import java.security.KeyFactory
import java.security.spec.MGF1ParameterSpec
import java.security.spec.X509EncodedKeySpec
import javax.crypto.Cipher
import javax.crypto.spec.OAEPParameterSpec
import javax.crypto.spec.PSource

/**
 * Encrypts the card data and the buyer's details the app sends to the backend, with the backend's
 * RSA public key (RSA/OAEP with SHA-256), so that only the backend reads them. The key, Base64 of
 * its X.509 form, is the setting [PUBLIC_KEY_PROPERTY].
 */
class RsaEncryptor(@Suppress("UNUSED_PARAMETER") context: Context) {

    /** [value] encrypted and Base64 encoded on one line; "" when there is no key or it fails. */
    fun encrypt(value: String): String = try {
        val key = KeyFactory.getInstance("RSA").generatePublic(
            X509EncodedKeySpec(Base64.decode(System.getProperty(PUBLIC_KEY_PROPERTY), Base64.DEFAULT))
        )
        val cipher = Cipher.getInstance("RSA/ECB/OAEPPadding")
        cipher.init(
            Cipher.ENCRYPT_MODE,
            key,
            OAEPParameterSpec("SHA-256", "MGF1", MGF1ParameterSpec.SHA256, PSource.PSpecified.DEFAULT)
        )
        Base64.encodeToString(cipher.doFinal(value.toByteArray(Charsets.UTF_8)), Base64.NO_WRAP)
    } catch (e: Exception) {
        ""
    }

    companion object {
        const val PUBLIC_KEY_PROPERTY = "backend.public.key"
    }
}
