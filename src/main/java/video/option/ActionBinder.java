/*
 * A no-argument action that passes its one fixed Action to the callback each time it runs. Both
 * kind branches make the same call.
 */
package video.option;

import app.grok.media.Action;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

public final class ActionBinder implements Function0 {

    public final int kind;

    public final Function1 callback;

    public final Action action;

    @Override
    public final Object invoke() {
        switch (this.kind) {
            case 0:
                // The callback's return value is dropped, and invoke always returns Unit.
                callback.invoke(action);
                return Unit.INSTANCE;
            default:
                callback.invoke(action);
                return Unit.INSTANCE;
        }
    }

    /**
     * The same Action instance is sent on every call. No copy is made.
     */
    public ActionBinder(Function1 callback, Action action, int kind) {
        this.kind = kind;
        this.callback = callback;
        this.action = action;
    }
}
