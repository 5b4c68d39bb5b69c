package stubs.backend

import app.network.NetworkCallAdapterFactory
import com.squareup.moshi.Moshi
import com.squareup.moshi.kotlin.reflect.KotlinJsonAdapterFactory
import connectivity.ConnectivityChecker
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

    /** Whether [api] calls find the network; false makes them fail as with no connection. */
    var online = true

    /**
     * An API interface on Retrofit as the app sets it up: Moshi, and app.network's call adapter
     * (so calls return NetworkResponse), checking connectivity through [online].
     */
    fun <T> api(type: Class<T>): T = Retrofit.Builder()
        .baseUrl(url)
        .client(OkHttpClient())
        .addConverterFactory(MoshiConverterFactory.create(Moshi.Builder().add(KotlinJsonAdapterFactory()).build()))
        .addCallAdapterFactory(NetworkCallAdapterFactory(object : ConnectivityChecker {
            override fun checkAsync(onSuccess: () -> Unit, onError: () -> Unit) = if (online) onSuccess() else onError()
        }))
        .build()
        .create(type)

    override fun before() {
        server = BackendServer().startAndPointApp()
    }

    override fun after() {
        server.close()
    }
}
