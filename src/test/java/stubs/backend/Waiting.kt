package stubs.backend

import android.os.Looper
import org.robolectric.Shadows.shadowOf

/** Runs the main thread until [done], for up to 30 seconds (background work answers from the backend stand-in). */
fun waitFor(done: () -> Boolean) {
    val deadline = System.currentTimeMillis() + 30_000
    while (!done()) {
        check(System.currentTimeMillis() < deadline) { "timed out" }
        shadowOf(Looper.getMainLooper()).idle()
        Thread.sleep(20)
    }
}
