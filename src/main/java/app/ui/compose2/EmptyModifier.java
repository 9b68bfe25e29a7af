/*
 * The empty modifier, which holds no elements and acts as the identity for chaining; the single
 * shared instance Empty is what Modifier.then compares against.
 */
package app.ui.compose2;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

import ui.action.DispatchFunction;

public final class EmptyModifier implements Modifier {
    public static final EmptyModifier Empty = new EmptyModifier();

    @Override // app.ui.compose2.Modifier
    public final boolean all(DispatchFunction predicate) {
        // With no elements, all is vacuously true and any below is false; neither predicate is
        // ever called.
        return true;
    }

    @Override // app.ui.compose2.Modifier
    public final boolean any(Function1 predicate) {
        return false;
    }

    @Override // app.ui.compose2.Modifier
    public final Object foldIn(Object obj, Function2 function2) {
        // The initial value comes back untouched, so folding over Empty is a no-op.
        return obj;
    }

    @Override // app.ui.compose2.Modifier
    public final Modifier then(Modifier modifier) {
        // Empty.then(m) returns m, and Modifier.then returns its receiver when given Empty, so
        // Empty vanishes from either side of a chain.
        return modifier;
    }

    @Override
    public final String toString() {
        return "Modifier";
    }
}
