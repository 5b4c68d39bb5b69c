package stubs.backend

import app.network.NetworkCallAdapterFactory
import com.squareup.moshi.Moshi
import com.squareup.moshi.kotlin.reflect.KotlinJsonAdapterFactory
import app.health.HealthChecker
import okhttp3.OkHttpClient
import org.junit.rules.ExternalResource
import retrofit2.Retrofit
import retrofit2.converter.moshi.MoshiConverterFactory

/**
 * Starts the backend stand-in with a fresh copy of stubs/backend-data.json for each test and points
 * the app at it (system properties backend.url and backend.health.url).
 */
class BackendRule : ExternalResource() {
    lateinit var server: BackendServer
        private set

    val url: String get() = server.url

    /**
     * Whether the backend's status page answers; false makes the app's connectivity check
     * (HealthChecker) fail, as with no connection.
     */
    var online = true
        set(value) {
            field = value
            System.setProperty(BackendServer.HEALTH_URL_PROPERTY, if (value) server.healthUrl else "${url}health/unavailable")
        }

    /**
     * An API interface on Retrofit as the app sets it up: Moshi, and app.network's call adapter
     * (so calls return NetworkResponse), checking connectivity with the app's HealthChecker.
     */
    fun <T> api(type: Class<T>): T = Retrofit.Builder()
        .baseUrl(url)
        .client(OkHttpClient())
        .addConverterFactory(MoshiConverterFactory.create(Moshi.Builder().add(KotlinJsonAdapterFactory()).build()))
        .addCallAdapterFactory(NetworkCallAdapterFactory(HealthChecker(logger)))
        .build()
        .create(type)

    private val logger = NoLogger

    override fun before() {
        server = BackendServer().startAndPointApp()
    }

    override fun after() {
        server.close()
    }
}
