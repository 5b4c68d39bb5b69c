/*
 * Builds ViewModels from the initializers given at construction. It picks the one whose class
 * reference matches the requested class and passes it the creation extras.
 */
package viewmodel.creation

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import extensions.displayName
import kclass.toKClass

@Suppress("UNCHECKED_CAST")
class ViewModelFactory(vararg initializers: ViewModelInitializer) : ViewModelProvider.Factory {

    private val initializers: Array<out ViewModelInitializer> = initializers

    /**
     * When several initializers share a class, the first one wins; if none matches, an
     * IllegalArgumentException naming the class is thrown.
     */
    override fun <T : ViewModel> create(modelClass: Class<T>, extras: CreationExtras): T {
        val kClass = modelClass.toKClass()
        val initializer = initializers.find { it.clazz == kClass }
        return initializer?.initializer?.invoke(extras) as? T
            ?: throw IllegalArgumentException("No initializer set for given class ${kClass.displayName()}")
    }
}
