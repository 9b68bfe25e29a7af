/*
 * Composable body that builds a remembered action from a captured function reference. It passes
 * that action, together with a Dp read from shared MutableState, to a placeholder or a dismissable
 * banner. Both branches run the same steps: a skip check, a replace group around the remembered
 * slot, then the draw call after the group closes. Kind 0 wraps the function as ReferenceInvoker
 * kind 1 for ShowMediaPlaceholder; any other kind wraps it as kind 2 for DismissableBanner.
 */
package app.effects;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import kotlin.reflect.KFunction;

import runtime.Composables;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.MutableState;

import androidx.compose.ui.unit.Dp;

public final class ObservedInvoker implements Function2 {
   public final int kind;
   /**
    * Receives one event each time the remembered ReferenceInvoker runs. When composer.changed
    * reports a different reference, a new wrapper replaces the remembered one.
    */
   public final KFunction function;
   /**
    * Must hold a Dp, which is read on every composition that reaches the draw call. Any other
    * non-null type fails the cast.
    */
   public final MutableState state;

   public ObservedInvoker(KFunction function, MutableState state, int kind) {
      this.kind = kind;
      this.function = function;
      this.state = state;
   }

   @Override
   public final Object invoke(Object composerArg, Object changedArg) {
      switch (this.kind) {
         case 0: {
            int changed = ((Number)changedArg).intValue();
            Composer composer = (Composer)composerArg;
            // The body is skipped only when the low two bits of changed equal 2 and the composer
            // is skipping. Otherwise a fresh group is started below.
            if ((changed & 3) == 2) {
               Composer skipping = (Composer)composer;
               if (skipping.getSkipping()) {
                  skipping.skipToGroupEnd();
                  break;
               }
            }

            Composer composerImpl = (Composer)composer;
            // startReplaceGroup and endReplaceGroup must stay paired around the rememberedValue
            // and updateRememberedValue calls, or the composer's group structure breaks.
            composerImpl.startReplaceGroup(5004770);
            KFunction function = this.function;
            boolean functionChanged = composerImpl.changed(function);
            Object remembered = composerImpl.rememberedValue();
            Object empty = Composables.EMPTY;
            // Reuse the remembered callback unless the function changed.
            if (functionChanged || remembered == empty) {
               // Kind 1 makes the wrapper send BackClicked.INSTANCE each time it is invoked.
               remembered = new ReferenceInvoker(function, 1);
               composerImpl.updateRememberedValue(remembered);
            }

            Function0 callback = (Function0)remembered;
            composerImpl.endReplaceGroup();
            // getValue unwraps the Dp to the float the placeholder takes, and the changed mask
            // passed here is 0.
            MediaLibraryComposables.ShowMediaPlaceholder(callback, ((Dp)this.state.getValue()).getValue(), composerImpl, 0);
            break;
         }
         default: {
            int changed = ((Number)changedArg).intValue();
            Composer composer = (Composer)composerArg;
            if ((changed & 3) == 2) {
               Composer skipping = (Composer)composer;
               if (skipping.getSkipping()) {
                  skipping.skipToGroupEnd();
                  break;
               }
            }

            Composer composerImpl = (Composer)composer;
            composerImpl.startReplaceGroup(5004770);
            KFunction function = this.function;
            boolean functionChanged = composerImpl.changed(function);
            Object remembered = composerImpl.rememberedValue();
            Object empty = Composables.EMPTY;
            if (functionChanged || remembered == empty) {
               // Kind 2 makes the wrapper send BannerEvent.INSTANCE instead.
               remembered = new ReferenceInvoker(function, 2);
               composerImpl.updateRememberedValue(remembered);
            }

            Function0 callback = (Function0)remembered;
            composerImpl.endReplaceGroup();
            // As in kind 0, the banner is drawn after the group ends, with a changed mask of 0.
            ScreenComposables.DismissableBanner(callback, ((Dp)this.state.getValue()).getValue(), composerImpl, 0);
         }
      }

      return Unit.INSTANCE;
   }
}
