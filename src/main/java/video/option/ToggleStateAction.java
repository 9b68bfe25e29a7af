/*
 * An action that, on every call, writes FALSE to the first state and then TRUE to the second. Both
 * kind branches do the same thing.
 */
package video.option;

import androidx.compose.runtime.MutableState;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class ToggleStateAction implements Function0 {

    public final int kind;

    /**
     * The state that is cleared.
     */
    public final MutableState first;

    /**
     * The state that is set.
     */
    public final MutableState second;

    @Override
    public final Object invoke() {
        switch (kind) {
            case 0: {
                // The order matters if both fields refer to the same state object, because it then
                // ends TRUE.
                first.setValue(Boolean.FALSE);
                Boolean value = Boolean.TRUE;
                second.setValue(value);
                return Unit.INSTANCE;
            }
            default: {
                first.setValue(Boolean.FALSE);
                Boolean value = Boolean.TRUE;
                second.setValue(value);
                return Unit.INSTANCE;
            }
        }
    }

    /**
     * Neither state may be null, or invoke throws NullPointerException.
     */
    public ToggleStateAction(MutableState first, MutableState second, int kind) {
        this.kind = kind;
        this.first = first;
        this.second = second;
    }
}
