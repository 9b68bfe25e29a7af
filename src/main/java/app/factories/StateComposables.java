/*
 * Creates two shared composable wrappers at class load, each pairing a fixed key with a singleton
 * dialog body.
 */
package app.factories;

import lambdas.ComposableLambda;

public abstract class StateComposables {

    public static final ComposableLambda loadingDialogContent = new ComposableLambda(803580152, LoadingDialogContent.INSTANCE, false);

    public static final ComposableLambda errorDialogContent = new ComposableLambda(2047498775, ErrorDialogContent.INSTANCE, false);
}
