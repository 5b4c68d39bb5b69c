package timers

import android.os.CountDownTimer

/** Told each tick and the end of a countdown. */
interface TimerCallback {
    fun onTick(millis: Long)

    fun onFinish()
}

/** A countdown of a screen and who it tells ([callback]); [timer] is the running one. */
class CountdownTimerController {
    var callback: TimerCallback? = null
    var timer: CallbackCountDownTimer? = null
}

/** Counts [millisInFuture] down in steps of [interval], telling [controller]'s callback. */
class CallbackCountDownTimer(
    millisInFuture: Long,
    interval: Long,
    private val controller: CountdownTimerController,
) : CountDownTimer(millisInFuture, interval) {
    override fun onTick(millisUntilFinished: Long) {
        controller.callback?.onTick(millisUntilFinished)
    }

    override fun onFinish() {
        controller.callback?.onFinish()
    }
}
