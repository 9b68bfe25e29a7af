/*
 * Re-runs one of three composables with the captured FeedbackType, callback and flags, then
 * returns Unit. Kind 0 calls ScreenComposables.ConditionalHeader, kind 1 calls
 * FundingParser.FeedbackSection, and any other kind calls ImageComposables.OptionalContent.
 */
package app.effects;

import app.grok.media.FeedbackType;

import funding.FundingParser;

import image.ui.ImageComposables;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

import androidx.compose.runtime.Composer;
import runtime.RecomposeKt;

public final class ForwardingCall implements Function2 {
   public final int kind;
   public final FeedbackType content;
   public final Function1 callback;
   /**
    * Each call forwards this mask with bit 0 set, passed through updateChangedFlags. For example,
    * a stored 2 goes out as 3 before that call.
    */
   public final int flags;

   public ForwardingCall(FeedbackType content, Function1 callback, int flags, int kind) {
      this.kind = kind;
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
            ScreenComposables.ConditionalHeader(this.content, this.callback, composer, RecomposeKt.updateChangedFlags(this.flags | 1));
            break;
         case 1:
            FundingParser.FeedbackSection(this.content, this.callback, composer, RecomposeKt.updateChangedFlags(this.flags | 1));
            break;
         default:
            ImageComposables.OptionalContent(this.content, this.callback, composer, RecomposeKt.updateChangedFlags(this.flags | 1));
      }

      return Unit.INSTANCE;
   }
}
