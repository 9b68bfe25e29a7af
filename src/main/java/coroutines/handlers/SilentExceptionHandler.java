/*
 * A coroutine exception handler that discards every exception it is given, so failures routed to
 * it produce no output and no rethrow. It registers under ScreenContent.INSTANCE as its context
 * key.
 */
package coroutines.handlers;

import kotlin.coroutines.AbstractCoroutineContextElement;
import kotlin.coroutines.CoroutineContext;

import kotlinx.coroutines.CoroutineExceptionHandler;

import kotlinx.coroutines.CoroutineExceptionHandler;

public final class SilentExceptionHandler extends AbstractCoroutineContextElement implements CoroutineExceptionHandler {

    private volatile Object _preHandler = this;

    public SilentExceptionHandler() {
        // The key passed to the superclass is the slot this element fills when it is added to a
        // coroutine context.
        super(CoroutineExceptionHandler.Key);
    }

    // Exceptions are deliberately ignored.
    @Override
    public void handleException(CoroutineContext context, Throwable exception) {
    }
}
