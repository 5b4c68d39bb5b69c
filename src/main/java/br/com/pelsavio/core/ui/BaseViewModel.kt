package br.com.pelsavio.core.ui

import android.util.Log
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import kotlin.coroutines.ContinuationInterceptor
import kotlin.coroutines.CoroutineContext

/**
 * Base of the app's view models: work runs in viewModelScope, so it is cancelled when the view
 * model is cleared, on the dispatcher or context each view model is given.
 */
abstract class BaseViewModel : ViewModel() {

    /**
     * Starts [block] in viewModelScope, on the main thread: the view models' blocks set their live
     * data's value directly (as the home feed's loader does after its suspend call), which LiveData
     * allows on the main thread only. [context]'s other elements are kept. A failure is not caught here.
     */
    fun launch(context: CoroutineContext, block: suspend CoroutineScope.() -> Unit): Job =
        viewModelScope.launch(context.minusKey(ContinuationInterceptor), block = block)

    /** [launch] under the name the screens' click handlers call it by. */
    fun execute(context: CoroutineContext, block: suspend CoroutineScope.() -> Unit): Job = launch(context, block)

    /**
     * Starts a backend call in viewModelScope on [context]; a failure that escapes [block] is
     * logged instead of crashing the app.
     */
    fun apiCall(context: CoroutineContext, block: suspend CoroutineScope.() -> Unit): Job =
        launchWithDefaultExceptionHandler(context, block)

    /**
     * Like [launch], with an exception handler that logs what escapes [block].
     */
    fun launchWithDefaultExceptionHandler(
        context: CoroutineContext,
        block: suspend CoroutineScope.() -> Unit
    ): Job = viewModelScope.launch(context + defaultExceptionHandler, block = block)

    private val defaultExceptionHandler = CoroutineExceptionHandler { _, throwable ->
        Log.e(javaClass.simpleName, "Uncaught error in view model coroutine", throwable)
    }
}
