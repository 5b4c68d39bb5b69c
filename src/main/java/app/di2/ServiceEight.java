package app.di2;

import Sc.o0_2;

import app.di.KoinModuleLambda;

/**
 * Created once when this class first loads, using KoinModuleLambda(8).
 */
public abstract class ServiceEight {
    public static final Oi.a_2 service = o0_2.e(new KoinModuleLambda(8));
}
