package app.di

import app.analytics2.KoinModuleLambda
import org.koin.core.module.Module
import org.koin.dsl.module

/** The app shell: version, sign-in configuration, splash, welcome and force update. */
val appModule: Module = module(moduleDeclaration = KoinModuleLambda(12) as Module.() -> Unit)
