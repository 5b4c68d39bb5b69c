/*
 * Builds single-process data stores and lazily finds the context class loader of a thread named
 * "GmsDynamite" in a "dynamiteLoader" thread group. The factory wraps the given migrations in one
 * migration flow and falls back to a handler that rethrows corruption. The class-loader getter
 * caches both the thread and its loader in static fields. It holds the object's class lock while
 * doing so and searches for, or starts, the thread only while none is cached.
 */
package app.core.tags

import android.os.Looper
import app.compat.CompatHelper
import coroutines.CoroutineScope2
import datastore.CorruptionHandler
import datastore.MigrationsFlow
import datastore.SingleProcessDataStore
import mapping.AnalyzerMapper
import preferences.DataStoreWrapper
import preferences.FileProduceFunction
import storage.FileProducer

object DataStoreFactory {
    /**
     * Cached result of the getter; once non-null it is returned without any further lookup.
     */
    @JvmField
    var sDynamiteLoaderClassLoader: ClassLoader? = null

    /**
     * Cached thread whose loader is read; while it is non-null, the thread search is skipped.
     */
    @JvmField
    var sDynamiteLoaderThread: Thread? = null

    @JvmStatic
    fun create(
        corruptionHandler: CorruptionHandler?,
        migrations: List<*>,
        scope: CoroutineScope2,
        produceFile: FileProducer
    ): DataStoreWrapper {
        val fileProduce = FileProduceFunction(0, produceFile)
        // A null handler means corruption errors propagate, because CompatHelper rethrows them.
        val handler = corruptionHandler ?: CompatHelper()
        val migrationList = AnalyzerMapper.singletonList(MigrationsFlow(migrations, null))
        return DataStoreWrapper(SingleProcessDataStore(fileProduce, migrationList, handler, scope))
    }

    @JvmStatic
    val dynamiteClassLoader: ClassLoader?
        get() = synchronized(DataStoreFactory::class.java) {
            if (sDynamiteLoaderClassLoader == null) {
                if (sDynamiteLoaderThread == null) {
                    // With no main-thread group the getter returns null and caches nothing, so the
                    // next call tries again.
                    sDynamiteLoaderThread = findGmsDynamiteThread(Looper.getMainLooper().thread.threadGroup ?: return@synchronized null)
                }
                val thread = sDynamiteLoaderThread
                if (thread != null) {
                    // The thread's own lock is held while its loader is read. A SecurityException
                    // leaves the cache null for a later retry.
                    synchronized(thread) {
                        try {
                            sDynamiteLoaderClassLoader = sDynamiteLoaderThread!!.contextClassLoader
                        } catch (e: SecurityException) {
                            e.message
                        }
                    }
                }
            }
            sDynamiteLoaderClassLoader
        }

    // Finds the "GmsDynamite" thread in the "dynamiteLoader" group, creating and starting it when missing.
    private fun findGmsDynamiteThread(threadGroup: ThreadGroup): Thread? = synchronized(Void::class.java) {
        try {
            val groups = arrayOfNulls<ThreadGroup>(threadGroup.activeGroupCount())
            threadGroup.enumerate(groups)
            val dynamiteGroup = groups.find { it!!.name == "dynamiteLoader" } ?: ThreadGroup(threadGroup, "dynamiteLoader")
            val threads = arrayOfNulls<Thread>(dynamiteGroup.activeCount())
            dynamiteGroup.enumerate(threads)
            // A new thread starts with a null context class loader, so the getter reads null and
            // caches no loader. Later calls skip this search and re-read that thread's loader.
            threads.find { it!!.name == "GmsDynamite" } ?: DynamiteThread(dynamiteGroup, "GmsDynamite").apply {
                try {
                    contextClassLoader = null
                    start()
                } catch (e: SecurityException) {
                    e.message
                }
            }
        } catch (e: SecurityException) {
            e.message
            // With null returned, the getter stores no thread and searches again on its next call.
            null
        }
    }
}
