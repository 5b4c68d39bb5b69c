package androidx.activity

import android.os.Build
import android.window.OnBackInvokedCallback
import android.window.OnBackInvokedDispatcher
import androidx.annotation.MainThread
import androidx.lifecycle.Lifecycle
import androidx.activity.LifecycleOwner

/**
 * Dispatcher for [OnBackPressedCallback] instances.
 *
 * Callbacks are called in the reverse order in which they were added: the most recently
 * added enabled [OnBackPressedCallback] will always be called first.
 *
 * A callback is only called when its [enabled][OnBackPressedCallback.isEnabled]
 * property is set to true. Disabled callbacks are skipped.
 */
public class OnBackPressedDispatcher(
    @JvmField val fallbackOnBackPressed: Runnable?,
) {
    /**
     * The deque is ordered oldest to newest; onBackPressed searches it from the end, so the newest
     * enabled callback takes priority.
     */
    @JvmField
    val onBackPressedCallbacks = ArrayDeque<OnBackPressedCallback>()

    @JvmField
    var enabledChangedCallback: (() -> Unit)? = null
    @JvmField
    var onBackInvokedCallback: OnBackInvokedCallback? = null
    @JvmField
    var onBackInvokedDispatcher: OnBackInvokedDispatcher? = null
    @JvmField
    var backInvokedCallbackRegistered = false

    init {
        // OnBackInvokedCallback exists only from API 33; below that, both fields stay null and
        // updateBackInvokedCallbackRegistration never registers anything.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            // Each enabled flip on a callback re-checks whether the system callback should stay
            // registered.
            enabledChangedCallback = { updateBackInvokedCallbackRegistration() }
            // A system back invocation runs the same newest-first search as a manual onBackPressed
            // call.
            onBackInvokedCallback = s_2.a.a {
                onBackPressed()
            }
        }
    }

    /**
     * Add a new `callback` to this dispatcher, tied to the [Lifecycle] of `owner`.
     *
     * Nothing is added if that [Lifecycle] is already DESTROYED.
     *
     * @param owner The lifecycle owner whose [Lifecycle] the callback is tied to.
     * @param onBackPressedCallback The callback to add
     */
    @MainThread
    public fun addCallback(
        owner: LifecycleOwner,
        onBackPressedCallback: OnBackPressedCallback,
    ) {
        val lifecycle = owner.lifecycle
        // A destroyed lifecycle never moves on, so the callback is dropped and gets no
        // cancellable.
        if (lifecycle.currentState == Lifecycle.State.DESTROYED) {
            return
        }
        onBackPressedCallback.addCancellable(
            t_2(this, lifecycle, onBackPressedCallback)
        )
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            updateBackInvokedCallbackRegistration()
            onBackPressedCallback.enabledChangedCallback = enabledChangedCallback
        }
    }

    /**
     * Add a new `callback` to this dispatcher and return the cancellable registered on it.
     */
    @MainThread
    public fun addCancellableCallback(onBackPressedCallback: OnBackPressedCallback): u_2 {
        onBackPressedCallbacks.addLast(onBackPressedCallback)
        val cancellable = u_2(this, onBackPressedCallback)
        onBackPressedCallback.addCancellable(cancellable)
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            updateBackInvokedCallbackRegistration()
            onBackPressedCallback.enabledChangedCallback = enabledChangedCallback
        }
        return cancellable
    }

    /**
     * Calls [OnBackPressedCallback.handleOnBackPressed] on the most recently added enabled
     * callback.
     *
     * If all [callbacks][OnBackPressedCallback] are disabled, the [fallbackOnBackPressed]
     * runnable passed into the constructor of this OnBackPressedDispatcher runs instead.
     */
    @MainThread
    public fun onBackPressed() {
        var onBackPressedCallback: OnBackPressedCallback? = null
        // Starting at size makes previous() walk newest to oldest; an empty deque skips the loop
        // and goes straight to the fallback.
        val iterator = onBackPressedCallbacks.listIterator(onBackPressedCallbacks.size)
        while (iterator.hasPrevious()) {
            val callback = iterator.previous()
            if (callback.isEnabled) {
                onBackPressedCallback = callback
                break
            }
        }
        // handleOnBackPressed returns Unit, never null, so the fallback runs only when no enabled
        // callback was found; a null fallback means nothing happens.
        onBackPressedCallback?.handleOnBackPressed()
            ?: fallbackOnBackPressed?.run()
    }

    // Keeps the system back callback registered only while at least one callback is enabled.
    @MainThread
    public fun updateBackInvokedCallbackRegistration() {
        val hasEnabledCallbacks = onBackPressedCallbacks.any { it.isEnabled }
        val invoker = onBackInvokedDispatcher
        val callback = onBackInvokedCallback
        // Until a dispatcher is attached, nothing is registered and the flag stays false.
        if (invoker != null && callback != null) {
            // The flag keeps the callback from being registered twice or unregistered when it was
            // never registered.
            if (hasEnabledCallbacks && !backInvokedCallbackRegistered) {
                s_2.a.b(
                    invoker,
                    OnBackInvokedDispatcher.PRIORITY_DEFAULT,
                    callback,
                )
                backInvokedCallbackRegistered = true
            } else if (!hasEnabledCallbacks && backInvokedCallbackRegistered) {
                s_2.a.c(invoker, callback)
                backInvokedCallbackRegistered = false
            }
        }
    }
}
