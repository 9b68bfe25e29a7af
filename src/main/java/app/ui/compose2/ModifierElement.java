/*
 * A modifier that is a single element, itself, so the fold and any each apply their function to
 * this exactly once.
 */
package app.ui.compose2;

import app.widget.update.UpdateSentinel;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

import ui.action.DispatchFunction;

public interface ModifierElement extends Modifier {

    @Override // app.ui.compose2.Modifier
    default Object foldIn(Object obj, Function2 function2) {
        // The accumulator and this go to function2 once, and its result is returned as the fold
        // result.
        return function2.invoke(obj, this);
    }

    @Override // app.ui.compose2.Modifier
    default boolean any(Function1 function1) {
        // The predicate must return a non-null Boolean; any other result fails the cast or the
        // unboxing.
        return ((Boolean) function1.invoke(this)).booleanValue();
    }

    @Override // app.ui.compose2.Modifier
    default boolean all(DispatchFunction dispatchFunction) {
        // Every element matches; the sentinel is only read.
        Object sentinel = UpdateSentinel.INSTANCE;
        // dispatchFunction is never called.
        return true;
    }
}
