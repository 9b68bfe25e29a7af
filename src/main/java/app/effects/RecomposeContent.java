/*
 * Re-invokes a MediaLibraryComposables composable with the captured MediaLibraryState and content
 * function. It calls ShowMediaSelection for kind 0 and MediaListContent for any other kind.
 */
package app.effects;

import screenstate.MediaLibraryState;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

import androidx.compose.runtime.Composer;
import runtime.RecomposeKt;

public final class RecomposeContent implements Function2 {
   public final int kind;
   public final MediaLibraryState scope;
   public final Function1 content;
   /**
    * Sent on with bit 0 forced on through updateChangedFlags(flags | 1). A stored 0 therefore goes
    * out as 1 before that call.
    */
   public final int flags;

   public RecomposeContent(MediaLibraryState scope, Function1 content, int flags, int kind) {
      this.kind = kind;
      this.scope = scope;
      this.content = content;
      this.flags = flags;
   }

   @Override
   public final Object invoke(Object composerArg, Object changedArg) {
      Composer composer = (Composer)composerArg;
      ((Integer)changedArg).intValue();
      switch (this.kind) {
         case 0:
            MediaLibraryComposables.ShowMediaSelection(this.scope, this.content, composer, RecomposeKt.updateChangedFlags(this.flags | 1));
            break;
         default:
            MediaLibraryComposables.MediaListContent(this.scope, this.content, composer, RecomposeKt.updateChangedFlags(this.flags | 1));
      }

      return Unit.INSTANCE;
   }
}
