@file:JvmName("h_2")

package androidx.camera.core.impl.utils.executor

import android.content.Context
import android.hardware.biometrics.BiometricPrompt
import android.net.Uri
import android.os.Build
import android.security.identity.IdentityCredential
import android.security.identity.PresentationSession

import androidx.camera.core.c_2
import androidx.lifecycle.A_2
import androidx.lifecycle.F_2
import androidx.paging.h2_2

import biometric.CryptoObjectHelper
import biometric.CryptoObjectWrapper
import biometric.IdentityHelper
import biometric.KeyGenHelper
import biometric.PresentationHelper

import app.community2.CommunityContentAuthorModel
import app.community2.CommunityContentCommentModel
import app.community2.CommunityContentModel

import br.com.pelsavio.data.response.contents.CommunityContentAuthorResponse
import br.com.pelsavio.data.response.contents.CommunityContentCommentResponse
import br.com.pelsavio.data.response.contents.CommunityContentResponse
import br.com.pelsavio.domain.model.contents.CommentStatusType
import br.com.pelsavio.foods.restaurants.list.model.Restaurant

import container.PsshVersions
import flows.BlockFlow
import flows.DataFlow
import navigation.NavigationOptions
import navigation.NavigationOptionsBuilder
import operators.FlowOperators
import scopes.LifecycleScopes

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

import javax.crypto.Cipher
import javax.crypto.KeyGenerator
import javax.crypto.Mac
import javax.crypto.NoSuchPaddingException
import javax.crypto.SecretKey

import timing.ByteReader
import timing.ItemUpdatedEvent
import timing.PsshBox

/**
 * Volatile so a value written on one thread is seen by readers on other threads.
 */
@Volatile
@JvmField
var a: d_2? = null

// Creates a keystore-backed AES key and returns a cipher initialised with it, or null on failure.
fun a(): CryptoObjectWrapper? {
    try {
        val keyStore = KeyStore.getInstance("AndroidKeyStore")
        // An AndroidKeyStore instance must be loaded before it can be used; it takes no stream or
        // password.
        keyStore.load(null)
        val builder = KeyGenHelper.createBuilder("androidxBiometric", 3)
        KeyGenHelper.setBlockModeCbc(builder)
        KeyGenHelper.setPaddingPkcs7(builder)
        val keyGenerator = KeyGenerator.getInstance("AES", "AndroidKeyStore")
        KeyGenHelper.initKeyGenerator(keyGenerator, KeyGenHelper.buildSpec(builder))
        keyGenerator.generateKey()
        // Reads back the key just generated under the same alias given to the builder.
        val key = keyStore.getKey("androidxBiometric", null) as SecretKey
        val cipher = Cipher.getInstance("AES/CBC/PKCS7Padding")
        // 1 is Cipher.ENCRYPT_MODE.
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

fun F_2.b(): A_2 = LifecycleScopes.coroutineScope(lifecycle)

/**
 * True only for content URIs whose authority is "media".
 */
fun c(uri: Uri?): Boolean =
    uri != null && "content" == uri.scheme && "media" == uri.authority

// Maps the content at [uri] read-only into memory; returns null if it cannot be opened or read.
fun d(context: Context, uri: Uri): MappedByteBuffer? {
    val contentResolver = context.contentResolver
    try {
        // use closes the descriptor and stream on every path, including the early returns; a null
        // descriptor gives null.
        contentResolver.openFileDescriptor(uri, "r", null).use { descriptor ->
            if (descriptor == null) {
                return null
            }
            FileInputStream(descriptor.fileDescriptor).use { stream ->
                val channel = stream.channel
                val size = channel.size()
                // Maps the whole file from offset 0. A mapping stays valid after its channel is
                // closed.
                return channel.map(FileChannel.MapMode.READ_ONLY, 0L, size)
            }
        }
    } catch (e: IOException) {
        return null
    }
}

fun e(optionsBuilder: NavigationOptionsBuilder.() -> Unit): NavigationOptions {
    val builder = NavigationOptionsBuilder()
    optionsBuilder(builder)
    val launchSingleTop = builder.launchSingleTop
    val assembler = builder.assembler
    assembler.launchSingleTop = launchSingleTop
    assembler.restoreState = builder.restoreState
    val popUpToId = builder.popUpToId
    val popUpToSaveState = builder.popUpToSaveState
    assembler.popUpToId = popUpToId
    // Route and inclusive are always reset here, whatever the builder held.
    assembler.popUpToRoute = null
    assembler.popUpToInclusive = false
    assembler.popUpToSaveState = popUpToSaveState
    return assembler.build()
}

// Parses a "pssh" atom; returns null if the data is not a well-formed one.
fun f(payload: ByteArray): PsshBox? {
    val data = ByteReader(payload)
    // 32 bytes is the smallest atom: size 4 + type 4 + version and flags 4 + system ID 16 + data
    // size 4.
    if (data.limit < 32) {
        return null
    }
    data.setPosition(0)
    val bufferSize = data.bufferSize()
    val readInt = data.readInt()
    // Read at position 0, so the advertised atom size must equal the whole buffer.
    if (readInt != bufferSize) {
        ItemUpdatedEvent.log("Advertised atom size ($readInt) does not match buffer size: $bufferSize")
        return null
    }
    val readInt2 = data.readInt()
    // The second int is the atom type and must be the pssh type code.
    if (readInt2 != 1886614376) {
        androidx.activity.f_2.y("Atom type is not pssh: ", readInt2)
        return null
    }
    val popVersion = PsshVersions.parseVersion(data.readInt())
    // Only versions 0 and 1 are accepted.
    if (popVersion > 1) {
        androidx.activity.f_2.y("Unsupported pssh version: ", popVersion)
        return null
    }
    val uUID = UUID(data.readLong(), data.readLong())
    // Version 1 adds a count-prefixed list of 16-byte key IDs.
    val uUIDArr = if (popVersion == 1) {
        val readUnsignedIntToInt = data.readCount()
        Array(readUnsignedIntToInt) { UUID(data.readLong(), data.readLong()) }
    } else {
        null
    }
    val readUnsignedIntToInt2 = data.readCount()
    val bufferSize2 = data.bufferSize()
    // The data size must match the remaining bytes exactly, so trailing bytes also reject the
    // atom.
    if (readUnsignedIntToInt2 != bufferSize2) {
        ItemUpdatedEvent.log("Atom data size ($readUnsignedIntToInt2) does not match the bytes left: $bufferSize2")
        return null
    }
    val bArr2 = ByteArray(readUnsignedIntToInt2)
    data.readBytes(bArr2, 0, readUnsignedIntToInt2)
    return PsshBox(uUID, popVersion, bArr2, uUIDArr)
}

/**
 * Returns the payload only for a well-formed atom whose system ID equals uuid; otherwise null.
 */
fun g(uuid: UUID, schemeSpecificData: ByteArray): ByteArray? {
    val psshBox = f(schemeSpecificData)
    if (psshBox == null) {
        return null
    }
    if (uuid != psshBox.uuid) {
        ItemUpdatedEvent.log("UUID mismatch. Expected: $uuid, got: ${psshBox.uuid}.")
        return null
    }
    return psshBox.data as ByteArray?
}

fun h(restaurant: Restaurant?): String {
    val key = restaurant?.key
    // A null restaurant or key passes "" to c_2.i; the result is that value followed by
    // "_bookings".
    return listOf(c_2.i(key ?: ""), "bookings").joinToString("_")
}

fun i(block: Function2<Any?, Any?, Any?>): DataFlow {
    val producer = h2_2(block, null)
    return FlowOperators.buffer(BlockFlow(producer), -2)
}

fun CommunityContentAuthorResponse.j(): CommunityContentAuthorModel =
    CommunityContentAuthorModel(id ?: "", name ?: "", image ?: "")

/**
 * Missing fields default to "", 0 or false, and a missing author becomes an empty author.
 */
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
    val authorModel = if (authorResponse != null) authorResponse.j() else CommunityContentAuthorModel("", "", "")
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
 * Unlike k(), a missing author stays null here.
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
        return CryptoObjectHelper.createFromCipher(cipher)
    }
    val signature = cryptoObject.signature as Signature?
    if (signature != null) {
        return CryptoObjectHelper.createFromSignature(signature)
    }
    val mac = cryptoObject.mac as Mac?
    if (mac != null) {
        return CryptoObjectHelper.createFromMac(mac)
    }
    val sdkInt = Build.VERSION.SDK_INT
    // IdentityCredential can only be wrapped from API 30, and PresentationSession from API 33.
    if (sdkInt >= 30) {
        val identityCredential = cryptoObject.identityCredential as IdentityCredential?
        if (identityCredential != null) {
            return IdentityHelper.createFromIdentityCredential(identityCredential)
        }
    }
    if (sdkInt >= 33) {
        val presentationSession = cryptoObject.presentationSession as PresentationSession?
        if (presentationSession != null) {
            return PresentationHelper.createFromPresentationSession(presentationSession)
        }
    }
    // Also reached when the only object set cannot be wrapped at this API level.
    return null
}
