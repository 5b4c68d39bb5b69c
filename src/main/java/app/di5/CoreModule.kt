package app.di5

import app.analytics2.KoinModuleLambda
import org.koin.core.module.Module
import org.koin.dsl.module

/** Storage, preferences, analytics, logging (kind 24) and the HTTP stack (kind 26). */
val CoreModule: Module = module {
    KoinModuleLambda(24).invoke(this)
    KoinModuleLambda(26).invoke(this)
}
