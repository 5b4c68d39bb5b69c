package app.holder

import android.os.Bundle
import android.os.Parcelable
import androidx.viewpager2.widget.ViewPager2
import app.codec.StringEncoder
import java.util.ArrayDeque
import java.util.Arrays
import java.util.Queue

// Base class whose backing object [holder] depends on [kind].
// The constructor argument (an Int) selects which "flavor" of holder this instance is; the flavor
// also decides how the internal state is initialized.
abstract class BaseHolder {
    var kind: Int
    val holder: Any?

    // Create a holder when:
    constructor(kind: Int) {
        // 7: a queue with an initial capacity of 20.
        // 11: a hash map.
        // otherwise: a plain Bundle.
        this.kind = kind
        // The holder type follows kind: 7 gets a deque sized for the 20 events recycle() keeps, 11
        // gets a hash map, and every other kind gets a Bundle.
        holder = when (kind) {
            7 -> ArrayDeque<Any>(20)
            11 -> HashMap<Any?, Any?>()
            else -> Bundle()
        }
    }

    // Create a holder with an explicit underlying value.
    constructor(kind: Int, holder: Any?) {
        this.kind = kind
        this.holder = holder
    }

    /**
     * A ViewPager2 holder is always kind 4.
     */
    constructor(pager: ViewPager2) : this(kind = 4, holder = pager)

    // Bundle-backed behavior:
    // Simple key/value string storage.
    fun putStringValue(key: String, value: String) {
        val bundle = requireHolderBundle()
        bundle.putString(key, StringEncoder.encode(value))
    }

    // Bundle-backed behavior:
    // Store [value] as a double under [key].
    fun putDoubleValue(key: String, value: Double) {
        val bundle = requireHolderBundle()
        bundle.putDouble(key, value)
    }

    // Bundle-backed behavior:
    // Store an array of Bundle items as parcelable array under the "items" key.
    fun putItems(bundles: Array<Bundle>) {
        val bundle = requireHolderBundle()
        // Bundle implements Parcelable, so the array can be stored under "items" without copying
        // it.
        bundle.putParcelableArray("items", bundles as Array<Parcelable>)
    }

    // Bundle-backed behavior:
    // Store a trigger identifier under "trigger_id".
    fun putTriggerId(value: String) {
        val bundle = requireHolderBundle()
        bundle.putString("trigger_id", value)
    }

    // List-backed holders (kind 6) list their values; all others use the default object string.
    override fun toString(): String {
        return when (kind) {
            6 -> {
                val stringBuilder = StringBuilder()
                // An empty list prints as an empty string, not as "values=[]".
                val w = holder as List<*>
                if (!w.isEmpty()) {
                    stringBuilder.append("values=")
                    stringBuilder.append(Arrays.toString(w.toTypedArray()))
                }
                stringBuilder.toString()
            }

            else -> super.toString()
        }
    }

    fun recycle(event: Any) {
        // The holder must be the kind 7 queue; any other holder throws ClassCastException.
        val deque = holder as Queue<Any>

        // Only keep at most 20 events in the recycle queue.
        if (deque.size < 20) {
            (holder as Queue<Any>).offer(event)
        }
    }

    /** The parameters an analytics event carries (the Bundle of a kind 5 holder). */
    val payload: Any? get() = holder
    val bundle: Bundle get() = requireHolderBundle()

    private fun requireHolderBundle(): Bundle {
        return holder as Bundle
    }
}
