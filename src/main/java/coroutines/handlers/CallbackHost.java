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
}
