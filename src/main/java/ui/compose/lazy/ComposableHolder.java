/*
 * Holds one shared composable wrapper around ItemContentLambda's singleton body, built once at
 * class load.
 */
package ui.compose.lazy;

import androidx.compose.runtime.internal.ComposableLambda;
import androidx.compose.runtime.internal.ComposableLambdaKt;

public abstract class ComposableHolder {

    public static final ComposableLambda itemContent = ComposableLambdaKt.composableLambdaInstance(498657474, false, ItemContentLambda.INSTANCE);
}
