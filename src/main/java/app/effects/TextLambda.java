/*
 * Re-runs a composable with a captured size, content and flags. Kind 0 calls
 * MediaLibraryComposables.ShowMediaPlaceholder and kind 1 calls
 * ScreenComposables.DismissableBanner, both with a Function0, while the String constructor fixes
 * kind 2 for FocusHighlight.HighlightLabel. The shared content field is cast in invoke, so its
 * type must match the kind.
 */
package app.effects;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

import app.ui.focushighlight.FocusHighlight;

import androidx.compose.runtime.Composer;
import runtime.RecomposeKt;

public final class TextLambda implements Function2 {
   public final int kind;
   public final float size;
   /**
    * Holds a Function0 for kinds 0 and 1 and a String for kind 2. With the first constructor, any
    * kind other than 0 or 1 reaches the String cast.
    */
   public final Object content;
   public final int flags;

   public TextLambda(Function0 content, float size, int flags, int kind) {
      this.kind = kind;
      this.content = content;
      this.size = size;
      this.flags = flags;
   }

   /**
    * Fixes kind at 2, so invoke always takes the HighlightLabel branch for text built this way.
    */
   public TextLambda(float size, String content, int flags) {
      this.kind = 2;
      this.size = size;
      this.content = content;
      this.flags = flags;
   }

   @Override
   public final Object invoke(Object composerArg, Object changedArg) {
      Composer composer = (Composer)composerArg;
      Integer changed = (Integer)changedArg;
      switch (this.kind) {
         case 0:
            changed.intValue();
            MediaLibraryComposables.ShowMediaPlaceholder((Function0)this.content, this.size, composer, RecomposeKt.updateChangedFlags(this.flags | 1));
            break;
         case 1:
            changed.intValue();
            ScreenComposables.DismissableBanner((Function0)this.content, this.size, composer, RecomposeKt.updateChangedFlags(this.flags | 1));
            break;
         default:
            changed.getClass();
            FocusHighlight.HighlightLabel(this.size, (String)this.content, composer, RecomposeKt.updateChangedFlags(this.flags | 1));
      }

      return Unit.INSTANCE;
   }
}
