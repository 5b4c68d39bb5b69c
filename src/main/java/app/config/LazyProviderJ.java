package app.config;

import Sc.o0_2;

public abstract class LazyProviderJ {
    /**
     * Created once, when this class first initializes, from ModuleDefinitionFunction(6).
     */
    public static final Oi.a_2 instance = o0_2.e(new ModuleDefinitionFunction(6));
}
