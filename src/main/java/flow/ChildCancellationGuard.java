/*
 * Guard over a continuation and its context. It counts a ChildCancelledException as transparent
 * cancellation and sends every other throwable to cancelImpl for the decision.
 */
package flow;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.CoroutineContext;

import kotlinx.coroutines.flow.internal.ChildCancelledException;

import scopes.AbstractGuard;

public final class ChildCancellationGuard extends AbstractGuard {
    public ChildCancellationGuard(Continuation continuation, CoroutineContext coroutineContext) {
        super(continuation, coroutineContext);
    }

    @Override
    public final boolean isTransparentCancellation(Throwable th) {
        return th instanceof ChildCancelledException ? true : cancelImpl(th);
    }
}
