// Stand-in for Retrofit's default call adapter (the adapter retrofit2.DefaultCallAdapterFactory hands
// out, not public in the library), called by app.network.NetworkCallAdapterFactory: a call is used as
// it is, or, given an executor, through a call whose callbacks run on that executor.
package Zi

import retrofit2.Call
import retrofit2.CallAdapter
import retrofit2.Callback
import retrofit2.Response
import java.io.IOException
import java.lang.reflect.Type
import java.util.concurrent.Executor

class s_2(private val responseType: Type, private val executor: Executor?) : CallAdapter<Any, Call<Any>> {

    override fun responseType(): Type = responseType

    override fun adapt(call: Call<Any>): Call<Any> = if (executor == null) call else ExecutorCall(executor, call)

    private class ExecutorCall(private val executor: Executor, private val delegate: Call<Any>) : Call<Any> by delegate {

        override fun enqueue(callback: Callback<Any>) {
            delegate.enqueue(object : Callback<Any> {
                override fun onResponse(call: Call<Any>, response: Response<Any>) = executor.execute {
                    if (delegate.isCanceled) callback.onFailure(this@ExecutorCall, IOException("Canceled"))
                    else callback.onResponse(this@ExecutorCall, response)
                }

                override fun onFailure(call: Call<Any>, t: Throwable) = executor.execute {
                    callback.onFailure(this@ExecutorCall, t)
                }
            })
        }

        override fun clone(): Call<Any> = ExecutorCall(executor, delegate.clone())
    }
}
