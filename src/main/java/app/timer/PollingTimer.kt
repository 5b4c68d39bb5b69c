package app.timer

import java.util.Timer
import java.util.TimerTask

/** Runs a screen's refresh every minute ([PERIOD_MILLIS]) until stopped. */
open class PollingTimer {
    var timer: Timer? = null
    var task: TimerTask? = null

    /** Runs [block] each minute from one minute on, in place of any earlier task. */
    fun setTask(block: () -> Unit) {
        stop()
        task = object : TimerTask() {
            override fun run() = block()
        }
        timer = Timer(true).apply { scheduleAtFixedRate(task, PERIOD_MILLIS, PERIOD_MILLIS) }
    }

    fun stop() {
        timer?.cancel()
        timer = null
        task = null
    }

    companion object {
        const val PERIOD_MILLIS = 60_000L
    }
}
