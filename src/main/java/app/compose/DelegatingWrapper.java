/*
 * Wraps an AnimatedVisibilityScope so it can also act as an ExtraSource: scope state is read from
 * the wrapped scope, and extra info is never offered.
 */
package app.compose;

import app.animation.AnimatedVisibilityScope;

import app.extrainfo.ExtraInfo;

import app.extras.ExtraSource;

import app.scope.ScopeState;

public final class DelegatingWrapper implements ExtraSource, AnimatedVisibilityScope {
    public final int kind;
    public final AnimatedVisibilityScope delegate;

    public DelegatingWrapper(AnimatedVisibilityScope animatedVisibilityScope, int kind) {
        this.kind = kind;
        this.delegate = animatedVisibilityScope;
    }

    @Override
    public final ExtraInfo extra() {
        // Both branches return null, so kind has no effect on this result.
        switch (this.kind) {
            case 0:
                return null;
            default:
                return null;
        }
    }

    @Override
    public final ScopeState scopeState() {
        // Both branches forward to the delegate, so a null delegate throws NullPointerException
        // here.
        switch (this.kind) {
            case 0:
                return this.delegate.scopeState();
            default:
                return this.delegate.scopeState();
        }
    }
}
