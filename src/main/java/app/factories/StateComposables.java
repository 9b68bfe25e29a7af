/*
 * Creates two shared composable wrappers at class load, each pairing a fixed key with a singleton
 * dialog body.
 */
package app.factories;

import androidx.compose.runtime.internal.ComposableLambda;
import androidx.compose.runtime.internal.ComposableLambdaKt;

public abstract class StateComposables {

    public static final ComposableLambda loadingDialogContent = ComposableLambdaKt.composableLambdaInstance(803580152, false, LoadingDialogContent.INSTANCE);

    public static final ComposableLambda errorDialogContent = ComposableLambdaKt.composableLambdaInstance(2047498775, false, ErrorDialogContent.INSTANCE);
}
