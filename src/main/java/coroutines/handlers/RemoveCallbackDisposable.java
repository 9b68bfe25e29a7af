/*
 * A disposable handle that, when disposed, removes its Runnable from the handler held by the host.
 */
package coroutines.handlers;

import kotlinx.coroutines.DisposableHandle;

public final class RemoveCallbackDisposable implements DisposableHandle {

    public final CallbackHost host;

    public final Runnable callback;

    public RemoveCallbackDisposable(CallbackHost host, Runnable runnable) {
        this.host = host;
        callback = runnable;
    }

    @Override
    public final void dispose() {
        // Removes only this instance's callback object from the host's handler.
        host.handler.removeCallbacks(callback);
    }
}
