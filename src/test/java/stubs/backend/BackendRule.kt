package stubs.backend

import org.junit.rules.ExternalResource

/**
 * Starts the backend stand-in with a fresh copy of stubs/backend-data.json for each test and points
 * the app at it (system properties backend.url and backend.health.url).
 */
class BackendRule : ExternalResource() {
    lateinit var server: BackendServer
        private set

    val url: String get() = server.url

    override fun before() {
        server = BackendServer().startAndPointApp()
    }

    override fun after() {
        server.close()
    }
}
