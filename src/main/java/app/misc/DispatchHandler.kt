/*
 * Runs several unrelated callbacks through one class, and the kind given at construction picks the
 * branch. apply turns a throwable, a database or a cursor into a result for the event store. Kinds
 * 7 and 8 rethrow as SynchronizationException, and kind 9 runs a context query whose cursor goes
 * to a new kind 11 instance. The remaining kinds read one value, a row flag or concatenated blobs.
 * e parses a serialized AES-EAX (kind 24) or AES-GCM key after checking its type URL, version and
 * sizes, and onApplyWindowInsets copies inset values into a view's padding.
 */
package app.misc

import aead.GcmParameters
import aead.EaxSerialization
import aead.GcmSerialization
import android.database.Cursor
import android.database.sqlite.SQLiteDatabase
import android.util.Base64
import android.view.View
import builders.MultiBuilder
import bytesutil.ByteSequence
import callbacks.ScopeCallback
import com.google.android.datatransport.runtime.synchronization.SynchronizationException
import com.google.android.gms.internal.clearcut.Z_2
import com.google.crypto.tink.internal.w_2
import com.google.crypto.tink.internal.y_2
import com.google.crypto.tink.shaded.protobuf.InvalidProtocolBufferException
import com.google.crypto.tink.shaded.protobuf.s_2
import contexts.ContextInfo
import torrevo.EaxTorreVo
import torrevo.GcmTorreVo
import keys.CryptoKey
import params.ParametersBuilder
import persistence.CursorFunction
import persistence.EventStore
import priorities.PriorityMapping
import secrets.KeyBytes
import transport.TransportFunction
import java.security.GeneralSecurityException
import java.security.InvalidAlgorithmParameterException
import viewcompat.WindowInsetsImpl
import viewcompat.WindowInsetsListener
import viewcompat.WindowInsetsWrapper

// Shared handler whose behaviour is picked by kind: insets padding, event store
// database and cursor functions, and AES-EAX / AES-GCM key parsing.
class DispatchHandler : ScopeCallback, WindowInsetsListener, TransportFunction, CursorFunction,
    com.google.android.material.internal.h_2, com.google.android.material.textfield.t_2,
    com.google.crypto.tink.internal.f_2 {
    /**
     * Fixed for the object's life. apply, e and onApplyWindowInsets each switch on it, and a value
     * a method does not list falls to that method's else branch.
     */
    val kind: Int

    /**
     * Delegates to the single-argument constructor, which stores only kind.
     */
    constructor(
        host: Host?,
        kind: Int
    ) : this(
        kind
    ) {
    }

    constructor(
        kind: Int
    ) {
        this.kind = kind
    }

    override fun invoke(o: Any?) {
        // Every kind only requires a non-null scope.
        o as Scope
    }

    public override fun handleError(error: Exception?) {
    }

    /**
     * Casts the argument to the type the kind expects. A mismatched argument fails with
     * ClassCastException, and a null database or cursor fails at the !! with NullPointerException.
     */
    override fun apply(o: Any?): Any? {
        when (kind) {
            // The throwable becomes the cause of a lock-timeout SynchronizationException, so this
            // branch never returns normally.
            7 -> {
                val throwable: Throwable?
                throwable = o as Throwable?
                throw SynchronizationException(
                    "Timed out while trying to acquire the lock.",
                    throwable
                )
            }

            // Same as kind 7, but the message reports that opening the database timed out.
            8 -> {
                val databaseException: Throwable?
                databaseException = o as Throwable?
                throw SynchronizationException(
                    "Timed out while trying to open db.",
                    databaseException
                )
            }

            9 -> {
                val database: SQLiteDatabase?
                val query: String
                database = o as SQLiteDatabase?
                query =
                    "SELECT distinct t._id, t.backend_name, t.priority, t.extras FROM transport_contexts AS t, events AS e WHERE e.context_id = t._id"
                // Selects each transport context that has at least one event, and distinct
                // collapses a context joined to many events into a single row. The empty array
                // means the query binds no arguments, and a kind 11 instance turns the cursor into
                // the list.
                return EventStore.withCursor(
                    database!!.rawQuery(query, arrayOf<String>()),
                    DispatchHandler(11)
                ) as List<*>
            }

            // Returns column 0 of the next row as a Long, or 0L when there is no row, so an empty
            // result and a stored zero look the same.
            10 -> {
                val cursor: Cursor?
                val column: Int
                column = 0
                cursor = o as Cursor?
                if (cursor!!.moveToNext()) {
                    return cursor.getLong(column)
                }
                return 0L
            }

            11 -> {
                val cursor: Cursor?
                val nameColumn: Int
                val priorityColumn: Int
                val extrasColumn: Int
                // Column indexes follow the order of the kind 9 select: 1 is backend_name, 2 is
                // priority and 3 is extras. The _id in column 0 is not read.
                extrasColumn = 3
                priorityColumn = 2
                nameColumn = 1
                cursor = o as Cursor?
                val contexts: ArrayList<Any?>
                contexts = ArrayList<Any?>()
                // Builds one context per remaining row and adds them in cursor order, so an empty
                // cursor yields an empty list.
                while (cursor!!.moveToNext()) {
                    val builder: MultiBuilder
                    builder = ContextInfo.builder()
                    builder.setBackendName(cursor.getString(nameColumn))
                    // The stored integer goes through PriorityMapping.fromValue to become the
                    // priority.
                    builder.setPriority(PriorityMapping.fromValue(cursor.getInt(priorityColumn)))
                    val extras: String?
                    extras = cursor.getString(extrasColumn)
                    // A NULL extras column leaves the payload null; otherwise the stored Base64
                    // text is decoded back to bytes with default flags.
                    builder.payload =
                        if (extras == null) null else Base64.decode(extras, 0)
                    contexts.add(builder.build())
                }
                return contexts
            }

            12 -> {
                val cursor: Cursor?
                cursor = o as Cursor?
                return cursor!!.moveToNext()
            }

            // Like kind 10, but returns null instead of 0L when there is no row, so callers can
            // tell absence from a stored zero.
            13 -> {
                val cursor: Cursor?
                val column: Int
                column = 0
                var result: Long?
                cursor = o as Cursor?
                if (cursor!!.moveToNext()) {
                    result = cursor.getLong(column)
                } else {
                    result = null
                }
                return result
            }

            14 -> {
                val cursor: Cursor?
                cursor = o as Cursor?
                return 0 < cursor!!.getCount()
            }

            else -> {
                // Joins the blob in column 0 of every row, in row order, and an empty cursor gives
                // an empty array.
                val cursor: Cursor?
                cursor = o as Cursor?
                val chunks: ArrayList<ByteArray>
                chunks = ArrayList<ByteArray>()
                var totalSize = 0
                while (cursor!!.moveToNext()) {
                    val blob = cursor.getBlob(0)
                    chunks.add(blob)
                    totalSize += blob.size
                }
                // Second pass: one array of the summed size is filled chunk by chunk at a running
                // offset. For example, chunks of 3 and 5 bytes give an 8-byte array with the
                // second chunk starting at offset 3.
                val bytes = ByteArray(totalSize)
                var offset = 0
                var index = 0
                while (index < chunks.size) {
                    val chunk = chunks[index]
                    System.arraycopy(chunk, 0, bytes, offset, chunk.size)
                    offset += chunk.size
                    index++
                }
                return bytes
            }
        }
    }

    /**
     * Turns a key serialization into a key object, with the tag size fixed at 16 bytes for both
     * modes. A protobuf parse failure is rethrown as GeneralSecurityException, and a serialization
     * that is not w_2 fails the cast.
     */
    @Throws(GeneralSecurityException::class)
    override fun e(serialization: y_2?): CryptoKey? {
        val tagSize = 16
        val keySerialization = serialization as w_2
        when (kind) {
            24 -> {
                // Field a must name the EAX key type. A mismatch is rejected before parsing with
                // IllegalArgumentException rather than GeneralSecurityException.
                if (keySerialization.a != "type.googleapis.com/google.crypto.tink.AesEaxKey") {
                    throw IllegalArgumentException("Wrong type URL in call to AesEaxParameters.parseParameters")
                }
                try {
                    // The bytes in field c are parsed into the key message, and only version 0 is
                    // accepted.
                    val torreVo = EaxTorreVo.parseFrom(keySerialization.c, s_2.a())
                    if (torreVo.getVersion() != 0) {
                        throw GeneralSecurityException("Only version 0 keys are accepted")
                    }
                    val parametersBuilder = ParametersBuilder(11)
                    val size = torreVo.getKeyValue().size()
                    // The AES key length in bytes must be 16, 24 or 32; a 20-byte key, for
                    // example, throws InvalidAlgorithmParameterException here.
                    if (size != 16 && size != 24 && size != 32) {
                        throw InvalidAlgorithmParameterException(String.format(
                            "Invalid key size %d; only 16-byte, 24-byte and 32-byte AES keys are supported",
                            size))
                    }
                    parametersBuilder.keySize = size
                    val ivSize = torreVo.getParams().getIvSize()
                    // EAX takes its IV size from the stored params and accepts only 12 or 16.
                    if (ivSize != 12 && ivSize != 16) {
                        throw GeneralSecurityException(String.format(
                            "Invalid IV size in bytes %d; acceptable values have 12 or 16 bytes",
                            ivSize))
                    }
                    parametersBuilder.ivSize = ivSize
                    parametersBuilder.tagSize = tagSize
                    // The variant comes from field e, and field f becomes the key's id
                    // requirement.
                    parametersBuilder.variant = EaxSerialization.toVariant(keySerialization.e)
                    val parameters = parametersBuilder.buildEaxParameters()
                    val keyBuilder = MultiBuilder(null as Any?)
                    keyBuilder.parameters = parameters
                    val keyValue = torreVo.getKeyValue().q()
                    keyBuilder.payload = KeyBytes(8, ByteSequence.copyFrom(keyValue))
                    keyBuilder.idRequirement = keySerialization.f
                    return keyBuilder.buildEaxKey()
                } catch (unused: InvalidProtocolBufferException) {
                    throw GeneralSecurityException("Parsing AesEaxcKey failed")
                }
            }

            else -> {
                // Every kind other than 24 takes the GCM path, which checks its own type URL the
                // same way.
                if (keySerialization.a != "type.googleapis.com/google.crypto.tink.AesGcmKey") {
                    throw IllegalArgumentException("Wrong type URL in call to AesGcmParameters.parseParameters")
                }
                try {
                    val torreVo = GcmTorreVo.parseFrom(keySerialization.c, s_2.a())
                    if (torreVo.getVersion() != 0) {
                        throw GeneralSecurityException("Only version 0 keys are accepted")
                    }
                    val size = torreVo.getKeyValue().size()
                    if (size != 16 && size != 24 && size != 32) {
                        throw InvalidAlgorithmParameterException(String.format(
                            "Invalid key size %d; only 16-byte, 24-byte and 32-byte AES keys are supported",
                            size))
                    }
                    val keySize = size
                    // Unlike EAX, GCM reads no IV size from the serialized key and always uses 12.
                    val ivSize = 12
                    val variant = GcmSerialization.toVariant(keySerialization.e)
                    val parameters = GcmParameters(keySize, ivSize, tagSize, variant)
                    val keyBuilder = MultiBuilder(null as Z_2?)
                    keyBuilder.parameters = parameters
                    val keyValue = torreVo.getKeyValue().q()
                    keyBuilder.payload = KeyBytes(8, ByteSequence.copyFrom(keyValue))
                    keyBuilder.idRequirement = keySerialization.f
                    return keyBuilder.buildGcmKey()
                } catch (unused: InvalidProtocolBufferException) {
                    throw GeneralSecurityException("Parsing AesGcmKey failed")
                }
            }
        }
    }

    /**
     * Sets padding from insets read through the wrapper's impl, then returns the same wrapper it
     * received.
     */
    override fun onApplyWindowInsets(view: View, windowInsets: WindowInsetsWrapper): WindowInsetsWrapper {
        val impl: WindowInsetsImpl
        impl = windowInsets.impl
        when (kind) {
            0 -> {
                // Kinds 0 and 1 take only the bottom of the type 2 insets and keep the view's
                // other three padding sides.
                val insets = impl.getInsets(2)
                view.setPadding(view.getPaddingLeft(), view.getPaddingTop(), view.getPaddingRight(), insets.bottom)
                return windowInsets
            }

            1 -> {
                val insets = impl.getInsets(2)
                view.setPadding(view.getPaddingLeft(), view.getPaddingTop(), view.getPaddingRight(), insets.bottom)
                return windowInsets
            }

            2 -> {
                // Kinds 2 and 3 replace all four padding sides with the type 1 insets.
                val insets = impl.getInsets(1)
                view.setPadding(insets.left, insets.top, insets.right, insets.bottom)
                return windowInsets
            }

            3 -> {
                val insets = impl.getInsets(1)
                view.setPadding(insets.left, insets.top, insets.right, insets.bottom)
                return windowInsets
            }

            else -> {
                // Any other kind keeps the left and right padding and replaces top and bottom with
                // the type 1 insets.
                val insets = impl.getInsets(1)
                view.setPadding(view.getPaddingLeft(), insets.top, view.getPaddingRight(), insets.bottom)
                return windowInsets
            }
        }
    }
}
