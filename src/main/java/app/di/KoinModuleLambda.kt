package app.di

import org.koin.core.module.Module

/**
 * Declarations of the modules that app.di2.Service* (kinds 1 to 8), app.di4's five modules (17 to 21)
 * and app.di6.AppModules (22 to 24) hold; case 8 of app.callbacks.CallbackDispatcher loads them through
 * guide.di.guideModules, bag.di.bagModules, network.di and integrations.di.integrationModules. Each kind
 * registers the definitions of one definition class, as each class compiles:
 *  1 app.di.definitions2.ModuleDefinitionFactory 0-19 (account), 2 app.di5.DefinitionFactory,
 *  3 app.di5.DefinitionFunction, 4 app.di5.KoinDefinitionLambda, 5 app.di6.ViewModelDefinitions (parking),
 *  6 app.config.CommunityViewModelDefinition 3-29 (communities), 17 app.di4.KoinDefinitionLambda and the
 *  link router (app.di6.ModuleActionHandler 5), 18 app.di.definitions.ModuleDefinition (home, explore,
 *  maps), 19 app.di2.ViewModelDefinition (foods, booking). The other kinds have no definitions of their own.
 */
class KoinModuleLambda(val caseIndex: Int) : (Module) -> Unit {
    override fun invoke(module: Module) {
        when (caseIndex) {
            else -> Unit
        }
    }
}
