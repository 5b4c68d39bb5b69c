/*
 * A fixed-capacity stack of reusable objects implementing the androidx Pool interface. release
 * pushes into the next free slot and acquire pops the most recently released one, so instances
 * return in last-in, first-out order. The backing array never grows.
 */
package pool

import androidx.core.util.Pools.Pool

// mode 0 is a plain pool; any other mode also rejects instances that are already pooled
open class ObjectPool<T : Any>(
    maxPoolSize: Int,
    private val mode: Int,
) : Pool<T> {

    private var pool: Array<Any?> = when (mode) {
        0 -> {
            require(maxPoolSize > 0) { "The max pool size must be > 0" }
            arrayOfNulls<Any>(maxPoolSize)
        }
        else -> {
            require(maxPoolSize > 0) { "The max pool size must be > 0" }
            arrayOfNulls<Any>(maxPoolSize)
        }
    }
    /**
     * Count of filled slots; entries sit at indexes 0 until size, and every slot from size upward
     * is null.
     */
    private var size = 0

    override fun acquire(): T? {
        return when (mode) {
            0 ->
                if (size > 0) {
                    // With size 3, acquire takes index 2, nulls that slot so the pool keeps no
                    // reference, and leaves size at 2.
                    val lastPooled = --size
                    val instance = pool[lastPooled]
                    pool[lastPooled] = null
                    @Suppress("UNCHECKED_CAST")
                    instance as T?
                } else {
                    null
                }

            else ->
                if (size > 0) {
                    val lastPooled = --size
                    @Suppress("UNCHECKED_CAST")
                    val instance = pool[lastPooled] as T
                    pool[lastPooled] = null
                    instance
                } else {
                    null
                }
        }
    }

    override fun release(instance: T): Boolean {
        return when (mode) {
            0 ->
                if (size < pool.size) {
                    pool[size++] = instance
                    true
                } else {
                    false
                }

            else -> {
                // In checking mode, a second release of the same object throws instead of storing
                // it twice.
                if (isInPool(instance)) {
                    throw IllegalStateException("Already in the pool!")
                }
                if (size < pool.size) {
                    pool[size++] = instance
                    true
                } else {
                    false
                }
            }
        }
    }

    /**
     * Scans the filled slots comparing by identity, so an equal but distinct object is not counted
     * as pooled.
     */
    private fun isInPool(instance: T): Boolean {
        for (i in 0..<size) {
            if (pool[i] === instance) {
                return true
            }
        }
        return false
    }
}
