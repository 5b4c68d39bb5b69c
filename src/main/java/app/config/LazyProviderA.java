package app.config;

import Sc.o0_2;

import app.analytics2.KoinModuleLambda;

public abstract class LazyProviderA {
    /**
     * Created once, when this class first initializes, from KoinModuleLambda(27).
     */
    public static final Oi.a_2 instance = o0_2.e(new KoinModuleLambda(27));
}
