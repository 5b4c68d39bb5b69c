/*
 * Runs one of several background jobs, chosen by an integer type, and casts the untyped payload to
 * the object that job needs. Type 0 hands out alarm-manager ids from a stored counter, and 1 wraps
 * a Lottie composition in a result. Types 2 and 3 pass pending marked state on to a Notifier, 4
 * asks a Firebase provider for "firebase", and any other type loads and parses a JSON file.
 * Callers must pair each type with the matching payload, or the cast throws.
 */
package app.background.tasks

import androidx.appcompat.widget.k1_2
import androidx.work.impl.WorkDatabase
import booking.BookingOwner
import com.airbnb.lottie.LottieComposition
import com.airbnb.lottie.LottieResult
import holders.ListenerHolder
import net.jalvovia.ListenerRegistry
import net.jalvovia.Notifier
import org.json.JSONException
import org.json.JSONObject
import preferences.SettingEntry
import providers.FirebaseProvider
import storage.FileReader
import storage.JsonParser
import java.io.FileInputStream
import java.io.FileNotFoundException
import java.util.Collections
import java.util.concurrent.Callable
import java.util.concurrent.atomic.AtomicMarkableReference
import java.util.concurrent.atomic.AtomicReference

class DispatchingCallable(
    val type: Int, val payload: Any?
) : Callable<Any?> {

    override fun call(): Any? {

        when (type) {
            0 -> {
                val idGenerator = payload as BookingOwner
                val database: WorkDatabase = idGenerator.database as WorkDatabase
                // Reads the last stored id, and a missing row counts as 0.
                val storedId = database.preferenceDao().getValue("next_alarm_manager_id")
                val lastId = if (storedId != null) {
                    storedId.toInt()
                } else {
                    0
                }
                // The counter wraps to 0 after Int.MAX_VALUE instead of overflowing. For example,
                // a stored 5 returns 5 and stores 6.
                val nextId =
                    if (lastId == Int.MAX_VALUE) 0 else lastId + 1
                database.preferenceDao()
                    .insert(SettingEntry("next_alarm_manager_id", nextId.toLong()))
                // Returns the value read before the increment, so the first call on an empty table
                // returns 0.
                return lastId
            }

            1 -> {
                val composition = payload as LottieComposition
                return LottieResult(composition)
            }

            2 -> {
                val holder = payload as k1_2
                val pending = holder.q as AtomicMarkableReference<String?>
                var reference: String? = null
                var shouldNotify = false
                // The check and the mark reset happen together under the reference's lock, so only
                // one caller takes a given mark. The notification then runs after the lock is
                // released.
                synchronized(pending) {
                    if (pending.isMarked) {
                        reference = pending.reference
                        pending.set(reference, false)
                        shouldNotify = true
                    }
                }
                if (shouldNotify) {
                    (holder.d as Notifier).notifyChanged(holder.i as String, reference)
                }
                return null
            }

            3 -> {
                val notifier = payload as ListenerHolder
                (notifier.pendingRef as AtomicReference<Any?>).set(null)
                // Stays null unless the registry was marked, and in that case nothing is
                // dispatched.
                var listeners: Map<*, *>? = null
                synchronized(notifier) {
                    val marked = notifier.listeners as AtomicMarkableReference<ListenerRegistry?>
                    if (marked.isMarked) {
                        val registry: ListenerRegistry =
                            marked.reference as ListenerRegistry
                        // Copies the registry's map under the registry's own lock and wraps it
                        // read-only, so the dispatch outside the locks works on a snapshot that
                        // later listener changes do not touch.
                        synchronized(registry) { listeners = Collections.unmodifiableMap(HashMap(registry.listeners)) }
                        // The mark is cleared while the notifier lock is still held, so a
                        // concurrent second call finds it unmarked and dispatches nothing.
                        marked.set(marked.reference, false)
                    }
                }
                if (listeners != null) {
                    val holder = notifier.holder as k1_2
                    (holder.d as Notifier).dispatch(holder.i as String, listeners, notifier.sequence)
                }
                return null
            }

            4 -> {
                return (payload as FirebaseProvider).get("firebase")
            }

            else -> {
                val fileReader = payload as FileReader
                // Reads are serialized for each FileReader instance.
                synchronized(fileReader) {
                    var inputStream: FileInputStream? = null
                    try {
                        inputStream =
                            fileReader.context.openFileInput(fileReader.fileName)
                        // Sizes the buffer from available(), reads once into it, then decodes the
                        // bytes as UTF-8 before parsing.
                        val size = inputStream.available()
                        val buffer = ByteArray(size)
                        inputStream.read(buffer, 0, size)
                        val json = String(buffer, charset("UTF-8"))
                        return JsonParser.parse(JSONObject(json))
                    } catch (e: JSONException) {
                        // Ignore not found or can't parse error, just return null
                    } catch (e: FileNotFoundException) {
                    } finally {
                        // Closes the stream on every path, including after the successful parse
                        // returns.
                        inputStream?.close()
                    }
                    // Reached only after a JSON error or a missing file. Other exceptions
                    // propagate to the caller.
                    return null
                }
            }
        }
    }
}
