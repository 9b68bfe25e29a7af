/*
 * Holds one composable lambda instance with tracking off, created at class load with a fixed key
 * around AnimatedVisibilityContent.INSTANCE.
 */
package app.photopicker.ui;

import androidx.compose.runtime.internal.ComposableLambda;
import androidx.compose.runtime.internal.ComposableLambdaKt;

public abstract class ComposeDefaults {

    public static final ComposableLambda defaultStyle = ComposableLambdaKt.composableLambdaInstance(
            -963343558, false, AnimatedVisibilityContent.INSTANCE);
}
