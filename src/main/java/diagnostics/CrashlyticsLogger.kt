package diagnostics

import androidx.camera.core.impl.utils.executor.b_2

import com.google.firebase.crashlytics.internal.common.k_2
import com.google.firebase.crashlytics.internal.common.l_2

import crashlytics.CrashlyticsClient

import java.util.concurrent.atomic.AtomicMarkableReference

import app.background.tasks.DispatchingCallable
import text.StringLimits
import worker.TaskWorker

/**
 * Forwards log lines, exceptions and user ids to the Crashlytics core; each call queues its work
 * on the core's worker instead of running it on the caller's thread.
 */
class CrashlyticsLogger(
    val crashlytics: CrashlyticsClient
) : ParcelListHelper, AppLogger {

    override fun log(message: String) {
        val line = "DEBUG: $message"
        val core = crashlytics.core
        // The stored time is relative: the current time minus core.d, not the raw wall-clock
        // value.
        val timestamp = System.currentTimeMillis() - core.d
        val controller = core.g
        controller.e.submit(k_2(controller, timestamp, line))
    }

    override fun recordException(throwable: Throwable?) {
        // A null throwable is dropped without queuing anything.
        if (throwable != null) {
            val controller = crashlytics.core.g
            val thread = Thread.currentThread()
            // Time and thread are taken here on the caller's thread, so the report reflects where
            // the exception was recorded, not where the queued task later runs.
            val timestamp = System.currentTimeMillis()
            val task = l_2(controller, timestamp, throwable, thread)
            val worker = controller.e
            worker.submit(b_2(6, worker, task))
        }
    }

    override fun setUserId(id: String?) {
        val metadata = crashlytics.core.g.d
        // Ids longer than 1024 characters are cut to that length before comparing and storing.
        val sanitized = StringLimits.truncate(1024, id)
        val userId = metadata.q as AtomicMarkableReference<*>
        // Reading and replacing the id under one lock keeps two concurrent calls from both seeing
        // the old value.
        synchronized(userId) {
            val current = (metadata.q as AtomicMarkableReference<*>).reference as String?
            // Nothing to persist when the id did not change
            if (sanitized == current) {
                return
            }
            // The mark is set to true along with the new id.
            @Suppress("UNCHECKED_CAST")
            (metadata.q as AtomicMarkableReference<String?>).set(sanitized, true)
        }
        (metadata.e as TaskWorker).submit(DispatchingCallable(2, metadata))
    }
}
