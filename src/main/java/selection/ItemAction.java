/*
 * Click action of one entry of a switch list: calls the list's callback with the entry and its
 * position. kind is kept for the callers that build it; 0 is the only kind used.
 */
package selection;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class ItemAction implements Function0 {
    public final Function2 callback;
    public final Object element;
    public final int index;
    public final int kind;

    public ItemAction(Function2 callback, Object element, int index, int kind) {
        this.callback = callback;
        this.element = element;
        this.index = index;
        this.kind = kind;
    }

    @Override
    public final Object invoke() {
        callback.invoke(element, index);
        return Unit.INSTANCE;
    }
}
