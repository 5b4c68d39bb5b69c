package callbacks

import app.timer.PollingTimer

/** The waitlist status screen's polling timer (kind 10), as its Koin definition builds it. */
class IndexedCallback(val kind: Int, val target: Any?) : PollingTimer()
