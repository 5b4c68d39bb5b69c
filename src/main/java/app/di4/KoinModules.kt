package app.di4

import app.codec.EnumEntriesFactory
import app.di.KoinModuleLambda
import org.koin.core.module.Module

/**
 * Each number selects a different module body in KoinModuleLambda.
 */
val networkModule: Module = EnumEntriesFactory.createModule(KoinModuleLambda(17))
val repositoryModule: Module = EnumEntriesFactory.createModule(KoinModuleLambda(18))
val appModule: Module = EnumEntriesFactory.createModule(KoinModuleLambda(19))
val domainModule: Module = EnumEntriesFactory.createModule(KoinModuleLambda(20))
val viewModelModule: Module = EnumEntriesFactory.createModule(KoinModuleLambda(21))

/**
 * Module plus yields a list in this order: viewModel, repository, domain, network, app.
 */
private val allModules = viewModelModule + (repositoryModule + (domainModule + (networkModule + appModule)))
