package integrations.di

import app.di6.AppModules
import org.koin.core.module.Module

val integrationModules = AppModules.modules

/** Declaration of an integrations module; [kind] picks which. No kind has definitions of its own yet. */
class IntegrationModuleDeclaration(val kind: Int) : (Module) -> Unit {
    override fun invoke(module: Module) {
        when (kind) {
            else -> Unit
        }
    }
}
