package app.events

import androidx.lifecycle.F_2
import androidx.lifecycle.T_2
import androidx.lifecycle.U_2
import java.util.concurrent.atomic.AtomicBoolean

class SingleLiveEvent : T_2<Any?>() {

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
    fun e(owner: F_2, observer: U_2<in Any?>) { super.e(owner) { value -> if (pending.compareAndSet(true, false)) observer.onChanged(value) } }
    
    
    override
    /**
     * The flag is raised before super.j runs, so a delivery it triggers finds pending true.
     */
    fun j(value: Any?) { pending.set(true).also { super.j(value) } }
}
