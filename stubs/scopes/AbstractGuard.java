// Stands in for kotlinx.coroutines' ScopeCoroutine as flow code subclasses it (continuation first; cancelImpl made callable).
package scopes;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.CoroutineContext;

import kotlinx.coroutines.internal.ScopeCoroutine;

public abstract class AbstractGuard extends ScopeCoroutine {
    public AbstractGuard(Continuation continuation, CoroutineContext context) {
        super(context, continuation);
    }

    /** Whether a child's failure leaves this scope running; by default it cancels the scope. */
    public boolean isTransparentCancellation(Throwable th) {
        return cancelImpl(th);
    }

    public final boolean cancelImpl(Throwable th) {
        return cancelCoroutine(th);
    }

    @Override
    public boolean childCancelled(Throwable cause) {
        return isTransparentCancellation(cause);
    }
}
