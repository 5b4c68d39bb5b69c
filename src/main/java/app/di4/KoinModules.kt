/*
 * Declares the app's five Koin modules, each built from KoinModuleLambda with index 17 to 21. It
 * then joins them, viewModel first and app last, into one list with Koin's plus.
 */
package app.di4

import org.koin.dsl.module
import app.di.KoinModuleLambda
import org.koin.core.module.Module

val networkModule: Module = module(moduleDeclaration = KoinModuleLambda(17))
val repositoryModule: Module = module(moduleDeclaration = KoinModuleLambda(18))
val appModule: Module = module(moduleDeclaration = KoinModuleLambda(19))
val domainModule: Module = module(moduleDeclaration = KoinModuleLambda(20))
val viewModelModule: Module = module(moduleDeclaration = KoinModuleLambda(21))

private val allModules = viewModelModule + (repositoryModule + (domainModule + (networkModule + appModule)))
