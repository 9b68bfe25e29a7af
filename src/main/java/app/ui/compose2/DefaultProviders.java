package app.ui.compose2;

import app.grok.screens.SingletonFactory;

import z4.F_2;
import z4.k0_2;
import z4.u1_2;

public abstract class DefaultProviders {
    public static final u1_2 emptyProvider;
    public static final u1_2 defaultProvider;
    public static final F_2 sharedAnimationScope;
    public static final u1_2 defaultGlanceProvider;
    public static final u1_2 clusteringProvider;

    static {
        emptyProvider = new u1_2(new SingletonFactory(28));
        defaultProvider = new u1_2(new SingletonFactory(29));
        sharedAnimationScope = new F_2(new ProviderDefaults(0), k0_2.e);
        // The factory is called lazily. Index 1 throws, so this provider works only where a value
        // is supplied.
        defaultGlanceProvider = new u1_2(new ProviderDefaults(1));
        // This uses index 2, which returns DefaultValues.DEFAULT, not index 19, which throws.
        clusteringProvider = new u1_2(new ProviderDefaults(2));
    }
}
