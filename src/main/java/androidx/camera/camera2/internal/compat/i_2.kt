/*
 * Dispatches one deferred task per instance: run() reads type, casts callback and arg to the
 * classes that branch expects, and forwards id to a single call. Branches 0 and 1 hand a camera
 * session or device to a nested member of callback. Branch 2 notifies a set of timer entries,
 * branches 3 to 7 pass id on to other handlers, and every other type scrolls a payment list. The
 * type and the runtime classes of callback and arg must agree, because each cast throws
 * ClassCastException on a mismatch.
 */
package androidx.camera.camera2.internal.compat

import android.hardware.camera2.CameraCaptureSession
import android.hardware.camera2.CameraDevice
import android.util.Pair
import android.view.ViewGroup

import androidx.core.widget.NestedScrollView
import androidx.media3.exoplayer.b0_2
import androidx.media3.session.M_2
import androidx.media3.session.r_2
import androidx.profileinstaller.a_2
import androidx.profileinstaller.c_2

import br.com.pelsavio.features.databinding.ActivityPaymentMethodBookBinding
import br.com.pelsavio.features.ui.brisanex.PaymentMethodBookActivity
import callbacks.CallbackData
import checks.Checks
import controller.ControllerArgs
import controller.ControllerHandler
import events.PlaybackEventCollector
import playback.ManifestReader
import timing.ItemUpdatedEvent
import timing.TimerCallback
import timing.TimerEntry

import java.util.concurrent.CancellationException
import java.util.concurrent.CopyOnWriteArraySet
import java.util.concurrent.ExecutionException
import java.util.concurrent.Future

// Runs one of several deferred actions; [type] selects which one.
class i_2(val callback: Any?, val id: Int, val arg: Any?, val type: Int) :
    Runnable {

    /**
     * Sets the same fields as the primary constructor, but with arg and id swapped in the
     * parameter list; the static types of the second and third arguments decide which one a call
     * uses.
     */
    constructor(callback: Any?, arg: Any?, id: Int, type: Int) : this(callback, id, arg, type)

    override fun run() {
        when (type) {
            0 -> {
                callback as j_2
                arg as CameraCaptureSession
                callback.a.onCaptureSequenceAborted(arg, id)
            }

            1 -> {
                callback as s_2
                arg as CameraDevice
                callback.a.onError(arg, id)
            }

            2 -> {
                // The cast does not check the element type, so a wrong element class fails only
                // inside the loop. Iterating a CopyOnWriteArraySet walks a snapshot, so entries
                // added or removed by the callbacks do not change this pass.
                callback as CopyOnWriteArraySet<TimerEntry>
                arg as TimerCallback
                // Notifies every entry that has not been cancelled.
                for (timerEntry in callback) {
                    if (!timerEntry.cancelled) {
                        // An id of -1 skips onError, but the entry is still marked notified and
                        // passed to arg; with id 5, onError(5) runs first and then arg(value).
                        if (id != -1) timerEntry.handler.onError(id)
                        timerEntry.notified = true
                        arg(timerEntry.value)
                    }
                }
            }

            3 -> {
                callback as ManifestReader
                arg as Pair<*, *>
                ((callback.player as b0_2).h as PlaybackEventCollector).onResult(arg.first as Int, arg.second as CallbackData, id)
            }

            4 -> {
                callback as ControllerArgs
                arg as ControllerHandler
                val member = callback
                val handler = arg
                handler.handle(member.key, member.value, id)
            }

            5 -> {
                callback as r_2
                val future: Future<*> = arg as com.google.common.util.concurrent.v_2<*>
                try {
                    // future.get() blocks the thread running this Runnable until the future
                    // completes. A cancelled future is logged and becomes M_2(1); an execution
                    // failure or an interruption is logged and becomes M_2(-1).
                    Checks.checkNotNullWithMessage(future.get() as M_2?, "SessionResult must not be null")
                } catch (cancellationException: CancellationException) {
                    ItemUpdatedEvent.logError("Session operation cancelled", cancellationException)
                    M_2(1)
                } catch (executionException: ExecutionException) {
                    ItemUpdatedEvent.logError("Session operation failed", executionException)
                    M_2(-1)
                } catch (interruptedException: InterruptedException) {
                    ItemUpdatedEvent.logError("Session operation failed", interruptedException)
                    M_2(-1)
                }
            }

            6 -> {
                callback as a_2
                callback.b.i(id, arg)
            }

            7 -> {
                callback as c_2
                callback.i(id, arg)
            }

            else -> {
                // Any type outside 0 to 7, negatives included, reaches this branch.
                callback as PaymentMethodBookActivity
                arg as ActivityPaymentMethodBookBinding
                val paymentMethodBookRecyclerView: ViewGroup = callback.getBinding2().paymentMethodBookRecyclerView
                // Scrolls to the row at index [id], assuming rows share the first row's height.
                val targetY = paymentMethodBookRecyclerView.getChildAt(0).height * id
                val paymentMethodBookScrollContainer: NestedScrollView = arg.paymentMethodBookScrollContainer
                paymentMethodBookScrollContainer.u(
                    0 - paymentMethodBookScrollContainer.scrollX,
                    targetY - paymentMethodBookScrollContainer.scrollY,
                    false
                )
            }
        }
    }
}
