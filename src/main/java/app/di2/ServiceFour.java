package app.di2;

import Sc.o0_2;

import app.di.KoinModuleLambda;

/**
 * Created once when this class first loads, using KoinModuleLambda(4).
 */
public abstract class ServiceFour {
    public static final Oi.a_2 service = o0_2.e(new KoinModuleLambda(4));
}
