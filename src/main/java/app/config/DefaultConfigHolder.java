/*
 * Publishes an app-wide static composition local whose default value, used when nothing provides
 * one, is a ComponentProvider built with a fixed argument.
 */
package app.config;

import userui.ComponentProvider;

import androidx.compose.runtime.ProvidableCompositionLocal;
import androidx.compose.runtime.CompositionLocalKt;

public abstract class DefaultConfigHolder {

    public static final ProvidableCompositionLocal defaultConfig;

    static {
        defaultConfig = CompositionLocalKt.staticCompositionLocalOf(new ComponentProvider(29));
    }

}
