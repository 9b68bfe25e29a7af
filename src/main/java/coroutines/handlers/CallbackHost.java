/*
 * Runs callbacks on a Handler's thread; RemoveCallbackDisposable takes a posted callback back off
 * that handler.
 */
package coroutines.handlers;

import android.os.Handler;

public final class CallbackHost {
    public final Handler handler;

    public CallbackHost(Handler handler) {
        this.handler = handler;
    }

    /** Posts callback to run after delayMillis and returns the handle that removes it again. */
    public RemoveCallbackDisposable postDelayed(Runnable callback, long delayMillis) {
        handler.postDelayed(callback, delayMillis);
        return new RemoveCallbackDisposable(this, callback);
    }
}
