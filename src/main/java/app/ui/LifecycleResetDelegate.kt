/*
 * Lazily computes a property through initializer and caches the result until the owning lifecycle
 * stops. The first get from a LifecycleOwner registers this delegate as that owner's observer, so
 * the first get after ON_STOP runs initializer again.
 */
package app.ui

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleEventObserver
import androidx.lifecycle.LifecycleOwner
import kotlin.reflect.KProperty

class LifecycleResetDelegate(private val initializer: (Any?, KProperty<*>) -> Any?) : LifecycleEventObserver {
    private var value: Any? = UninitializedValue
    private var attached = false

    operator fun getValue(obj: Any?, property: KProperty<*>): Any? {
        if (!attached && obj is LifecycleOwner) {
            obj.lifecycle.addObserver(this)
            attached = true
        }
        // A null result stays cached, because only the sentinel forces a recompute.
        if (value == UninitializedValue) {
            value = initializer(obj, property)
        }
        return value
    }

    // Drops the cached value on stop so it is recomputed on next access
    override fun onStateChanged(source: LifecycleOwner, event: Lifecycle.Event) {
        if (event == Lifecycle.Event.ON_STOP) {
            value = UninitializedValue
        }
    }
}
