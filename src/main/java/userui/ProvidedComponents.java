/*
 * Holds the composition local componentFactory. The static initializer creates it once, with
 * ComposePolicy.DEFAULT as its snapshot mutation policy and ComponentProvider(0) as its default,
 * which gives null when no value is provided.
 */
package userui;

import runtime.ComposePolicy;
import androidx.compose.runtime.ProvidableCompositionLocal;
import androidx.compose.runtime.CompositionLocalKt;
import androidx.compose.runtime.SnapshotMutationPolicy;

public abstract class ProvidedComponents {
    public static final ProvidableCompositionLocal componentFactory;

    static {
        SnapshotMutationPolicy composePolicy = ComposePolicy.DEFAULT;
        componentFactory = CompositionLocalKt.compositionLocalOf(composePolicy, new ComponentProvider(0));
    }
}
