package feedback;

import androidx.compose.runtime.CompositionLocalKt;
import androidx.compose.runtime.ProvidableCompositionLocal;
import runtime.ComposePolicy;
import userui.ComponentProvider;

/**
 * The composition local of the entry origin, as ComponentProvider's case 2 reads it: like
 * ProvidedComponents' local, it gives null where no value is provided (that case's default).
 */
public abstract class EntryOrigin {
    public static final ProvidableCompositionLocal INSTANCE =
            CompositionLocalKt.compositionLocalOf(ComposePolicy.DEFAULT, new ComponentProvider(2));
}
