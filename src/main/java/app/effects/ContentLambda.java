/*
 * Four shared singleton composable bodies, chosen by kind, each taking a Composer and a changed
 * mask and returning Unit. Every variant first checks whether it may skip. Kinds 0 and 3 then draw
 * the same ChipLayout.Label, while kinds 1 and 2 emit nothing further. ContentSlots and
 * ContentSlotsAlt wrap these instances as composable lambdas.
 */
package app.effects;

import com.google.android.gms.internal.measurement.G1_2;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

import app.lambdas2.ChipLayout;

import androidx.compose.runtime.Composer;

public final class ContentLambda implements Function2 {
   /**
    * Each constant is built once and shared. ContentSlots takes SECOND and FIRST, and
    * ContentSlotsAlt takes THIRD and FOURTH.
    */
   public static final ContentLambda FIRST = new ContentLambda(0);
   public static final ContentLambda SECOND = new ContentLambda(1);
   public static final ContentLambda THIRD = new ContentLambda(2);
   public static final ContentLambda FOURTH = new ContentLambda(3);
   /**
    * Selects the branch in invoke. Any value other than 0, 1 or 2 takes the default branch, so
    * FOURTH (3) draws the label just as FIRST (0) does.
    */
   public final int kind;

   public ContentLambda(int kind) {
      this.kind = kind;
   }

   @Override
   public final Object invoke(Object composerArg, Object changedArg) {
      switch (this.kind) {
         case 0: {
            Composer composer = (Composer)composerArg;
            // The body is skipped only when the low two bits of the mask are 2 and the composer
            // reports it is skipping. For example, a mask of 6 gives 6 & 3 = 2 and may skip, while
            // a mask of 3 gives 3 and always composes.
            if ((((Number)changedArg).intValue() & 3) == 2) {
               Composer impl = (Composer)composer;
               if (impl.getSkipping()) {
                  impl.skipToGroupEnd();
                  break;
               }
            }

            // Only the first argument and the composer carry values here. The rest are nulls,
            // zeros and false, together with the fixed trailing masks.
            ChipLayout.Label(G1_2.b0(composer, 2131821801), null, 0L, null, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 0, 0, 262142);
            break;
         }
         case 1: {
            Composer composer = (Composer)composerArg;
            if ((((Number)changedArg).intValue() & 3) == 2) {
               Composer impl = (Composer)composer;
               if (impl.getSkipping()) {
                  impl.skipToGroupEnd();
                  break;
               }
            }
            break;
         }
         case 2: {
            Composer composer = (Composer)composerArg;
            if ((((Number)changedArg).intValue() & 3) == 2) {
               Composer impl = (Composer)composer;
               if (impl.getSkipping()) {
                  impl.skipToGroupEnd();
                  break;
               }
            }
            break;
         }
         default: {
            Composer composer = (Composer)composerArg;
            if ((((Number)changedArg).intValue() & 3) == 2) {
               Composer impl = (Composer)composer;
               if (impl.getSkipping()) {
                  impl.skipToGroupEnd();
                  break;
               }
            }

            ChipLayout.Label(G1_2.b0(composer, 2131821801), null, 0L, null, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 0, 0, 262142);
         }
      }

      return Unit.INSTANCE;
   }
}
