/*
 * Contract for a chainable modifier: predicate tests over its elements, a fold with an
 * accumulator, and chaining with then.
 */
package app.ui.compose2;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

import ui.action.DispatchFunction;

public interface Modifier {

    boolean all(DispatchFunction dispatchFunction);

    boolean any(Function1 function1);

    Object foldIn(Object obj, Function2 function2);

    default Modifier then(Modifier modifier) {
        // Chaining with EmptyModifier.Empty returns this unchanged, so a.then(Empty) is a itself
        // with no allocation; otherwise a ResolveUriLambda is built with this first and modifier
        // second.
        if (modifier == EmptyModifier.Empty) {
            return this;
        }
        return new ResolveUriLambda(this, modifier);
    }
}
