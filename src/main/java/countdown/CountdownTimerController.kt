package countdown

/** A screen's countdown (timers.CountdownTimerController). */
typealias CountdownTimerController = timers.CountdownTimerController
