/*
 * Creates five Compose composition locals once, when the class loads, each paired with a default
 * factory that is used when no value is provided above the reader.
 */
package app.ui.compose2;

import app.grok.screens.SingletonFactory;

import androidx.compose.runtime.ProvidableCompositionLocal;
import z4.k0_2;
import androidx.compose.runtime.ProvidableCompositionLocal;
import androidx.compose.runtime.CompositionLocalKt;

public abstract class DefaultProviders {
    public static final ProvidableCompositionLocal emptyProvider;
    public static final ProvidableCompositionLocal defaultProvider;
    public static final ProvidableCompositionLocal sharedAnimationScope;
    public static final ProvidableCompositionLocal defaultGlanceProvider;
    public static final ProvidableCompositionLocal clusteringProvider;

    static {
        emptyProvider = CompositionLocalKt.staticCompositionLocalOf(new SingletonFactory(28));
        defaultProvider = CompositionLocalKt.staticCompositionLocalOf(new SingletonFactory(29));
        // Only this local uses compositionLocalOf, with k0_2.e as its policy, so a change
        // recomposes just the places that read it rather than the whole provided subtree; its
        // default from ProviderDefaults(0) is null.
        sharedAnimationScope = CompositionLocalKt.compositionLocalOf(k0_2.e, new ProviderDefaults(0));
        // ProviderDefaults(1) throws, so reading this local without providing it fails with
        // IllegalStateException; ProviderDefaults(2) on the next line returns
        // DefaultValues.DEFAULT instead.
        defaultGlanceProvider = CompositionLocalKt.staticCompositionLocalOf(new ProviderDefaults(1));
        clusteringProvider = CompositionLocalKt.staticCompositionLocalOf(new ProviderDefaults(2));
    }
}
