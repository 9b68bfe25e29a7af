package app.effects;

import composable.ComposableLambda;

public abstract class ContentSlots {
   /**
    * SECOND draws nothing. FIRST draws the label.
    */
   public static final ComposableLambda contentA = new ComposableLambda(307004349, ContentLambda.SECOND, false);
   public static final ComposableLambda contentB = new ComposableLambda(-25638789, ContentLambda.FIRST, false);
}
