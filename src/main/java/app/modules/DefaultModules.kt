package app.modules

import app.analytics2.KoinModuleLambda
import app.di5.CoreModule
import app.codec.EnumEntriesFactory

object DefaultModules {
    /**
     * A fixed, read-only list holding CoreModule, then the factory-built module.
     */
    val modules = listOf(CoreModule, EnumEntriesFactory.create(KoinModuleLambda(25)))
}
