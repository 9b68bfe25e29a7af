/*
 * CoroutineContext that carries a Throwable next to a wrapped context. Every context operation
 * forwards to the wrapped context, so the failure is reachable only through its field and does not
 * change key lookups or folding.
 */
package flow;

import kotlin.coroutines.CoroutineContext;
import kotlin.jvm.functions.Function2;

public final class ContextWithFailure implements CoroutineContext {
    public final CoroutineContext context;
    public final Throwable failure;

    public ContextWithFailure(CoroutineContext coroutineContext, Throwable th) {
        this.context = coroutineContext;
        this.failure = th;
    }

    @Override
    public final CoroutineContext minusKey(CoroutineContext.Key key) {
        // Like plus, this returns the wrapped context's result, so the failure field is not
        // carried into the new context.
        return this.context.minusKey(key);
    }

    @Override
    public final Object fold(Object obj, Function2 function2) {
        return this.context.fold(obj, function2);
    }

    @Override
    public final CoroutineContext.Element get(CoroutineContext.Key key) {
        return this.context.get(key);
    }

    @Override
    public final CoroutineContext plus(CoroutineContext coroutineContext) {
        return this.context.plus(coroutineContext);
    }
}
