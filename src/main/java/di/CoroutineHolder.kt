package di

import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.Dispatchers
import kotlin.coroutines.CoroutineContext

/**
 * The dispatcher the definition classes hand to the view models they build: the main one, as those
 * view models set their live data from the coroutines they launch on it.
 */
object CoroutineHolder {
    val dispatcher: CoroutineDispatcher get() = Dispatchers.Main
    val instance: CoroutineDispatcher get() = Dispatchers.Main

    /** The community about tab's scope context (the default-value factory's kind 27). */
    @JvmField
    val DEFAULT: CoroutineContext = Dispatchers.Main
}
