/*
 * A Retrofit call adapter that reports the inner body type to Retrofit for conversion. It wraps
 * each created call in NetworkCallImpl, so results arrive as NetworkResponse values.
 */
package app.network

import br.com.pelsavio.data.response.NetworkResponse
import connectivity.ConnectivityChecker
import retrofit2.Call
import retrofit2.CallAdapter
import java.lang.reflect.Type

class NetworkCallAdapter(
    private val networkChecker: ConnectivityChecker,
    private val responseType: Type
) : CallAdapter<Any, Call<NetworkResponse<Any>>> {
    override fun responseType() = responseType

    override fun adapt(call: Call<Any>): Call<NetworkResponse<Any>> =
        NetworkCallImpl(networkChecker = networkChecker, proxy = call)
}
