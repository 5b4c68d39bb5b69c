package app.callbacks2

import android.os.Bundle
import androidx.activity.c_2
import app.memory.Allocation
import app.toast.DelayedAction
import app.util2.Assertions
import com.google.android.gms.measurement.internal.X0_2
import com.google.android.gms.measurement.internal.c0_2
import com.google.android.gms.measurement.internal.k_2
import com.google.android.gms.measurement.internal.o1_2
import com.google.android.gms.measurement.internal.r_2
import java.util.Timer

/**
 * Fields are reused per constructor: as a throttle, as a position range, or as a plain holder of
 * target, handle and two longs.
 */
class EngagementTimer {

    @JvmField
    var threshold: Long = 0

    @JvmField
    var lastTime: Long = 0

    @JvmField
    var target: Any? = null

    @JvmField
    var handle: Any? = null

    constructor(
        action: c_2
    ) {
        threshold = 1000L
        target = action
    }

    /**
     * Describes the range from start to start + length; computeOffset measures from start.
     */
    constructor(length: Int, start: Long) {
        Assertions.checkState(target == null)
        threshold = start
        lastTime = start + length
    }

    constructor(target: String?, handle: ByteArray?, threshold: Long, lastTime: Long) {
        this.target = target
        this.handle = handle
        this.threshold = threshold
        this.lastTime = lastTime
    }

    constructor()

    // Runs the action at once, or schedules it for the rest of the interval when called too early.
    fun throttledInvoke() {

        val now = System.currentTimeMillis()
        val delta = now - lastTime

        // lastTime is reset on every call, so an early call also restarts the interval for the
        // next one.
        if (delta >= threshold) {
            lastTime = now
            (target as Function0<*>).invoke()
        } else {
            lastTime = now
            val timer = handle as Timer?
            timer?.cancel()
            handle = Timer()
            // Example: threshold 1000 and delta 300 give a 700 ms delay.
            val delay = threshold - delta
            (handle as Timer).schedule(DelayedAction(1, this), delay)
        }
    }

    // Translates an absolute position into an offset inside the held allocation.
    fun computeOffset(now: Long): Int {
        // Example: threshold 100, allocation offset 8, now 130 gives 38.
        return (now - threshold).toInt() + (target as Allocation).offset
    }

    fun recordEngagement(
        startTime: Long,
        navigateNow: Boolean,
        isBackground: Boolean
    ): Boolean {

        val service = handle as X0_2

        service.C()
        service.J()

        if ((service.e as c0_2).h()) {
            val preferences = service.A()
            service.l()
            val nowTimestamp = System.currentTimeMillis()
            preferences.L.b(nowTimestamp)
        }

        var duration = startTime - threshold

        // Returning here leaves threshold and lastTime untouched, so the next call still measures
        // from the same start.
        if (!navigateNow && duration < 1000L) {
            service.b().B.c(
                duration,
                "Screen exposed for less than 1000 ms. Event not sent. time"
            )
            return false
        }

        if (!isBackground) {
            // In the foreground the reported time is measured from the previous record, not from
            // threshold.
            duration = startTime - lastTime
            lastTime = startTime
        }

        service.b().B.c(duration, "Recording user engagement, ms")

        val metadata = Bundle()
        metadata.putLong("_et", duration)
        val flag = !service.y().Q()
        o1_2.d0(service.G().M(flag), metadata, true)

        if (!isBackground) {
            // Background records update the bundle but send no "_e" event.
            service.F().k0("auto", "_e", metadata)
        }

        // Starts the next exposure window at this record.
        threshold = startTime
        val engagementBucket = target as k_2
        engagementBucket.a()
        engagementBucket.b(r_2.a0.a(null) as Long?)

        return true
    }

}
