/*
 * Bundles several unrelated callbacks into one class: each interface method casts the constructor
 * values e and i to the types it needs, and createOutputs, invoke and attachCompleter choose their
 * branch by the integer d, while configure, accept and onCancel do not read d. The class holds no
 * mutable state, so an instance works only if d is paired with e and i of the types that branch
 * expects; a mismatched pair makes the first cast throw. createOutputs builds per-group track-info
 * lists for track selection. configure and invoke feed analytics events into a FormatTracker.
 * attachCompleter starts camera operations that later finish a FutureCompleter and returns a
 * label. onCancel ends an animator.
 */
package androidx.camera.camera2.internal

import analytics.AnalyticsListener
import analytics.EventCollector
import analytics.EventTime
import analytics.FormatTracker
import android.animation.Animator
import android.content.Context
import android.graphics.Point
import android.os.SystemClock
import android.util.Log
import android.util.Size
import android.view.Surface
import callbacks.SwitchCallback
import app.codec.DialogUtils
import app.codec.Logger2
import com.google.common.collect.F_2
import com.google.common.collect.M_2
import com.google.common.collect.T0_2
import com.google.common.collect.Z_2
import com.google.common.util.concurrent.v_2
import concurrent.FailedFuture
import concurrent.FunctionAdapter
import concurrent.FutureChain
import concurrent.FutureUtils
import consumers.ValueConsumer
import dates.DateFormatUtil
import executors.MasterKey
import executors.WaitForRequestsCompleteRunnable
import functions.SwitchFunction
import futures.FutureCompleter
import futures.FutureResolver
import widget.SwitchingConsumer
import app.community.communities.RefreshListener
import mediasource.MediaLoadData
import provider.ProviderInitializer
import quirks.ImageCaptureQuirk
import quirks.QuirkRegistry
import sizing.SizedFuture
import textureview.TextureSurfaceProvider
import timing.CancelListener
import timing.IterationFinishedEvent
import timing.ListenerEvent
import timing.MathUtil
import trackselection.LanguageTrackInfo
import trackselection.SelectionParameters
import trackselection.SizedTrackInfo
import trackselection.TrackInfoFactory
import trackselection.TrackOrderings
import util2.ExecutorProvider
import java.util.ArrayList
import java.util.Arrays
import java.util.Collections
import java.util.Objects
import java.util.concurrent.Executor

/**
 * Shared callback whose behaviour is chosen by [d]; [e] and [i] hold the values the chosen branch works on.
 */
class I_2(
    @JvmField val d: Int,
    @JvmField val e: Any?,
    @JvmField val i: Any?,
) : FutureResolver, ValueConsumer, ListenerEvent, IterationFinishedEvent, TrackInfoFactory, CancelListener {

    /**
     * Builds one track-info entry per track group of tracks, in group order; trackFormatCounters
     * is read at each group index, so it needs at least tracks.d entries.
     */
    override fun createOutputs(
        period: Int,
        tracks: androidx.media3.common.f0_2,
        trackFormatCounters: IntArray,
    ): T0_2 {
        when (d) {
            21 -> {
                val selector = e as SelectionParameters
                // Indexed by period below, so it must have an entry for every period passed in.
                val periodIndices = i as IntArray
                val trackFormatSupport = TrackOrderings.formatOrdering
                val mappedTrackIndex = periodIndices[period]
                val selectedWidth = selector.maxWidth
                val selectedHeight = selector.maxHeight
                // A cap is computed only when both maxWidth and maxHeight are below Int.MAX_VALUE;
                // otherwise maxAllowedPixels stays at Int.MAX_VALUE and no group is filtered.
                val hasLimitedPixelCount =
                    selectedWidth != Int.MAX_VALUE && selectedHeight != Int.MAX_VALUE
                // Smallest pixel count among formats that still cover 98% of the size limit.
                var maxAllowedPixels = Int.MAX_VALUE
                if (hasLimitedPixelCount) {
                    for (groupIndex in 0 until tracks.d) {
                        val format = tracks.k[groupIndex]
                        val width = format.L
                        // Formats without a positive L and M cannot be fitted and do not affect
                        // the cap.
                        if (width > 0 && format.M > 0) {
                            val effectiveWidth: Int
                            val effectiveHeight: Int
                            // With allowRotation, the limit is turned when the format's
                            // orientation (L greater than M) differs from the limit's; for example
                            // a 1920x1080 limit checked against a 720x1280 format becomes
                            // 1080x1920.
                            if (selector.allowRotation &&
                                width > format.M != selectedWidth > selectedHeight
                            ) {
                                effectiveWidth = selectedHeight
                                effectiveHeight = selectedWidth
                            } else {
                                effectiveWidth = selectedWidth
                                effectiveHeight = selectedHeight
                            }
                            // Fits the format's aspect ratio into the limit box by
                            // cross-multiplying, and the larger product decides which side touches
                            // the box. For a 640x480 format and a 1920x1080 limit, 640*1080 =
                            // 691200 is below 1920*480 = 921600, so the point becomes (691200/480,
                            // 1080) = (1440, 1080).
                            val widthLimitedHeight = width * effectiveHeight
                            val heightLimitedWidth = effectiveWidth * format.M
                            val limitPoint =
                                if (widthLimitedHeight >= heightLimitedWidth) {
                                    Point(
                                        effectiveWidth,
                                        MathUtil.divide(heightLimitedWidth, width),
                                    )
                                } else {
                                    Point(
                                        MathUtil.divide(widthLimitedHeight, format.M),
                                        effectiveHeight,
                                    )
                                }
                            val formatPixels = format.L * format.M
                            // A format qualifies when each side reaches 98% of the fitted point,
                            // truncated to Int; for (1440, 1080) that means L at least 1411 and M
                            // at least 1058. Among qualifying formats, the smallest L*M becomes
                            // the cap.
                            if (
                                format.L >= (0.98f * limitPoint.x).toInt() &&
                                    format.M >= (0.98f * limitPoint.y).toInt() &&
                                    formatPixels < maxAllowedPixels
                            ) {
                                maxAllowedPixels = formatPixels
                            }
                        }
                    }
                }

                Z_2.b(4, "initialCapacity")
                // Only the first count slots are filled; the array is grown before each store so
                // count never runs past its length.
                var outputs = arrayOfNulls<Any>(4)
                var count = 0
                for (trackGroupIndex in 0 until tracks.d) {
                    val trackEncoding = tracks.k[trackGroupIndex].e()
                    // A group passes when no cap was found (no limit was set, or no format reached
                    // 98%); with a cap, a value of -1 from e() always fails and any other value
                    // must not exceed the cap.
                    val withinPixelLimit =
                        maxAllowedPixels == Int.MAX_VALUE ||
                            trackEncoding != -1 && trackEncoding <= maxAllowedPixels
                    val trackInfo =
                        SizedTrackInfo(
                            period,
                            tracks,
                            trackGroupIndex,
                            selector,
                            trackFormatCounters[trackGroupIndex],
                            mappedTrackIndex,
                            withinPixelLimit,
                        )
                    if (outputs.size < count + 1) {
                        outputs = Arrays.copyOf(outputs, F_2.g(outputs.size, count + 1))
                    }
                    outputs[count] = trackInfo
                    count++
                }
                // count is passed alongside the array because slots past it were never written.
                return M_2.t(count, outputs)
            }
            else -> {
                // Any other d takes this branch: one LanguageTrackInfo per group carrying the
                // preferred language from i, which may be null, with no size filtering and no
                // period lookup.
                val selector = e as SelectionParameters
                val preferredLanguage = i as String?
                val trackFormatSupport = TrackOrderings.formatOrdering
                val trackTypes = M_2.e
                Z_2.b(4, "initialCapacity")
                var outputs = arrayOfNulls<Any>(4)
                var count = 0
                for (trackGroupIndex in 0 until tracks.d) {
                    val trackInfo =
                        LanguageTrackInfo(
                            period,
                            tracks,
                            trackGroupIndex,
                            selector,
                            trackFormatCounters[trackGroupIndex],
                            preferredLanguage,
                        )
                    if (outputs.size < count + 1) {
                        outputs = Arrays.copyOf(outputs, F_2.g(outputs.size, count + 1))
                    }
                    outputs[count] = trackInfo
                    count++
                }
                return M_2.t(count, outputs)
            }
        }
    }

    override fun accept(value: Any?) {
        val rel = e as androidx.media3.session.r_2
        val r = value as androidx.media3.session.l_2
    }

    /**
     * Wraps flags with the collector's eventTimes in a MasterKey and delivers it, with the player,
     * to the listener's onEvents; the listener must be a FormatTracker or the second cast throws.
     */
    override fun configure(listener: Any?, flags: androidx.media3.common.r_2) {
        val collector = e as EventCollector
        val player = i as androidx.media3.common.X_2
        val analyticsListener = listener as AnalyticsListener
        val events = MasterKey(flags, collector.eventTimes)
        (analyticsListener as FormatTracker).onEvents(player, events)
    }

    /**
     * Dispatches one listener event by d; codes 9 to 12, 14 to 16, 18 and 20 only cast the
     * listener to AnalyticsListener and return without acting on it.
     */
    override fun invoke(listener: Any?) {
        when (d) {
            9, 10, 11, 12, 14, 15, 16, 18, 20 -> {
                listener as AnalyticsListener
                return
            }
            17 -> {
                val eventTime = e as EventTime
                val loadData = i as MediaLoadData
                val tracker = listener as FormatTracker
                // Events without a periodId are dropped, since the session id is resolved from the
                // timeline and period; when a periodId exists, trackFormat must be non-null or the
                // !! throws.
                if (eventTime.periodId != null) {
                    val format = loadData.trackFormat!!
                    val periodId = eventTime.periodId!!
                    val timeline = eventTime.timeline
                    val sessionId = tracker.sessionManager.sessionIdFor(timeline, periodId)
                    val selectionReason = loadData.selectionReason
                    val pendingFormat = o0_2(format, selectionReason, sessionId)
                    // The pending format is stored by track type; types outside 0 to 3 leave every
                    // pending format unchanged.
                    when (loadData.trackType) {
                        0 -> tracker.pendingVideoFormat = pendingFormat
                        1 -> tracker.pendingAudioFormat = pendingFormat
                        2 -> tracker.pendingVideoFormat = pendingFormat
                        3 -> tracker.pendingTextFormat = pendingFormat
                    }
                }
                return
            }
            19 -> {
                val videoSize = i as androidx.media3.common.o0_2
                val tracker = listener as FormatTracker
                val pendingFormat = tracker.pendingVideoFormat
                // Only a pending video format whose M is -1 is rebuilt, with the builder's q and r
                // taken from the video size's d and e; its selection reason and session id are
                // carried over, and a format that already has M keeps it.
                if (pendingFormat != null) {
                    val format = pendingFormat.i as androidx.media3.common.u_2
                    if (format.M == -1) {
                        val builder = format.b()
                        builder.q = videoSize.d
                        builder.r = videoSize.e
                        val updatedFormat = androidx.media3.common.u_2(builder)
                        val selectionReason = pendingFormat.e
                        val sessionId = pendingFormat.k as String?
                        tracker.pendingVideoFormat = o0_2(updatedFormat, selectionReason, sessionId)
                    }
                }
                val width = videoSize.d
                return
            }
            else -> {
                // Remaining codes forward e and i unchanged to the listener's z.
                val payload = e as androidx.media3.common.J_2
                val integer = i as Int?
                (listener as androidx.media3.common.V_2).z(payload, integer)
                return
            }
        }
    }

    /**
     * Starts the operation chosen by d, passing completer so the work can finish it later, and
     * returns a label string naming that operation; for codes 0, 1 and 3 the work is attached or
     * posted and the method returns at once.
     */
    override fun attachCompleter(completer: FutureCompleter): Any? {
        when (d) {
            0 -> {
                val controller = e as K_2
                val captureConfig = i as androidx.camera.core.h0_2
                captureConfig.i(j_2(controller, completer))
                return "submitStillCapture"
            }
            1 -> {
                // The work runs on the zoom control's d executor rather than on the caller's
                // thread, and receives the completer and the possibly null zoom state.
                val zoomControl = e as I0_2
                val zoomState = i as androidx.camera.core.D0_2?
                (zoomControl.d as Executor).execute(g_2(1, zoomControl, completer, zoomState))
                return "setZoomRatio"
            }
            3 -> {
                val cameraX = e as androidx.camera.core.o_2
                val context = i as Context?
                val executor = cameraX.d
                // The time is read on the calling thread before posting, so the init task receives
                // the request time rather than the time it starts on the executor.
                val elapsedRealtime = SystemClock.elapsedRealtime()
                executor.execute(
                    androidx.camera.camera2.internal.compat.h_2(
                        cameraX,
                        context,
                        executor,
                        completer,
                        elapsedRealtime,
                        1,
                    )
                )
                return "CameraX initInternal"
            }
            4 -> {
                val capture = e as androidx.camera.core.Q_2
                // A listener built from the completer is registered on y_3 with the main-thread
                // executor before the capture starts.
                capture.y_3.l(RefreshListener(2, completer), ExecutorProvider.getMainThreadExecutor())
                capture.E()
                Logger2.log(3, "ImageCapture")
                val captureConfigs = ArrayList<Any?>()
                // Validation errors are returned as a FailedFuture from the labelled block instead
                // of being thrown, so they reach the same callback as a failed submission.
                val future: v_2 =
                    run l1@{
                        val bundle: androidx.camera.core.q_2
                        val tagKey: String?
                        if (capture.z_3 != null) {
                            // With a processor in z_3, stages must be non-null, more than one
                            // stage needs capture.v, and the count may not exceed capture.u; for
                            // example, 3 stages with u = 2 fail.
                            bundle = capture.y(DateFormatUtil.defaultBundle())
                            val stages = bundle.a
                            if (stages == null) {
                                return@l1 FailedFuture(
                                    IllegalArgumentException(
                                        "ImageCapture has CaptureBundle with null capture stages"
                                    )
                                )
                            }
                            if (capture.v == null && stages.size > 1) {
                                return@l1 FailedFuture(
                                    IllegalArgumentException(
                                        "No CaptureProcessor can be found to process the images captured for multiple CaptureStages."
                                    )
                                )
                            }
                            if (stages.size > capture.u) {
                                return@l1 FailedFuture(
                                    IllegalArgumentException(
                                        "ImageCapture has CaptureStages > Max CaptureStage size"
                                    )
                                )
                            }
                            capture.z_3.j(bundle)
                            val processor = capture.z_3
                            val executor = ExecutorProvider.getSerialExecutor()
                            val callback = i_2(7, null)
                            // The executor and callback are set together under the processor's d
                            // lock, so code holding that lock sees both updated or neither.
                            synchronized(processor.d) {
                                processor.X = executor
                                processor.Q = callback
                            }
                            // The processor's C is kept as the key tagged onto every per-stage
                            // config below.
                            tagKey = capture.z_3.C
                        } else {
                            // Without a processor, a bundle may hold at most one stage, and no tag
                            // key is set.
                            bundle = capture.y(DateFormatUtil.defaultBundle())
                            val stages = bundle.a
                            if (stages == null) {
                                return@l1 FailedFuture(
                                    IllegalArgumentException(
                                        "ImageCapture has CaptureBundle with null capture stages"
                                    )
                                )
                            }
                            if (stages.size > 1) {
                                return@l1 FailedFuture(
                                    IllegalArgumentException(
                                        "ImageCapture have no CaptureProcess set with CaptureBundle size > 1."
                                    )
                                )
                            }
                            tagKey = null
                        }
                        // One capture config is built per stage, layering the capture's s template
                        // values, the x list, surface C, the stage's own config and B; when a tag
                        // key exists, it is mapped to 0 in each config.
                        for (stage in bundle.a) {
                            val builder = androidx.camera.core.h0_2()
                            val requestConfig = capture.s
                            builder.d = requestConfig.c
                            builder.j(requestConfig.b)
                            builder.a(Collections.unmodifiableList(capture.x.f))
                            val surface = capture.C
                            builder.i.add(surface)
                            if (capture.f.p() == 256) {
                                if (QuirkRegistry.instance.get(ImageCaptureQuirk::class.java) != null) {
                                    androidx.camera.core.impl.t_2.h
                                    throw NullPointerException()
                                }
                                androidx.camera.core.impl.t_2.h
                                throw NullPointerException()
                            }
                            builder.j(stage.a.b)
                            if (tagKey != null) {
                                (builder.p as androidx.camera.core.impl.N_2).a.put(tagKey, 0)
                            }
                            builder.i(capture.B)
                            captureConfigs.add(builder.m())
                        }
                        DialogUtils.checkThread()
                        // All configs are submitted in a single call, and the result is mapped
                        // through SwitchFunction(7) on the serial executor.
                        val submitted = capture.b().g(capture.m, capture.o, captureConfigs)
                        val mapper = SwitchFunction(7)
                        val executor = ExecutorProvider.getSerialExecutor()
                        FutureUtils.transform(submitted, FunctionAdapter(mapper), executor)
                    }
                // The outcome of the whole chain, including validation failures, goes to a
                // SwitchCallback holding the capture and completer, run on capture.r.
                FutureUtils.addCallback(future, SwitchCallback(2, capture, completer), capture.r)
                val cancelListener = androidx.camera.core.N_2(0, future)
                val executor = ExecutorProvider.getSerialExecutor()
                // A listener holding the capture future is added only when the completer exposes a
                // cancellation future; when that future is null, nothing is registered.
                val cancellationFuture = completer.cancellationFuture
                if (cancellationFuture != null) {
                    cancellationFuture.addListener(cancelListener, executor)
                }
                return "takePictureInternal"
            }
            5 -> {
                // Stores the completer on the SizedFuture so it can be completed outside this
                // call, and labels the request with the size and the future's hashCode.
                val sizedFuture = e as SizedFuture
                val size = i as Size?
                sizedFuture.completer = completer
                return "SettableFuture size: " + size + " hashCode: " + sizedFuture.hashCode()
            }
            6 -> {
                val initializer = e as ProviderInitializer
                val cameraX = i as androidx.camera.core.o_2?
                synchronized(initializer.lock) {
                    // Reading pendingFuture and chaining onto it happen under the initializer's
                    // lock, so another holder of that lock cannot replace the future in between.
                    // The transform with cameraX runs first, and its result goes to the callback
                    // holding initializer, completer and cameraX.
                    val chain = FutureChain.from(initializer.pendingFuture)
                    val initFunction = RefreshListener(2, cameraX)
                    val executor = ExecutorProvider.getSerialExecutor()
                    FutureUtils.addCallback(
                        FutureUtils.transform(chain, initFunction, executor),
                        WaitForRequestsCompleteRunnable(9, initializer, completer, cameraX),
                        ExecutorProvider.getSerialExecutor(),
                    )
                    return "ProcessCameraProvider-initializeCameraX"
                }
            }
            else -> {
                val surfaceProvider = e as TextureSurfaceProvider
                val surface = i as Surface?
                Logger2.log(3, "TextureViewImpl")
                // The surface, possibly null, is offered to the current surface request, and the
                // request's result goes to a SwitchingConsumer holding the completer.
                surfaceProvider.surfaceRequest
                    .a(
                        surface,
                        ExecutorProvider.getSerialExecutor(),
                        SwitchingConsumer(3, completer),
                    )
                return "provideSurface[request=" + surfaceProvider.surfaceRequest + " surface=" + surface + "]"
            }
        }
    }

    /**
     * On cancel, the animator is ended immediately instead of being left running.
     */
    override fun onCancel() {
        val animator: Animator = e as Animator
        val fragment = i as androidx.fragment.app.v0_2
        animator.end()
        if (Log.isLoggable("FragmentManager", 2)) {
            Objects.toString(fragment)
        }
    }
}
