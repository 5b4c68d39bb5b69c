/*
 * Wraps a Retrofit call so that enqueue runs a connectivity check first, while request, cancel,
 * timeout and state queries go straight to the proxy call. enqueue gives the checker two
 * DispatchTask objects: kind 0 enqueues the proxy and kind 1 reports a network error.
 */
package app.network

import br.com.pelsavio.data.response.NetworkResponse
import connectivity.ConnectivityChecker
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

internal abstract class AbstractNetworkCall(
    private val networkChecker: ConnectivityChecker,
    val proxy: Call<Any>
) : Call<NetworkResponse<Any>> {

    override fun enqueue(callback: Callback<NetworkResponse<Any>>) {
        val call = this as NetworkCallImpl
        networkChecker.checkAsync(DispatchTask(0, callback, call), DispatchTask(1, callback, call))
    }

    override fun request() = proxy.request()

    override fun cancel() {
        proxy.cancel()
    }

    override fun isCanceled() = proxy.isCanceled

    /**
     * The copy gets a cloned proxy, because a Retrofit call can be run only once, and it keeps the
     * same checker.
     */
    override fun clone(): Call<NetworkResponse<Any>> = NetworkCallImpl(
        networkChecker = networkChecker,
        proxy = proxy.clone()
    )

    // Required by the Call interface
    override fun execute(): Response<NetworkResponse<Any>> = throw UnsupportedOperationException()

    override fun isExecuted() = proxy.isExecuted

    override fun timeout() = proxy.timeout()
}
