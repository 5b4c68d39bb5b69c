/*
 * Exposes one Koin module, built once when the class loads, from KoinModuleLambda case 28.
 */
package app.config;

import org.koin.dsl.ModuleDSLKt;

import app.analytics2.KoinModuleLambda;

public abstract class LazyProviderB {
    public static final org.koin.core.module.Module instance = ModuleDSLKt.module(false, (kotlin.jvm.functions.Function1) new KoinModuleLambda(28));
}
