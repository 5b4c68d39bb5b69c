package app.di6

import app.di.KoinModuleLambda
import app.di.module.Module
import injection.ModuleDsl

/**
 * Koin modules combined into a single list, in load order.
 */
object AppModules {

    /**
     * Exposed as a plain static field. The list order is load order, with the third module
     * appended last.
     */
    @JvmField
    val modules: List<Module> = listOf(
        ModuleDsl.module(KoinModuleLambda(22)),
        ModuleDsl.module(KoinModuleLambda(23))
    ) + ModuleDsl.module(KoinModuleLambda(24))
}
