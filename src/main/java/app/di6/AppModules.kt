package app.di6

import app.di.KoinModuleLambda
import org.koin.core.module.Module
import org.koin.dsl.module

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
        module(moduleDeclaration = KoinModuleLambda(22)),
        module(moduleDeclaration = KoinModuleLambda(23))
    ) + module(moduleDeclaration = KoinModuleLambda(24))
}
