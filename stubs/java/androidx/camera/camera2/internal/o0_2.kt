// Stands in for the app's parking-ticket refresh timer holder, which the shrinker moved into a class of
// this name: the running Timer (k) and its TimerTask (i); o() stops the refresh.
package androidx.camera.camera2.internal

import java.util.Timer

class o0_2(val kind: Int) {
    @JvmField var i: Any? = null
    @JvmField var k: Any? = null

    /** Stops the refresh; a later start schedules a new Timer. */
    fun o() {
        (k as Timer?)?.cancel()
        k = null
    }
}
