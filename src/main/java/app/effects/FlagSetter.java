/*
 * A no-argument action whose kind picks which singleton option object is sent. On every kind the
 * callback runs before the flag update, so code inside the callback still sees the flag as it was
 * before this call.
 */
package app.effects;

import imagegen.ui.ExtraOption;
import imagegen.ui.PrimaryOption;
import imagegen.ui.SecondaryOption;

import app.compose.actions.FlagState;
import app.media.MediaOption;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

/** Passes an option to {@link #callback}, then sets {@link #state} to true. */
public final class FlagSetter implements Function0 {
   /**
    * 0 sends PrimaryOption, 1 sends SecondaryOption, 2 sends ExtraOption, and any other value
    * sends MediaOption.
    */
   public final int kind;
   public final Function1 callback;
   /**
    * Shared with the caller. invoke writes true to it on every call, whatever the kind, so
    * repeated calls leave it true.
    */
   public final FlagState state;

   public FlagSetter(Function1 callback, FlagState state, int kind) {
      this.kind = kind;
      this.callback = callback;
      this.state = state;
   }

   @Override
   public final Object invoke() {
      switch (this.kind) {
         case 0: {
            PrimaryOption option = PrimaryOption.INSTANCE;
            // If the callback throws, the update is never reached and the flag keeps its previous
            // value.
            this.callback.invoke(option);
            FlagState flagState = this.state;
            Boolean flag = true;
            flagState.update(flag);
            break;
         }
         case 1: {
            SecondaryOption option = SecondaryOption.INSTANCE;
            this.callback.invoke(option);
            FlagState flagState = this.state;
            Boolean flag = true;
            flagState.update(flag);
            break;
         }
         case 2: {
            ExtraOption option = ExtraOption.INSTANCE;
            this.callback.invoke(option);
            FlagState flagState = this.state;
            Boolean flag = true;
            flagState.update(flag);
            break;
         }
         default: {
            MediaOption option = MediaOption.INSTANCE;
            this.callback.invoke(option);
            FlagState flagState = this.state;
            Boolean flag = true;
            flagState.update(flag);
         }
      }

      return Unit.INSTANCE;
   }
}
