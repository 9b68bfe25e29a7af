/*
 * Bridges an OkHttp asynchronous call to a Kotlin coroutine continuation: the callback methods
 * resume the continuation, and the Function1 side cancels the HTTP call. The index is stored, but
 * in every method both branches do the same thing, so either value behaves alike. Each instance
 * carries the one call and continuation it links, and neither changes after construction.
 */
package app.net.call;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.Response;

import okhttp3.internal.connection.RealCall;

import java.io.IOException;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;

import kotlinx.coroutines.CancellableContinuation;

public final class CallContinuation implements Callback, Function1 {
    public final int index;
    public final RealCall call;
    public final CancellableContinuation continuation;

    public CallContinuation(RealCall call, CancellableContinuation continuation, int i) {
        this.index = i;
        this.call = call;
        this.continuation = continuation;
    }

    @Override
    public final Object invoke(Object obj) {
        // The Throwable cause plays no part; any exception from cancel is caught and dropped, so
        // this always returns Unit.
        switch (this.index) {
            case 0:
                Throwable it = (Throwable) obj;
                try {
                    this.call.cancel();
                } catch (Throwable th) {
                }
                return Unit.INSTANCE;
            default:
                Throwable it2 = (Throwable) obj;
                try {
                    this.call.cancel();
                } catch (Throwable th2) {
                }
                return Unit.INSTANCE;
        }
    }

    @Override
    public final void onFailure(Call pendingCall, IOException e) {
        switch (this.index) {
            case 0:
                // A failure on a call that was already canceled is not reported, so only failures
                // of a live call resume the continuation, wrapped by createFailure so resumeWith
                // receives an exception. pendingCall must be a RealCall or the cast throws.
                if (!((RealCall) pendingCall).isCanceled()) {
                    this.continuation.resumeWith(ResultKt.createFailure(e));
                    return;
                }
                return;
            default:
                if (!((RealCall) pendingCall).isCanceled()) {
                    this.continuation.resumeWith(ResultKt.createFailure(e));
                    return;
                }
                return;
        }
    }

    @Override
    public final void onResponse(Call pendingCall, Response httpResponse) {
        switch (this.index) {
            case 0:
                // The Response object itself is handed to resumeWith as the success value.
                this.continuation.resumeWith(httpResponse);
                return;
            default:
                this.continuation.resumeWith(httpResponse);
                return;
        }
    }
}
