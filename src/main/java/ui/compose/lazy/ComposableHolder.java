/*
 * Holds one shared composable wrapper around ItemContentLambda's singleton body, built once at
 * class load.
 */
package ui.compose.lazy;

import lambdas.ComposableLambda;

public abstract class ComposableHolder {

    public static final ComposableLambda itemContent = new ComposableLambda(498657474, ItemContentLambda.INSTANCE, false);
}
