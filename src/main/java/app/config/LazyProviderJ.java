/*
 * Exposes one Koin module built at class load from ModuleDefinitionFunction case 6.
 */
package app.config;

import org.koin.dsl.ModuleDSLKt;

public abstract class LazyProviderJ {
    public static final org.koin.core.module.Module instance = ModuleDSLKt.module(false, (kotlin.jvm.functions.Function1) new ModuleDefinitionFunction(6));
}
