/*
 * A call adapter factory whose private constructor stores a kind flag and a source object. The
 * ConnectivityChecker constructor sets kind 0. That kind matches only Call<NetworkResponse<T>>
 * return types and builds a NetworkCallAdapter with T as the body type. The Executor constructor
 * sets kind 1. That kind matches any Call<T> and passes T and an optional executor to Zi.s_2.
 */
package app.network

import br.com.pelsavio.data.response.NetworkResponse
import connectivity.ConnectivityChecker
import retrofit2.Call
import retrofit2.CallAdapter
import retrofit2.Retrofit
import retrofit2.SkipCallbackExecutor
import java.lang.reflect.ParameterizedType
import java.lang.reflect.Type
import java.util.concurrent.Executor

class NetworkCallAdapterFactory private constructor(private val kind: Int, private val source: Any) : CallAdapter.Factory() {

    constructor(networkChecker: ConnectivityChecker) : this(0, networkChecker)

    constructor(executor: Executor) : this(1, executor)

    override fun get(returnType: Type, annotations: Array<out Annotation>, retrofit: Retrofit): CallAdapter<*, *>? {
        return when (kind) {
            0 -> try {
                // Returning null tells Retrofit this factory does not handle the type, so it tries
                // the next factory.
                if (getRawType(returnType) != Call::class.java) return null
                check(returnType is ParameterizedType) { "return type must be parametrized as Call<NetworkResponse<Foo>> or Call<NetworkResponse<out Foo>>" }
                // For example, Call<NetworkResponse<User>> gives callType NetworkResponse<User>,
                // and the inner upper bound User becomes the adapter's response type. A Call of
                // any other type, such as Call<User>, falls to the null branch.
                val callType = getParameterUpperBound(0, returnType)
                if (getRawType(callType) == NetworkResponse::class.java) {
                    check(callType is ParameterizedType) { "Response must be parameterized as NetworkResponse<Foo> or NetworkResponse<out Foo>" }
                    NetworkCallAdapter(source as ConnectivityChecker, getParameterUpperBound(0, callType))
                } else null
            } catch (e: ClassCastException) {
                null
            }
            else -> {
                if (getRawType(returnType) != Call::class.java) return null
                require(returnType is ParameterizedType) { "Call return type must be parameterized as Call<Foo> or Call<? extends Foo>" }
                val responseType = getParameterUpperBound(0, returnType)
                // Methods annotated with SkipCallbackExecutor get a null executor. All others get
                // the stored Executor.
                val executor = if (!annotations.any { it is SkipCallbackExecutor }) source as Executor else null
                Zi.s_2(responseType, executor)
            }
        }
    }
}
