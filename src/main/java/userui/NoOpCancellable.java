/*
 * Cancellable whose cancel does nothing, so calling it any number of times has no effect.
 */
package userui;

import app.lifecycle.flows.Cancellable;

public final class NoOpCancellable implements Cancellable {
    @Override
    public final void cancel() {
    }
}
