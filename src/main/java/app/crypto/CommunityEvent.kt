/*
 * Encrypts strings with RSA-OAEP, using SHA-256 and MGF1, under a public key read from an asset.
 * encrypt loads the key on every call, initializes the cipher and returns the ciphertext as
 * single-line Base64; any failure yields an empty string.
 */
package app.crypto

import android.content.Context
import android.util.Base64

import app.assets.AssetTextReader

import java.security.KeyFactory
import java.security.PublicKey
import java.security.spec.MGF1ParameterSpec
import java.security.spec.X509EncodedKeySpec

import javax.crypto.Cipher
import javax.crypto.spec.OAEPParameterSpec
import javax.crypto.spec.PSource

class CommunityEvent(private val context: Context) {
    private val algorithm = "RSA"
    private fun stripNewlines(input: String): String {
        return input.replace("\n", "")
    }

    private fun customInit(cipher: Cipher, pbk: PublicKey): Cipher {
        // MGF1 is set to SHA-256 explicitly so that both OAEP hashes match the transformation
        // name, since some providers otherwise default MGF1 to SHA-1.
        cipher.init(
            Cipher.ENCRYPT_MODE,
            pbk,
            OAEPParameterSpec("SHA-256", "MGF1", MGF1ParameterSpec.SHA256, PSource.PSpecified.DEFAULT)
        )

        return cipher
    }

    @Throws(Exception::class)
    private fun loadPublicKey(): PublicKey {
        val keyFactory = KeyFactory.getInstance(algorithm)
        // The asset text must be Base64 of an X.509 SubjectPublicKeyInfo encoding.
        val keySpec = X509EncodedKeySpec(Base64.decode(AssetTextReader.readAsset(context), Base64.DEFAULT))

        return (keyFactory.generatePublic(keySpec))
    }

    fun encrypt(data: String): String {
        try {
            val cipher = Cipher.getInstance("RSA/ECB/OAEPWithSHA-256AndMGF1Padding")
            val publicKey = loadPublicKey()
            val cipherInitialized = customInit(cipher, publicKey)
            // RSA encrypts a single block. With a 2048-bit key and SHA-256 OAEP, input is capped
            // at 256 − 2·32 − 2 = 190 UTF-8 bytes, and longer data throws.
            val encryptedData = cipherInitialized.doFinal(data.toByteArray(Charsets.UTF_8))

            // Base64.DEFAULT wraps lines every 76 characters, so the line breaks are stripped.
            return stripNewlines(Base64.encodeToString(encryptedData, Base64.DEFAULT))
        } catch (e: Exception) {
            e.printStackTrace()
        }

        // This is reached only after an exception, and real ciphertext is never empty, so an empty
        // result marks failure.
        return ""
    }
}
