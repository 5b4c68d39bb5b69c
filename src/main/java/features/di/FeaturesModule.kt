package features.di

import app.analytics2.KoinModuleLambda
import org.koin.core.module.Module
import org.koin.dsl.module

/** The communities view models shared by several screens (kinds 27, 28 and 29). */
val featuresModule: Module = module {
    KoinModuleLambda(27).invoke(this)
    KoinModuleLambda(28).invoke(this)
    KoinModuleLambda(29).invoke(this)
}
