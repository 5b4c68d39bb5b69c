/*
 * Builds view models by resolving kClass with qualifier from a DI scope. Each request wraps the
 * optional parameters and its creation extras in a new ExtrasViewModelFactory. The result is cast
 * to T without a check, so kClass must match the requested type.
 */
package app.viewmodel

import Pi.a_2
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.viewmodel.CreationExtras
import app.di.KClassRef
import app.di.Qualifier
import app.di.Scope2
import app.viewmodel2.ExtrasViewModelFactory
import kotlin.reflect.jvm.internal.impl.resolve.constants.n_2

class ScopedViewModelFactory(
    val kClass: KClassRef,
    val scope: Scope2,
    val qualifier: Qualifier?,
    val parameters: (() -> a_2?)?
) : ViewModelProvider.Factory {
    override fun <T : ViewModel> create(modelClass: Class<T>, extras: CreationExtras): T {
        val factory = ExtrasViewModelFactory(parameters, extras)
        return scope.resolve(n_2(17, factory), kClass, qualifier) as T
    }
}
