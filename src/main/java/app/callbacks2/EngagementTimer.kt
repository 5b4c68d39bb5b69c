/*
 * Holds two longs and two untyped slots whose meaning depends on the constructor used. With an
 * action, threshold is a minimum gap in milliseconds that trigger() enforces. With a length and a
 * start, threshold and lastTime mark the two ends of a range. computeOffset() needs target to hold
 * an Allocation, which no constructor stores there.
 */
package app.callbacks2

import androidx.media3.common.util.Assertions
import androidx.media3.exoplayer.upstream.Allocation
import app.toast.DelayedAction
import java.util.Timer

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
        action: () -> Unit
    ) {
        threshold = 1000L
        target = action
    }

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
    fun trigger() {

        val now = System.currentTimeMillis()
        val delta = now - lastTime

        if (delta >= threshold) {
            lastTime = now
            (handle as Timer?)?.cancel()
            handle = null
            (target as Function0<*>).invoke()
        } else {
            lastTime = now
            val timer = handle as Timer?
            timer?.cancel()
            handle = Timer(true)
            // This waits out the rest of the gap. With threshold 1000 and a call 300 ms after the
            // previous one, the new timer fires in 700 ms.
            val delay = threshold - delta
            (handle as Timer).schedule(DelayedAction(1, this), delay)
        }
    }

    // Translates an absolute position into an offset inside the held allocation.
    fun computeOffset(now: Long): Int {
        // For example, threshold 100, now 130 and an allocation offset of 64 give 94.
        return (now - threshold).toInt() + (target as Allocation).offset
    }

}
