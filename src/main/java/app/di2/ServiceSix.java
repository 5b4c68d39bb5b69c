package app.di2;

import Sc.o0_2;

import app.di.KoinModuleLambda;

/**
 * Created once when this class first loads, using KoinModuleLambda(6).
 */
public abstract class ServiceSix {
    public static final Oi.a_2 service = o0_2.e(new KoinModuleLambda(6));
}
