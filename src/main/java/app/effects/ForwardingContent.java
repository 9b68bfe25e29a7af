/*
 * Re-runs one of four composables, chosen by kind, with a single captured Function1 and the stored
 * flags, then returns Unit. Kind 0 calls MediaLibraryRoute, 1 calls CurrentLocationSection, 2
 * calls SearchField, and any other value calls SettingsContent.
 */
package app.effects;

import app.ui3.AppUiUtils;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

import androidx.compose.runtime.Composer;
import runtime.RecomposeKt;

public final class ForwardingContent implements Function2 {
   public final int kind;
   public final Function1 content;
   /**
    * Sent on as flags | 1 through updateChangedFlags, so bit 0 is always set. For example, a
    * stored 4 becomes 5 before the call.
    */
   public final int flags;

   public ForwardingContent(Function1 content, int flags, int kind) {
      this.kind = kind;
      this.content = content;
      this.flags = flags;
   }

   @Override
   public final Object invoke(Object composerArg, Object changedArg) {
      Composer composer = (Composer)composerArg;
      ((Integer)changedArg).intValue();
      switch (this.kind) {
         case 0:
            MediaLibraryComposables.MediaLibraryRoute(this.content, composer, RecomposeKt.updateChangedFlags(this.flags | 1));
            break;
         case 1:
            ScreenComposables.CurrentLocationSection(this.content, composer, RecomposeKt.updateChangedFlags(this.flags | 1));
            break;
         case 2:
            AppUiUtils.SearchField(this.content, composer, RecomposeKt.updateChangedFlags(this.flags | 1));
            break;
         default:
            AppUiUtils.SettingsContent(this.content, composer, RecomposeKt.updateChangedFlags(this.flags | 1));
      }

      return Unit.INSTANCE;
   }
}
