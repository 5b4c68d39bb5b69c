package app.config;

import Sc.o0_2;

public abstract class LazyProviderD {
    /**
     * Created once, when this class first initializes, from ModuleDefinitionFunction(0).
     */
    public static final Oi.a_2 instance = o0_2.e(new ModuleDefinitionFunction(0));
}
