/*
 * Holds a Koin Module built once, when the class loads, from KoinModuleLambda(5).
 */
package app.di2;

import org.koin.core.module.Module;
import org.koin.dsl.ModuleDSLKt;

import app.di.KoinModuleLambda;

public abstract class ServiceFive {
    public static final Module service = ModuleDSLKt.module(false, new KoinModuleLambda(5));
}
