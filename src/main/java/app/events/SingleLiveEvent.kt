package app.events

import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.Observer
import java.util.concurrent.atomic.AtomicBoolean

class SingleLiveEvent<T> : MutableLiveData<T>() {

    @JvmField
    val pending = AtomicBoolean(false)
    companion object {
        const val initialValue = 0
    }

    // Forwards a value only once per set, so observers do not get it again after re-subscribing
    override
    /**
     * Each wrapper shares one pending flag, so only the first observer to clear it receives the
     * value.
     */
    fun observe(owner: LifecycleOwner, observer: Observer<in T>) { super.observe(owner) { value -> if (pending.compareAndSet(true, false)) observer.onChanged(value) } }
    
    
    override
    /**
     * The flag is raised before super.setValue runs, so a delivery it triggers finds pending true.
     */
    fun setValue(value: T?) { pending.set(true).also { super.setValue(value) } }
}
