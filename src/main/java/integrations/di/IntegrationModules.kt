package integrations.di

import app.di6.AppModules
import app.health.HealthChecker
import connectivity.ConnectivityChecker
import org.koin.core.module.Module

val integrationModules = AppModules.modules

/**
 * Declaration of an integrations module; [kind] picks which. Kind 5 (the one the start-up loads): the
 * backend's reachability check, which no app.di* definition class builds.
 */
class IntegrationModuleDeclaration(val kind: Int) : (Module) -> Unit {
    override fun invoke(module: Module) {
        when (kind) {
            5 -> module.single<ConnectivityChecker> { HealthChecker(get()) }
            else -> Unit
        }
    }
}
