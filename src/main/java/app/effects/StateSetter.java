/*
 * Zero-argument action bound to one MutableState, with kind choosing among 30 branches. The
 * branches write true or false, toggle a Boolean, clear to null, send a NewEvent to a stored
 * callback, or read the state back. Writing branches return Unit, while reading branches return
 * the value or an object built from it. Callers therefore need to know which kind they created
 * before they use the result.
 */
package app.effects;

import app.lambda.dispatch.DispatchConfig;
import app.ui.compose3.UiDefaults;

import conversation.ConversationId;

import errors.ErrorLogger;

import handler.ValueHandler;

import imagegen.ui.NewEvent;

import kotlin.KotlinNothingValueException;
import kotlin.Pair;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

import listener.ValueListener;

import model.RangeValue;

import androidx.compose.runtime.MutableState;

import value.StoredValue;

/** Reads or updates {@link #state}; {@link #kind} selects the action. */
public final class StateSetter implements Function0 {
   /**
    * Writes true for 1, 5, 10, 18, 20, 22 and 24, and false for 2, 3, 4, 6, 7, 9, 13, 14, 19, 21,
    * 23 and 25. It toggles for 8, 11 and 12 and writes null for 17. Any value above 28 reads a
    * ConversationId.
    */
   public final int kind;
   public final MutableState state;

   public StateSetter(MutableState mutableState, int input2) {
      this.kind = input2;
      this.state = mutableState;
   }

   @Override
   public final Object invoke() {
      MutableState state = this.state;
      switch (this.kind) {
         // Kind 0 expects the state to hold a Function1 and calls it with a fresh NewEvent each
         // time.
         case 0:
            ((Function1)state.getValue()).invoke(new NewEvent());
            return Unit.INSTANCE;
         case 1:
            state.setValue(true);
            return Unit.INSTANCE;
         case 2:
            state.setValue(false);
            return Unit.INSTANCE;
         case 3:
            state.setValue(false);
            return Unit.INSTANCE;
         case 4:
            state.setValue(false);
            return Unit.INSTANCE;
         case 5:
            state.setValue(true);
            return Unit.INSTANCE;
         case 6:
            state.setValue(false);
            return Unit.INSTANCE;
         case 7:
            state.setValue(false);
            return Unit.INSTANCE;
         // A toggle reads and then writes, so a state holding false becomes true. A null value
         // fails the unboxing with NullPointerException.
         case 8:
            state.setValue(!(Boolean)state.getValue());
            return Unit.INSTANCE;
         case 9:
            state.setValue(false);
            return Unit.INSTANCE;
         case 10:
            state.setValue(true);
            return Unit.INSTANCE;
         case 11:
            // Reading the field makes sure UiDefaults is initialized.
            DispatchConfig config = UiDefaults.DEFAULT;
            state.setValue(!(Boolean)state.getValue());
            return Unit.INSTANCE;
         case 12:
            state.setValue(!(Boolean)state.getValue());
            return Unit.INSTANCE;
         case 13:
            state.setValue(false);
            return Unit.INSTANCE;
         case 14:
            state.setValue(false);
            return Unit.INSTANCE;
         case 15:
            // Kinds 15 and 16 wrap the Function1 held at call time. A later change to the state
            // does not reach a handler or listener already returned.
            return new ValueHandler((Function1)state.getValue());
         case 16:
            return new ValueListener((Function1)state.getValue());
         case 17:
            state.setValue(null);
            return Unit.INSTANCE;
         case 18:
            state.setValue(true);
            return Unit.INSTANCE;
         case 19:
            state.setValue(false);
            return Unit.INSTANCE;
         case 20:
            state.setValue(true);
            return Unit.INSTANCE;
         case 21:
            state.setValue(false);
            return Unit.INSTANCE;
         case 22:
            state.setValue(true);
            return Unit.INSTANCE;
         case 23:
            state.setValue(false);
            return Unit.INSTANCE;
         case 24:
            state.setValue(true);
            return Unit.INSTANCE;
         case 25:
            state.setValue(false);
            return Unit.INSTANCE;
         case 26:
            // Reads the state once per component, so both components come from RangeValue objects
            // taken at almost the same moment.
            return new Pair(((RangeValue)state.getValue()).first, ((RangeValue)state.getValue()).second);
         case 27:
            // Kinds 27 and 28 return the stored value after a cast, which throws if the state
            // holds another non-null type.
            return (StoredValue)state.getValue();
         case 28:
            return (Boolean)state.getValue();
         default:
            ConversationId conversationId = (ConversationId)state.getValue();
            // A null ConversationId is reported through ErrorLogger.fail, and the branch then ends
            // with KotlinNothingValueException. A non-null one is returned as it is.
            if (conversationId == null) {
               ErrorLogger.fail("Required value was null.");
               throw new KotlinNothingValueException();
            } else {
               return conversationId;
            }
      }
   }
}
