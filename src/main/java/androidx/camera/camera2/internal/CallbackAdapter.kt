/*
 * Adapts one object to six single-method callback interfaces, holding a numeric id and an untyped
 * payload. Each override casts the payload to the type its id expects and forwards the call there.
 * apply, invoke and attachCompleter branch on the id, while accept, score and onCancel ignore it.
 * Because payload is typed Any?, an id paired with the wrong kind of payload fails only when the
 * callback runs, as a ClassCastException.
 */
package androidx.camera.camera2.internal

import android.hardware.camera2.CaptureRequest
import android.view.Surface

import androidx.camera.view.PreviewView
import androidx.media3.common.Metadata

import camera2config.Camera2Config
import cancellation.CancelListener
import capture.CaptureCompleteTracker
import concurrent.Completer
import concurrent.Resolver
import cues.CueGroup
import drm.DrmEventDispatcher
import executors.CameraExecutors
import functions.Mapper
import futures.FutureChains
import mediacodec.CodecInfo
import mediacodec.CodecScorer
import mediacodec.CodecSelector
import mediautil.Consumer
import mediautil.ListenerEvent
import preview.TextureViewPreview
import processing.SurfaceOutputHandle
import workaround.RepeatingRequestStartWaiter

import java.util.Collections

/** Implements several single-method callbacks, dispatching on [callbackId]. */
class CallbackAdapter(val callbackId: Int, val payload: Any?) : Resolver, Mapper, CancelListener, ListenerEvent, Consumer, CodecScorer {

    /**
     * The payload supplies the error and the argument supplies the dispatcher, so one adapter
     * reports the same error to any dispatcher it is given. The payload must be an Exception or
     * null, because a Throwable that is not an Exception fails the second cast.
     */
    override fun accept(value: Any?) {
        val error = payload as Throwable?
        (value as DrmEventDispatcher).dispatchSessionError(error as Exception?)
    }

    /**
     * Only id 10 produces a value. Every other id performs a side effect and returns null.
     */
    override fun apply(input: Any?): Any? {
        return when (callbackId) {
            10 -> {
                // The result depends only on the payload. The Surface input is cast to check its
                // type and then ignored, so any Surface, or null, maps to the same value.
                val surfaceOwner = payload as androidx.camera.core.f0_2
                input as Surface?
                surfaceOwner.n
            }
            else -> {
                val streamStateObserver = payload as androidx.camera.view.a_2
                // A Void input carries no value, so null passes this cast. The cast only enforces
                // the expected type before the STREAMING state is pushed.
                input as Void?
                streamStateObserver.a(PreviewView.StreamState.STREAMING)
                null
            }
        }
    }

    /**
     * Returns 1 when the codec's MIME type equals the format's own type or
     * CodecSelector.alternativeMimeType of it, and isFormatSupported also accepts the format. In
     * every other case it returns 0.
     */
    override fun score(codec: Any?): Int {
        val format = payload as androidx.media3.common.u_2
        val codecInfo = codec as CodecInfo
        val sampleMimeType = format.y
        val codecMimeType = codecInfo.mimeType
        val mimeTypeMatches = codecMimeType.equals(sampleMimeType) || codecMimeType.equals(CodecSelector.alternativeMimeType(format))
        // Example: a codec whose type matches neither string gives mimeTypeMatches false, so the
        // result is 0 and isFormatSupported is never called, because the || short-circuits.
        return if (!mimeTypeMatches || !codecInfo.isFormatSupported(format, false)) 0 else 1
    }

    /**
     * The id picks which method of the V_2 listener receives the payload. Ids 20, 21 and 23 to 25
     * pass the payload straight through, and any id without its own case treats the payload as
     * o0_2.
     */
    override fun invoke(listener: Any?) {
        when (callbackId) {
            20 -> {
                val mediaMetadata = payload as androidx.media3.common.N_2?
                val playerListener = listener as androidx.media3.common.V_2
                playerListener.o(mediaMetadata)
            }
            21 -> {
                val cueGroup = payload as CueGroup?
                (listener as androidx.media3.common.V_2).h(cueGroup)
            }
            // Unlike its siblings, this branch reads the value from the payload's nested fields
            // when invoke runs, so the listener sees the state at call time, not at construction.
            22 -> {
                val componentListener = payload as androidx.media3.exoplayer.z_2
                (listener as androidx.media3.common.V_2).o(componentListener.d.L)
            }
            23 -> {
                val metadata = payload as Metadata?
                (listener as androidx.media3.common.V_2).t(metadata)
            }
            24 -> {
                val cues = payload as List<*>?
                (listener as androidx.media3.common.V_2).x(cues)
            }
            25 -> {
                val deviceInfo = payload as androidx.media3.common.o_2?
                (listener as androidx.media3.common.V_2).y(deviceInfo)
            }
            else -> {
                val videoSize = payload as androidx.media3.common.o0_2?
                (listener as androidx.media3.common.V_2).i(videoSize)
            }
        }
    }

    /**
     * Each branch either stores the completer where other code can later resolve it or passes it
     * on, then returns a string label naming the operation.
     */
    override fun attachCompleter(completer: Completer?): Any? {
        return when (callbackId) {
            0 -> {
                val control = payload as l_2
                val updateTask = androidx.appcompat.app.q_2(2, control, completer)
                // The completer goes into the queued task instead of being resolved here, so this
                // branch returns its label before any result exists.
                control.d.execute(updateTask)
                "updateSessionConfigAsync"
            }
            1 -> {
                val prepareCapture = payload as E_2
                val flashControl = prepareCapture.a.i
                // When flashControl.d is false, the completer is given to f_2.z with a message,
                // and no capture request is sent.
                if (!flashControl.d) {
                    androidx.activity.f_2.z("Camera is not active.", completer)
                } else {
                    val builder = androidx.camera.core.h0_2()
                    builder.d = flashControl.n
                    builder.e = true
                    val options = androidx.camera.core.impl.M_2.f()
                    val key: CaptureRequest.Key<Int> = CaptureRequest.CONTROL_AE_PRECAPTURE_TRIGGER
                    // In the Camera2 API, 1 is CONTROL_AE_PRECAPTURE_TRIGGER_START, which asks
                    // auto-exposure to begin a precapture sequence.
                    val trigger: Int = 1
                    options.m(Camera2Config.captureRequestOption(key), trigger)
                    builder.j(Camera2Config(5, androidx.camera.core.impl.P_2.a(options)))
                    builder.i(u0_2(completer, 1))
                    flashControl.a.r(Collections.singletonList(builder.m()))
                }
                // This line runs after either branch, so prepareCapture.b.b becomes true even on
                // the camera-inactive path.
                prepareCapture.b.b = true
                "AePreCapture"
            }
            2 -> {
                (payload as N_2).a = completer
                "waitFor3AResult"
            }
            3 -> {
                (payload as O_2).a.k.a(completer, true)
                "TorchOn"
            }
            5 -> {
                val waiter = payload as RepeatingRequestStartWaiter
                waiter.startCompleter = completer
                "WaitForRepeatingRequestStart[$waiter]"
            }
            6 -> {
                val pipeline = payload as androidx.camera.core.r_2
                // The completer is assigned while holding pipeline.h, so the write cannot
                // interleave with other code that synchronizes on that object. The image reader
                // and surface branches below follow the same rule with their own lock objects.
                synchronized(pipeline.h) {
                    pipeline.k = completer
                    "CaptureProcessorPipeline-close"
                }
            }
            9 -> {
                val imageReader = payload as androidx.camera.core.e0_2
                synchronized(imageReader.d) {
                    imageReader.w = completer
                    "ProcessingImageReader-close"
                }
            }
            11 -> {
                (payload as CaptureCompleteTracker).completer = completer
                "CaptureCompleteFuture"
            }
            12 -> {
                val surface = payload as androidx.camera.core.impl.x_2
                synchronized(surface.a) {
                    surface.d = completer
                }
                "DeferrableSurface-termination($surface)"
            }
            13 -> {
                val future = payload as com.google.common.util.concurrent.v_2
                FutureChains.propagate(false, future, completer, CameraExecutors.directExecutor())
                "nonCancellationPropagating[$future]"
            }
            14 -> {
                (payload as SurfaceOutputHandle).closeCompleter = completer
                "SurfaceOutputImpl close future complete"
            }
            else -> {
                (payload as TextureViewPreview).nextFrameCompleter.set(completer)
                "textureViewImpl_waitForNextFrame"
            }
        }
    }

    /**
     * Cancellation only calls a() on the payload; the id plays no part.
     */
    override fun onCancel() {
        val operation = payload as androidx.fragment.app.v0_2
        operation.a()
    }
}
