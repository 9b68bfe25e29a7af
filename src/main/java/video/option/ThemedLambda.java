/*
 * A two-argument composable callback that forwards its captured state and callback to
 * ChipIconHolder.render, together with the composer it receives. Both kind branches make the same
 * call, so kind has no effect on the result.
 */
package video.option;

import app.grok.media.ActionRequirementState;

import components.ChipIconHolder;

import composition.ComposeHelpers;
import androidx.compose.runtime.Composer;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class ThemedLambda implements Function2 {

    public final int kind;

    public final ActionRequirementState state;

    public final Function1 callback;

    public final int changed;

    @Override
    public final Object invoke(Object o, Object o2) {
        int kind = this.kind;
        // The first argument must be a Composer, and the second an Integer that is unboxed and
        // ignored. Any other types throw ClassCastException.
        Composer composer = (Composer) o;
        ((Integer) o2).intValue();
        // Every kind value reaches the same render call with the same arguments.
        switch (kind) {
            case 0:
                // Bit 0 is always set on the captured flags before they go through
                // updateChangedFlags. The caller's own bits are kept alongside it.
                int flags = ComposeHelpers.updateChangedFlags(changed | 1);
                ChipIconHolder.render(state, callback, composer, flags);
                return Unit.INSTANCE;
            default:
                int flags2 = ComposeHelpers.updateChangedFlags(changed | 1);
                ChipIconHolder.render(state, callback, composer, flags2);
                return Unit.INSTANCE;
        }
    }

    /**
     * kind chooses a branch in invoke, and changed holds the caller's flag bits that invoke passes
     * on.
     */
    public ThemedLambda(ActionRequirementState state, Function1 callback, int changed, int kind) {
        this.kind = kind;
        this.state = state;
        this.callback = callback;
        this.changed = changed;
    }
}
