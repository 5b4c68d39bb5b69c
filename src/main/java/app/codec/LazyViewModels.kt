package app.codec

import org.koin.java.KoinJavaComponent

/** Lazy lookups in the app's Koin container for classes that are not Koin components (adapters). */
object LazyViewModels {
    fun <T : Any> inject(clazz: Class<T>): Lazy<T> = KoinJavaComponent.inject(clazz)
}
