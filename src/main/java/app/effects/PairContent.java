/*
 * Re-runs either MediaLibraryComposables.MediaErrorContent (kind 0) or
 * ScreenComposables.ErrorStateSection (any other kind) with the captured MediaContentState, two
 * Function1 values and flags, returning Unit.
 */
package app.effects;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

import mediacontent.MediaContentState;

import androidx.compose.runtime.Composer;
import runtime.RecomposeKt;

public final class PairContent implements Function2 {
   public final int kind;
   public final MediaContentState state;
   public final Function1 content;
   public final Function1 callback;
   /**
    * Forwarded as flags | 1 through updateChangedFlags, so the stored mask alone decides the value
    * passed. For example, a stored 6 goes out as 7.
    */
   public final int flags;

   public PairContent(MediaContentState state, Function1 content, Function1 callback, int flags, int kind) {
      this.kind = kind;
      this.state = state;
      this.content = content;
      this.callback = callback;
      this.flags = flags;
   }

   @Override
   public final Object invoke(Object composerArg, Object changedArg) {
      Composer composer = (Composer)composerArg;
      ((Integer)changedArg).intValue();
      switch (this.kind) {
         case 0:
            MediaLibraryComposables.MediaErrorContent(this.state, this.content, this.callback, composer, RecomposeKt.updateChangedFlags(this.flags | 1));
            break;
         default:
            ScreenComposables.ErrorStateSection(this.state, this.content, this.callback, composer, RecomposeKt.updateChangedFlags(this.flags | 1));
      }

      return Unit.INSTANCE;
   }
}
