package app.effects;

import composable.ComposableLambda;

public abstract class ContentSlotsAlt {
   /**
    * THIRD draws nothing. FOURTH draws the same label as FIRST.
    */
   public static final ComposableLambda contentA = new ComposableLambda(-1286385119, ContentLambda.THIRD, false);
   public static final ComposableLambda contentB = new ComposableLambda(1166106463, ContentLambda.FOURTH, false);
}
