/*
 * A no-argument action that passes its one fixed MenuItem2 to the callback on each call. Both kind
 * branches make the same call.
 */
package video.option;

import app.grok.media.MenuItem2;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

public final class StateBinder implements Function0 {

    public final int kind;

    public final Function1 callback;

    public final MenuItem2 item;

    @Override
    public final Object invoke() {
        switch (this.kind) {
            case 0:
                // The callback's result is discarded, and invoke always returns Unit.
                callback.invoke(item);
                return Unit.INSTANCE;
            default:
                callback.invoke(item);
                return Unit.INSTANCE;
        }
    }

    /**
     * The item is held by reference and sent unchanged every time.
     */
    public StateBinder(Function1 callback, MenuItem2 item, int kind) {
        this.kind = kind;
        this.callback = callback;
        this.item = item;
    }
}
