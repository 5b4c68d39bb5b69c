package background

import java.util.concurrent.Executor
import java.util.concurrent.Executors

/**
 * Runs blocking work (network reachability checks, event dispatch) off the caller's thread, on a
 * shared pool of daemon threads.
 */
object BackgroundExecutor : Executor by Executors.newCachedThreadPool({ runnable ->
    Thread(runnable, "background").apply { isDaemon = true }
})
