package app.work.constraints

import s2.s_2

/**
 * Resolves the prefixed "WorkConstraintsTracker" log tag when the class is first loaded.
 */
abstract class WorkConstraintsLog {
    companion object {
        @JvmField
        val defaultValue = 0

        /**
         * Runs once, the first time the companion is touched, such as reading defaultValue.
         */
        init {
            s_2.b("WorkConstraintsTracker")
        }
    }
}
