/*
 * Standalone helpers that share no state: byte and hex conversions into ByteValue, a
 * length-prefixed encoding of OkHttp protocol names, a Dalvik runtime check, an intent builder for
 * the language selection screen and a digest updater that does nothing.
 */
package app.guide.keys

import android.content.Intent
import app.bytes.BufferWriter
import app.bytes.ByteValue
import app.digest.DigestUpdater
import app.hex.value
import br.com.pelsavio.core.ui.BaseActivity
import br.com.pelsavio.features.ui.garlevio.guidelanguage.SelectLanguageGuideActivity
import java.security.MessageDigest
import okhttp3.Protocol

/** Returns an immutable copy of this. */
fun ByteArray.copyBytes(): ByteValue = ByteValue(copyOfRange(0, size))

/**
 * toByteArray uses UTF-8, and the source string is kept in utf8 next to the bytes.
 */
fun String.encodeUtf8(): ByteValue = ByteValue(this.toByteArray()).apply { utf8 = this@encodeUtf8 }

internal fun List<Protocol>.filterProtocolNames(): List<String> {
    return filter { it != Protocol.HTTP_1_0 }.map { it.toString() }
}

/**
 * HTTP_1_0 is dropped first, then each name is written as one length byte followed by its
 * characters, so HTTP_1_1 becomes 8 followed by "http/1.1".
 */
internal fun List<Protocol>.encodeProtocols(): ByteArray =
    BufferWriter().also { result ->
        for (protocol in filterProtocolNames()) {
            result.writeByte(protocol.length)
            result.writeUtf8(protocol)
        }
    }.readByteArray()

internal fun String.decodeHex(): ByteValue {
    // An odd length throws IllegalArgumentException. Each character pair becomes one byte: the
    // first character's value shifted up four bits, plus the second's.
    require(length % 2 == 0) { "Unexpected hex string: " + this }

    val result = ByteArray(length / 2)
    for (i in result.indices) {
        val d1 = this[i * 2].value() shl 4
        val d2 = this[i * 2 + 1].value()
        result[i] = (d1 + d2).toByte()
    }
    return ByteValue(result)
}

internal fun isDalvik(): Boolean = "Dalvik" == System.getProperty("java.vm.name")

internal fun BaseActivity<*,*>.createSelectLanguageIntent(
    eventId: String,
    transactionId: String
): Intent {
    return Intent(this, SelectLanguageGuideActivity::class.java).apply {
        putExtra("EVENT_ID_PARAM", eventId)
        putExtra("TRANSACTION_ID_PARAM", transactionId)
    }
}

/** Digest updater that leaves the digest unchanged. */
class EmptyDigestUpdater : DigestUpdater {
    override fun update(keyBytes: ByteArray?, value: Any?, digest: MessageDigest?) {}

    fun mapValue(value: Int): Int = if (value == 7) 6 else 3
}
