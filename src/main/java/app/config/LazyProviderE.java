/*
 * Exposes one Koin module built at class load from ModuleDefinitionFunction case 1.
 */
package app.config;

import org.koin.dsl.ModuleDSLKt;

public abstract class LazyProviderE {
    public static final org.koin.core.module.Module instance = ModuleDSLKt.module(false, (kotlin.jvm.functions.Function1) new ModuleDefinitionFunction(1));
}
