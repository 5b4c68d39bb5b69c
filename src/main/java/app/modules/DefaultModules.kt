/*
 * Combines CoreModule and a Koin module declared through KoinModuleLambda(25) into one list.
 */
package app.modules

import app.analytics2.KoinModuleLambda
import app.di5.CoreModule
import org.koin.core.module.Module
import org.koin.dsl.module

object DefaultModules {
    val modules = listOf(CoreModule, module(moduleDeclaration = KoinModuleLambda(25) as Module.() -> Unit))
}
