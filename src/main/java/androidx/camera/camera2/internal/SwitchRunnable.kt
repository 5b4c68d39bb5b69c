/*
 * Packs many different posted jobs into one Runnable. The constructor captures a task id and three
 * untyped slots, and run() casts receiver, argument and extra to whatever that id expects before
 * doing the work. The jobs cover camera zoom and callback state, emoji font loading, fragment
 * transitions, playback analytics and event dispatch, UI refresh for two activities, SDK hooks,
 * task completion and performance metric logging. No state is shared between instances, since each
 * object carries everything its job needs. Task 19 posts a fresh instance of itself, which forms a
 * repeating 200 ms loop.
 */
package androidx.camera.camera2.internal

import android.content.Context
import android.content.Intent
import android.graphics.Rect
import android.hardware.camera2.CameraCaptureSession
import android.util.Pair
import android.view.Surface
import android.view.View
import android.widget.TextView

import androidx.camera.core.CameraControl

import analytics.FormatEvent
import analytics.PeriodQueueTracker
import analytics.PlaybackAnalytics
import concurrent.Completer
import drm.DrmEventDispatcher
import drm.DrmEventListener
import emojiconfig.FontConfigFactory
import emojiconfig.LoadCallback
import emojifont.FontMetadataLoader
import emojifont.LoadCallbackWrapper
import emojiinit.EmojiFontLoader
import forwarding.SourceEventForwarder
import holders.ListenerHolder
import holders.LiveDataHolder
import metrics.GaugeMetric
import metrics.MetricRecord
import metrics.RequestMetric
import metrics.TraceMetric
import source.LoadData
import source.PeriodId
import source.SourceEventListener
import sqlite.QueryCallbackDatabase
import tasks.PendingTask
import tasks.TaskSource
import transport.MetricTransport
import video.VideoEventDispatcher
import video.VideoEventTarget
import zoom.ZoomStateSnapshot

import br.com.pelsavio.features.databinding.ActivityPlayerGuideBinding
import br.com.pelsavio.features.ui.garlevio.player.PlayerGuideActivity
import br.com.pelsavio.home.databinding.ActivityBrateTroBinding
import br.com.pelsavio.home.ui.contentsCM.BrateTroActivity

import com.appsflyer.internal.AFb1vSDK
import com.appsflyer.internal.AFd1fSDK
import com.appsflyer.internal.AFi1kSDK
import com.appsflyer.internal.AFi1pSDK
import com.google.common.collect.T0_2
import com.google.firebase.messaging.EnhancedIntentService
import com.google.firebase.perf.session.PerfSession
import com.google.firebase.perf.session.SessionManager
import com.google.firebase.perf.v1.ApplicationProcessState

import java.util.concurrent.Callable
import java.util.concurrent.Executor
import java.util.concurrent.ThreadPoolExecutor

/** Runs one of several posted tasks, chosen by [taskId]. */
class SwitchRunnable(val taskId: Int, val receiver: Any?, val argument: Any?, val extra: Any?) : Runnable {

    /**
     * An id with no case of its own, such as 14, 17 or anything above 28, reaches the final branch
     * and is handled as a gauge metric log.
     */
    override fun run() {
        when (taskId) {
            0 -> {
                // Records the callback in two collections of the control's state: it is added to
                // the set and paired with its executor in the map. A duplicate callback leaves the
                // set unchanged but replaces the executor stored in the map.
                val control = receiver as l_2
                val executor = argument as Executor?
                val callback = extra as androidx.camera.core.impl.h_2?
                val callbackState = control.y_3
                (callbackState.b as MutableSet<Any?>).add(callback)
                (callbackState.c as MutableMap<Any?, Any?>).put(callback, executor)
            }
            1 -> {
                val zoomControl = receiver as I0_2
                val completer = argument as Completer?
                val zoomState = extra as androidx.camera.core.D0_2?
                if (!zoomControl.e) {
                    // With e false, d(1.0f) is applied to k and the snapshot is taken under k's
                    // own lock, so the snapshot cannot mix values from a concurrent update of k.
                    val snapshot = synchronized(zoomControl.k as O0_2) {
                        (zoomControl.k as O0_2).d(1.0f)
                        ZoomStateSnapshot.of(zoomControl.k as O0_2)
                    }
                    zoomControl.h(snapshot)
                    // The completer must be non-null here. A null completer throws
                    // NullPointerException, but only after the snapshot has already been passed to
                    // h.
                    completer!!.setException(CameraControl.OperationCanceledException("Camera is not active."))
                } else {
                    zoomControl.h(zoomState)
                    (zoomControl.p as N0_2).e(zoomState!!.c(), completer)
                    (zoomControl.i as l_2).s()
                }
            }
            2 -> {
                val callbackWrapper = receiver as androidx.camera.camera2.internal.compat.l_2
                val session = argument as CameraCaptureSession?
                val surface = extra as Surface?
                androidx.camera.camera2.internal.compat.b_2.a(callbackWrapper.a, session, surface)
            }
            3 -> {
                // i is called with the previous value only when one exists, and f is always called
                // with the current value. On a first run with previous null, only f happens.
                val holder = receiver as LiveDataHolder
                val previous = argument as androidx.camera.core.impl.J_2?
                val current = extra as androidx.camera.core.impl.J_2?
                if (previous != null) {
                    (holder.liveData as androidx.lifecycle.T_2).i(previous)
                }
                (holder.liveData as androidx.lifecycle.T_2).f(current)
            }
            4 -> {
                // Any failure, including a missing font provider, is reported through the callback
                // and shuts the executor down.
                val loader = receiver as EmojiFontLoader
                val callback = argument as LoadCallback?
                val executor = extra as ThreadPoolExecutor?
                try {
                    // A null result is turned into an exception so it takes the same catch path as
                    // every other error.
                    val font = FontConfigFactory.create(loader.context)
                        ?: throw RuntimeException("EmojiCompat font provider not available on this device.")
                    val metadataLoader = font.metadataLoader as FontMetadataLoader
                    // The executor is stored under the metadata loader's lock before load is
                    // called, so it is already in place when loading starts.
                    synchronized(metadataLoader.lock) {
                        metadataLoader.executor = executor
                    }
                    font.metadataLoader.load(LoadCallbackWrapper(callback, executor))
                } catch (t: Throwable) {
                    // Both callback and executor must be non-null here. Otherwise a
                    // NullPointerException escapes from the catch block in place of the original
                    // failure.
                    callback!!.onFailed(t)
                    executor!!.shutdown()
                }
            }
            5 -> {
                val awaitingContainerChanges = receiver as MutableList<Any?>
                val operation = argument as androidx.fragment.app.v0_2
                val controller = extra as androidx.fragment.app.i_2
                // The operation is handled only while it is still listed. Because it is removed
                // first, a second run for the same operation finds it gone and does nothing.
                if (awaitingContainerChanges.contains(operation)) {
                    awaitingContainerChanges.remove(operation)
                    androidx.fragment.app.i_2.i(operation)
                }
            }
            6 -> {
                val impl = receiver as androidx.fragment.app.m0_2
                val view = argument as View?
                val epicenter = extra as Rect
                androidx.fragment.app.m0_2.g(epicenter, view)
            }
            7 -> {
                val controller: androidx.fragment.app.x0_2 = receiver as androidx.fragment.app.i_2
                val view = argument as View?
                val animationInfo: androidx.fragment.app.e_2 = extra as androidx.fragment.app.d_2
                controller.a.endViewTransition(view)
                animationInfo.a()
            }
            8 -> {
                // Rebuilds the tracker's period queue from the given ids, then updates the tracker
                // with the player's P().
                val listener = receiver as androidx.media3.exoplayer.S_2
                val periodIds = argument as com.google.common.collect.J_2
                val readingPeriodId = extra as PeriodId?
                val queue: T0_2 = periodIds.n()
                val collector = listener.c as PlaybackAnalytics
                val player = collector.player!!
                val tracker = collector.queueTracker!!
                tracker.periodQueue = com.google.common.collect.M_2.v(queue)
                // With an empty queue, periodQueue becomes empty while firstPeriodId and
                // readingPeriodId keep their old values. With a non-empty queue, readingPeriodId
                // must be non-null or the assertion throws.
                if (!queue.isEmpty()) {
                    tracker.firstPeriodId = queue.get(0) as PeriodId?
                    tracker.readingPeriodId = readingPeriodId!!
                }
                // An existing currentPeriodId is kept, so findCurrentPeriodId runs only when none
                // is set yet.
                if (tracker.currentPeriodId == null) {
                    tracker.currentPeriodId = PeriodQueueTracker.findCurrentPeriodId(player, tracker.periodQueue, tracker.firstPeriodId, tracker.period)
                }
                tracker.update(player.P())
            }
            9 -> {
                val forwarder = receiver as SourceEventForwarder
                val pair = argument as Pair<*, *>
                val loadData = extra as LoadData?
                val collector = (forwarder.owner as androidx.media3.exoplayer.b0_2).h
                // The window index is cast straight to Int, so a null first element throws. The
                // period id in the second element may be null.
                val windowIndex = pair.first as Int
                val periodId = pair.second as PeriodId?
                (collector as PlaybackAnalytics).onLoadEvent(windowIndex, periodId, loadData)
            }
            10 -> {
                val forwarder = receiver as SourceEventForwarder
                val pair = argument as Pair<*, *>
                val error = extra as Exception?
                val collector = (forwarder.owner as androidx.media3.exoplayer.b0_2).h
                // Same unpacking as the load-event branch, but it reports a session error instead.
                val windowIndex = pair.first as Int
                val periodId = pair.second as PeriodId?
                (collector as PlaybackAnalytics).onSessionError(windowIndex, periodId, error)
            }
            11 -> {
                val holder = receiver as ListenerHolder
                val format = argument as androidx.media3.common.u_2?
                val reuseEvaluation = extra as androidx.media3.exoplayer.g_2?
                val componentListener = holder.listener as androidx.media3.exoplayer.z_2
                val player = componentListener.d!!
                val collector = player.q as PlaybackAnalytics
                // The event time is read once and used both as the sendEvent time and inside the
                // FormatEvent, so both carry the same value. This branch and task 16 differ only
                // in the event code (1009 against 1017), the last FormatEvent argument (1 against
                // 0) and how they reach the player.
                val eventTime = collector.readingEventTime()
                collector.sendEvent(eventTime, 1009, FormatEvent(eventTime, format, reuseEvaluation, 1))
            }
            12 -> {
                val dispatcher = receiver as DrmEventDispatcher
                val listener = argument as DrmEventListener
                val error = extra as Exception?
                listener.onSessionError(dispatcher.windowIndex, dispatcher.periodId, error)
            }
            13 -> {
                val eventSource = receiver as o0_2
                val listener = argument as SourceEventListener
                val loadData = extra as LoadData?
                listener.onLoadEvent(eventSource.e, eventSource.i as PeriodId?, loadData)
            }
            15 -> {
                receiver as VideoEventTarget
            }
            16 -> {
                val dispatcher = receiver as VideoEventDispatcher
                val format = argument as androidx.media3.common.u_2?
                val reuseEvaluation = extra as androidx.media3.exoplayer.g_2?
                val listener = dispatcher.listener!!
                val player = (listener as androidx.media3.exoplayer.z_2).d!!
                val collector = player.q as PlaybackAnalytics
                val eventTime = collector.readingEventTime()
                collector.sendEvent(eventTime, 1017, FormatEvent(eventTime, format, reuseEvaluation, 0))
            }
            18 -> {
                val database = receiver as QueryCallbackDatabase
                val sql = argument as String
                val inputArguments = extra as List<*>
                // Always fails: there is no query callback to report to.
                throw NullPointerException()
            }
            19 -> {
                val binding = receiver as ActivityPlayerGuideBinding
                val activity = argument as PlayerGuideActivity
                val exoPlayer = extra as androidx.media3.exoplayer.o_2
                // Refreshes the elapsed time and seek bars, then schedules itself again.
                val previousText = binding.elapsedTime.text
                val elapsedTime: TextView = binding.elapsedTime
                val player = exoPlayer as androidx.media3.exoplayer.D_2
                val position = player.Z()
                elapsedTime.text = PlayerGuideActivity.formatTime(position)
                binding.transcriptionElapsedTime.text = binding.elapsedTime.text
                // The seek bars move only when the displayed text changed, so positions that
                // format to the same text leave them untouched. Progress is the position divided
                // by 1000 with the remainder dropped: 65400 gives 65.
                if (previousText != binding.elapsedTime.text) {
                    binding.seekbar.progress = (player.Z() / 1000).toInt()
                    binding.transcriptionSeekbar.progress = binding.seekbar.progress
                }
                val currentBinding = activity.binding
                // Each repeat reads activity.binding afresh and reuses the same activity and
                // player. The next run is posted unconditionally, 200 ms later.
                activity.handler.postDelayed(SwitchRunnable(19, currentBinding, activity, player), 200L)
            }
            20 -> {
                val binding = receiver as ActivityBrateTroBinding
                val activity = argument as BrateTroActivity
                val contentId = extra as String
                // If the first child is no taller than the scroll view, there is nothing to
                // scroll, so progress is saved as 100 at once. Example: a child of 800 inside a
                // view of 900 saves immediately. Otherwise a scroll listener built from the
                // activity and content id is installed instead.
                if (binding.successView.getChildAt(0).height <= binding.successView.height) {
                    activity.viewModel.saveProgress(100, contentId)
                } else {
                    binding.successView.setOnScrollChangeListener(androidx.media3.session.s_2(7, activity, contentId))
                }
            }
            21 -> {
                // Tasks 21 to 23 each pass the three slots to a static method on the receiver's
                // own class.
                AFb1vSDK.b(receiver as AFb1vSDK?, argument as Context?, extra as Intent?)
            }
            22 -> {
                AFd1fSDK.c(receiver as AFd1fSDK?, argument as Throwable?, extra as String?)
            }
            23 -> {
                AFi1kSDK.b(receiver as AFi1kSDK?, argument as AFi1pSDK?, extra as Runnable?)
            }
            24 -> {
                // The task is called on the current thread, and its PendingTask is continued on
                // the given executor with an A_2 built around completionSource. An exception from
                // call(), from the cast or from continueWith is sent to completionSource instead.
                val task = receiver as Callable<*>
                val executor = argument as Executor?
                val completionSource = extra as TaskSource?
                try {
                    (task.call() as PendingTask).continueWith(executor, com.google.firebase.crashlytics.internal.common.A_2(2, completionSource))
                } catch (e: Exception) {
                    completionSource!!.setException(e)
                }
            }
            25 -> {
                val service = receiver as EnhancedIntentService
                val intent = argument as Intent?
                val completionSource = extra as TaskSource?
                try {
                    // The finally block sets a null result whether or not handleIntent throws. An
                    // exception from handleIntent still leaves run afterwards.
                    service.handleIntent(intent)
                } finally {
                    completionSource!!.setResult(null)
                }
            }
            26 -> {
                SessionManager.d(receiver as SessionManager?, argument as Context?, extra as PerfSession?)
            }
            27 -> {
                val transport = receiver as MetricTransport
                val metric = argument as TraceMetric?
                val appState = extra as ApplicationProcessState?
                val builder = MetricRecord.newBuilder()
                // As in the protobuf-lite builder pattern, copyOnWrite comes before the direct
                // write to builder.instance. The trace is then set and the record is logged with
                // the app state.
                builder.copyOnWrite()
                MetricRecord.setTrace(builder.instance as MetricRecord, metric)
                transport.log(builder, appState)
            }
            28 -> {
                // Same steps as the trace branch, but it sets the request field.
                val transport = receiver as MetricTransport
                val metric = argument as RequestMetric?
                val appState = extra as ApplicationProcessState?
                val builder = MetricRecord.newBuilder()
                builder.copyOnWrite()
                MetricRecord.setRequest(builder.instance as MetricRecord, metric)
                transport.log(builder, appState)
            }
            else -> {
                // Same steps again, setting the gauge field. Every id without its own case also
                // arrives here.
                val transport = receiver as MetricTransport
                val metric = argument as GaugeMetric?
                val appState = extra as ApplicationProcessState?
                val builder = MetricRecord.newBuilder()
                builder.copyOnWrite()
                MetricRecord.setGauge(builder.instance as MetricRecord, metric)
                transport.log(builder, appState)
            }
        }
    }
}
