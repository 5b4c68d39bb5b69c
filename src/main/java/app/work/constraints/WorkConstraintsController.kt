/*
 * Keeps seven constraint controllers built from fields of the trackers object and guards all
 * access to them with one lock. replace first detaches every controller whose e is set, then hands
 * the new work specs to each controller, then attaches this object to each. Because of that order,
 * every controller is detached before any of them receives new specs. isUnconstrained returns true
 * unless some controller has a non-null d for which b holds and whose c contains the id. reset
 * clears each non-empty b collection and passes that controller to a.b.
 */
package app.work.constraints

import B2.i_2
import s2.s_2
import y2.a_2
import y2.b_2
import y2.c_2
import y2.d_2

internal class WorkConstraintsController(
    trackers: i_2,
    private val listener: WorkConstraintsListener
) {

    private val controllers: Array<b_2> = arrayOf(
        a_2(trackers.d, 0),
        a_2(trackers.e),
        a_2(trackers.k, 4),
        a_2(trackers.i, 2),
        a_2(trackers.i, 3),
        d_2(trackers.i),
        c_2(trackers.i)
    )

    private val lock = Any()

    fun isUnconstrained(workSpecId: String): Boolean {
        synchronized(lock) {
            val constraint = controllers.firstOrNull { controller ->
                controller.d?.let { state ->
                    controller.b(state) && controller.c.contains(workSpecId)
                } ?: false
            }
            if (constraint != null) {
                // Only the logger and its tag are resolved here; no message is written
                s_2.a()
                WorkConstraintsLog.defaultValue
            }
            return constraint == null
        }
    }

    fun replace(workSpecs: Iterable<*>) {
        synchronized(lock) {
            controllers.forEach {
                if (it.e != null) {
                    it.e = null
                    it.d(null, it.d)
                }
            }

            controllers.forEach { it.c(workSpecs) }

            controllers.forEach {
                if (it.e !== this) {
                    it.e = this
                    it.d(this, it.d)
                }
            }
        }
    }

    fun reset() {
        synchronized(lock) {
            controllers.forEach {
                if (it.b.isNotEmpty()) {
                    it.b.clear()
                    it.a.b(it)
                }
            }
        }
    }
}
