package app.config;

import Sc.o0_2;

public abstract class LazyProviderK {
    /**
     * Created once, when this class first initializes, from ModuleDefinitionFunction(7).
     */
    public static final Oi.a_2 instance = o0_2.e(new ModuleDefinitionFunction(7));
}
