package di

import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.Dispatchers

/**
 * The dispatcher the definition classes hand to the view models they build: the main one, as those
 * view models set their live data from the coroutines they launch on it.
 */
object CoroutineHolder {
    val dispatcher: CoroutineDispatcher get() = Dispatchers.Main
    val instance: CoroutineDispatcher get() = Dispatchers.Main
}
