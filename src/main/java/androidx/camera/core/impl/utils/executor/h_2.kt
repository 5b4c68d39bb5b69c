/*
 * Holds unrelated shared helpers. They cover a volatile executor slot, creating a keystore AES
 * cipher and wrapping crypto primitives into a BiometricPrompt.CryptoObject, and detecting and
 * read-only mapping of media content URIs. They also extract scheme data from pssh atoms, build a
 * bookings key from a restaurant name, and build a buffered channel flow. Others convert nullable
 * community response objects into models with empty, zero or false defaults. No function here
 * reads or writes the executor field, and the functions need no call order between them.
 */
package androidx.camera.core.impl.utils.executor

import android.content.Context
import android.hardware.biometrics.BiometricPrompt
import android.net.Uri
import android.os.Build
import android.security.identity.IdentityCredential
import android.security.identity.PresentationSession

import androidx.camera.core.c_2
import androidx.lifecycle.LifecycleCoroutineScope
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.lifecycleScope
import androidx.media3.common.util.Log
import androidx.media3.extractor.mp4.PsshAtomUtil
import androidx.navigation.NavOptions
import androidx.navigation.NavOptionsBuilder
import androidx.navigation.navOptions

import android.security.keystore.KeyGenParameterSpec
import android.security.keystore.KeyProperties
import biometric.CryptoObjectWrapper

import app.community2.CommunityContentAuthorModel
import app.community2.CommunityContentCommentModel
import app.community2.CommunityContentModel

import br.com.pelsavio.data.response.contents.CommunityContentAuthorResponse
import br.com.pelsavio.data.response.contents.CommunityContentCommentResponse
import br.com.pelsavio.data.response.contents.CommunityContentResponse
import br.com.pelsavio.domain.model.contents.CommentStatusType
import br.com.pelsavio.foods.restaurants.list.model.Restaurant

import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.channels.ProducerScope
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.buffer
import kotlinx.coroutines.flow.channelFlow

import java.io.FileInputStream
import java.io.IOException
import java.nio.MappedByteBuffer
import java.nio.channels.FileChannel
import java.security.InvalidAlgorithmParameterException
import java.security.InvalidKeyException
import java.security.KeyStore
import java.security.KeyStoreException
import java.security.NoSuchAlgorithmException
import java.security.NoSuchProviderException
import java.security.Signature
import java.security.UnrecoverableKeyException
import java.security.cert.CertificateException
import java.util.UUID
import java.util.concurrent.ScheduledExecutorService

import javax.crypto.Cipher
import javax.crypto.KeyGenerator
import javax.crypto.Mac
import javax.crypto.NoSuchPaddingException
import javax.crypto.SecretKey

/** Statics shared by several screens and helpers. */
object h_2 {
@Volatile
@JvmField
var a: ScheduledExecutorService? = null

// Creates a keystore-backed AES key and returns a cipher initialised with it, or null on failure.
fun a(): CryptoObjectWrapper? {
    try {
        val keyStore = KeyStore.getInstance("AndroidKeyStore")
        // An AndroidKeyStore instance must be loaded before getKey can be called; the null
        // argument means no input stream is given.
        keyStore.load(null)
        val builder = KeyGenParameterSpec.Builder("androidxBiometric", 3)
        builder.setBlockModes(KeyProperties.BLOCK_MODE_CBC)
        builder.setEncryptionPaddings(KeyProperties.ENCRYPTION_PADDING_PKCS7)
        val keyGenerator = KeyGenerator.getInstance("AES", "AndroidKeyStore")
        keyGenerator.init(builder.build())
        keyGenerator.generateKey()
        // The generated key is looked up again by alias instead of using generateKey's return
        // value, so this alias and the builder's alias must match.
        val key = keyStore.getKey("androidxBiometric", null) as SecretKey
        val cipher = Cipher.getInstance("AES/CBC/PKCS7Padding")
        cipher.init(1, key)
        return CryptoObjectWrapper(cipher)
    } catch (e: NoSuchPaddingException) {
        return null
    } catch (e: NoSuchAlgorithmException) {
        return null
    } catch (e: CertificateException) {
        return null
    } catch (e: KeyStoreException) {
        return null
    } catch (e: InvalidKeyException) {
        return null
    } catch (e: InvalidAlgorithmParameterException) {
        return null
    } catch (e: UnrecoverableKeyException) {
        return null
    } catch (e: IOException) {
        return null
    } catch (e: NoSuchProviderException) {
        return null
    }
}

fun b(owner: LifecycleOwner): LifecycleCoroutineScope = owner.lifecycleScope

/**
 * A null uri, any other scheme or any other authority gives false, and both string comparisons are
 * case-sensitive.
 */
fun c(uri: Uri?): Boolean =
    uri != null && "content" == uri.scheme && "media" == uri.authority

// Maps the content at [uri] read-only into memory; returns null if it cannot be opened or read.
fun d(context: Context, uri: Uri): MappedByteBuffer? {
    val contentResolver = context.contentResolver
    try {
        // use closes the descriptor and the stream on every exit, including the early returns, and
        // the mapped buffer stays valid after its channel is closed. A null descriptor yields
        // null, and FileNotFoundException, being an IOException, also yields null.
        contentResolver.openFileDescriptor(uri, "r", null).use { descriptor ->
            if (descriptor == null) {
                return null
            }
            FileInputStream(descriptor.fileDescriptor).use { stream ->
                val channel = stream.channel
                val size = channel.size()
                return channel.map(FileChannel.MapMode.READ_ONLY, 0L, size)
            }
        }
    } catch (e: IOException) {
        return null
    }
}

fun e(optionsBuilder: NavOptionsBuilder.() -> Unit): NavOptions = navOptions(optionsBuilder)

// Parses a "pssh" atom; returns null if the data is not a well-formed one.
fun f(payload: ByteArray): PsshAtomUtil.PsshAtom? = PsshAtomUtil.parsePsshAtom(payload)

/**
 * schemeSpecificData is parsed as a whole pssh atom. Its scheme data is returned only when the
 * atom's UUID equals uuid; unparseable input or a mismatch gives null.
 */
fun g(uuid: UUID, schemeSpecificData: ByteArray): ByteArray? {
    val psshBox = f(schemeSpecificData)
    if (psshBox == null) {
        return null
    }
    if (uuid != psshBox.uuid) {
        Log.w("PsshAtomUtil", "UUID mismatch. Expected: $uuid, got: ${psshBox.uuid}.")
        return null
    }
    return psshBox.schemeData
}

fun h(restaurant: Restaurant?): String {
    val key = restaurant?.restaurantName
    // A null restaurant or name reaches c_2.i as an empty string; if c_2.i returns "abc", the key
    // is "abc_bookings".
    return listOf(c_2.i(key ?: ""), "bookings").joinToString("_")
}

/**
 * Inside block, values may be sent from several coroutines, and senders suspend only once the
 * buffered channel is full.
 */
fun i(block: suspend ProducerScope<Any?>.() -> Unit): Flow<Any?> =
    channelFlow(block).buffer(Channel.BUFFERED)

fun CommunityContentAuthorResponse.j(): CommunityContentAuthorModel =
    CommunityContentAuthorModel(id ?: "", name ?: "", image ?: "")

fun CommunityContentCommentResponse.k(): CommunityContentCommentModel {
    val commentId = id ?: ""
    val likeCount = likes ?: 0
    val commentDate = date ?: ""
    val commentText = text ?: ""
    val commentLikeId = likeId ?: 0
    val commentLiked = isLiked ?: false
    val statusCode = status ?: ""
    // Unknown status codes map to null.
    val statusType = CommentStatusType.values().firstOrNull { it.code == statusCode }
    val authorResponse = author
    // A missing author becomes an all-empty model rather than null, unlike l, which keeps a null
    // author.
    val authorModel = if (authorResponse != null) authorResponse.j() else CommunityContentAuthorModel("", "", "")
    // Arguments follow the constructor's order, which puts likeId third and the status fourth, not
    // the order in which they are read above.
    return CommunityContentCommentModel(
        commentId,
        likeCount,
        commentLikeId,
        statusType,
        commentDate,
        commentText,
        commentLiked,
        authorModel
    )
}

/**
 * Every null field falls back to an empty string, zero or false, except the author, which stays
 * null when authorResponse is null.
 */
fun CommunityContentResponse.l(): CommunityContentModel =
    CommunityContentModel(
        id ?: "",
        image ?: "",
        content ?: "",
        isFavorite ?: false,
        authorResponse?.j(),
        createdAt ?: "",
        likes ?: 0,
        isLiked ?: false,
        likeId ?: 0
    )

// Wraps whichever crypto primitive is set, checking them in a fixed order.
fun m(cryptoObject: CryptoObjectWrapper?): BiometricPrompt.CryptoObject? {
    if (cryptoObject == null) {
        return null
    }
    val cipher = cryptoObject.cipher as Cipher?
    if (cipher != null) {
        return BiometricPrompt.CryptoObject(cipher)
    }
    val signature = cryptoObject.signature as Signature?
    if (signature != null) {
        return BiometricPrompt.CryptoObject(signature)
    }
    val mac = cryptoObject.mac as Mac?
    if (mac != null) {
        return BiometricPrompt.CryptoObject(mac)
    }
    // The identity credential is read only on API 30 or later and the presentation session only on
    // API 33 or later, so on older devices a wrapper holding only those gives null.
    val sdkInt = Build.VERSION.SDK_INT
    if (sdkInt >= 30) {
        val identityCredential = cryptoObject.identityCredential as IdentityCredential?
        if (identityCredential != null) {
            return BiometricPrompt.CryptoObject(identityCredential)
        }
    }
    if (sdkInt >= 33) {
        val presentationSession = cryptoObject.presentationSession as PresentationSession?
        if (presentationSession != null) {
            return BiometricPrompt.CryptoObject(presentationSession)
        }
    }
    return null
}
}
