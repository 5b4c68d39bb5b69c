/*
 * Passes each value given to accept to a handler chosen by kind, casting payload to the type that
 * branch expects. Kind 0 works on a Request, 2 releases a surface view callback's holder, 3
 * forwards to a ResultHandler, and any other kind notifies a LayoutTracker.
 */
package widget

import android.support.v4.media.o_2
import androidx.camera.core.g_2
import androidx.window.layout.I_2
import app.pool.Consumer
import camera.ResultHandler
import collections.Types
import imaging.Request
import layout.LayoutTracker
import preview.SurfaceViewImplementation
import support.Logger
import support.ThreadChecks

/** Hands each accepted value to one of several handlers, chosen by [kind], together with [payload]. */
class SwitchingConsumer(
    val kind: Int,
    val payload: Any?,
) : Consumer {
    /**
     * A payload or param of the wrong class for its branch fails at the cast, before any handler
     * work runs.
     */
    override fun accept(param: Any?) {
        when (kind) {
            0 -> {
                val request = payload as Request
                ThreadChecks.checkThread()
                // Requires remainingCapacity() above zero before pendingImage is cleared.
                Types.checkState("Too many acquire images. Close image to be able to process next.", request.remainingCapacity() > 0)
                request.pendingImage = null
                throw NullPointerException()
            }
            1 -> {
                payload as o_2
                param as ParcelListHelper
                throw NullPointerException()
            }
            2 -> {
                val surfaceViewImpl = payload as SurfaceViewImplementation
                // The param is only cast and not used afterwards; null passes because the cast is
                // nullable.
                param as g_2?
                Logger.log(3, "SurfaceViewImpl")
                val callback = surfaceViewImpl.callback
                val holder = callback.holder
                // Release and clear run only when a holder is set, so a repeated call finds null
                // and does nothing.
                if (holder != null) {
                    holder.release()
                    callback.holder = null
                }
            }
            // A null param reaches handle, since the cast is to a nullable type.
            3 -> (payload as ResultHandler).handle(param as g_2?)
            else -> (payload as LayoutTracker).onLayoutChanged(param as I_2)
        }
    }
}
