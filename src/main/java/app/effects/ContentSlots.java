/*
 * Exposes two untracked composable lambdas with fixed keys: contentA runs ContentLambda.SECOND,
 * which emits nothing past its skip check, and contentB runs FIRST, which draws the label.
 */
package app.effects;

import androidx.compose.runtime.internal.ComposableLambda;
import androidx.compose.runtime.internal.ComposableLambdaKt;

public abstract class ContentSlots {
   public static final ComposableLambda contentA = ComposableLambdaKt.composableLambdaInstance(307004349, false, ContentLambda.SECOND);
   public static final ComposableLambda contentB = ComposableLambdaKt.composableLambdaInstance(-25638789, false, ContentLambda.FIRST);
}
