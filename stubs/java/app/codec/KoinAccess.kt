// Stands in for Koin's component lookups (getKoin() of an Android component and its
// get(clazz, qualifier, parameters)) that the shrinker moved into a class of this name: resolve and
// get take the qualifier first, then the class, then the parameters.
package app.codec

import android.content.ComponentCallbacks
import org.koin.android.ext.android.getKoin
import org.koin.core.parameter.ParametersDefinition
import org.koin.core.qualifier.Qualifier
import org.koin.core.Koin
import kotlin.reflect.KClass

object KoinAccess {
    /** The Koin of the app the component belongs to. */
    fun koinOf(owner: ComponentCallbacks) = Lookup(owner.getKoin())

    /** The definitions (root scope) of the app the component belongs to. */
    fun scope(owner: ComponentCallbacks) = Lookup(owner.getKoin())

    class Lookup(private val koin: Koin) {
        fun resolve(qualifier: Qualifier?, clazz: KClass<*>, parameters: ParametersDefinition?): Any =
            koin.get(clazz, qualifier, parameters)

        fun get(qualifier: Qualifier?, clazz: KClass<*>, parameters: ParametersDefinition?): Any =
            koin.get(clazz, qualifier, parameters)
    }
}
