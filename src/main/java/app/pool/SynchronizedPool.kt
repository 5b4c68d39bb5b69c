/*
 * Lets threads share an ObjectPool by running every acquire and every release under the same lock
 * object.
 */
package app.pool

import pool.ObjectPool

@Suppress("UNCHECKED_CAST")
class SynchronizedPool<T : Any>(capacity: Int) : ObjectPool<T>(capacity, 1) {
    val lock = Any()

    override fun release(instance: T): Boolean {
        synchronized(lock) {
            return super.release(instance)
        }
    }

    override fun acquire(): T? {
        synchronized(lock) {
            return super.acquire() as T?
        }
    }

}
