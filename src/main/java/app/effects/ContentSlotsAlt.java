/*
 * Same shape as ContentSlots but with other keys: contentA wraps ContentLambda.THIRD, which emits
 * nothing past its skip check, and contentB wraps FOURTH, which draws the label.
 */
package app.effects;

import androidx.compose.runtime.internal.ComposableLambda;
import androidx.compose.runtime.internal.ComposableLambdaKt;

public abstract class ContentSlotsAlt {
   public static final ComposableLambda contentA = ComposableLambdaKt.composableLambdaInstance(-1286385119, false, ContentLambda.THIRD);
   public static final ComposableLambda contentB = ComposableLambdaKt.composableLambdaInstance(1166106463, false, ContentLambda.FOURTH);
}
