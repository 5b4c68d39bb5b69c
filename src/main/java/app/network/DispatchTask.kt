/*
 * A no-argument function that holds one of two outcomes. Kind 0 enqueues the wrapped proxy call
 * through a NetworkCallback. Any other kind hands the callback
 * NetworkResponse.Error(Failure.NetworkError), wrapped as a successful Retrofit response.
 */
package app.network

import br.com.pelsavio.data.exception.Failure
import br.com.pelsavio.data.response.NetworkResponse
import retrofit2.Callback
import retrofit2.Response

internal class DispatchTask(private val kind: Int, private val callback: Callback<NetworkResponse<Any>>, private val creator: NetworkCallImpl): Function0<Unit> {

    override fun invoke() {
        when(kind) {
            0 -> creator.proxy.enqueue(NetworkCallback(creator, callback))
            else -> callback.onResponse(creator, Response.success(NetworkResponse.Error(Failure.NetworkError)))
        }
    }
}
