/*
 * A two-argument composable callback that captures every argument of one render call and replays
 * it when invoked. Kind 0 sends the call to PlayerItemRenderer and any other kind to
 * OptionSnackbarKt. The anchor is held as Object and cast in each branch, so kind 0 needs an
 * ItemAnchor and the others a ChildNode, or invoke throws ClassCastException. The composer comes
 * from the first argument, and the changed flags are adjusted once before dispatch.
 */
package video.option;

import app.grok.media.ChildNode;
import app.grok.media.SuccessVideoState;

import androidx.compose.ui.Modifier;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

import composition.ComposeHelpers;
import androidx.compose.runtime.Composer;

public final class StyledLambda implements Function2 {

    public final int kind;

    public final boolean enabled;

    public final boolean selected;

    public final Function1 onChange;

    public final Function0 onClick;

    /**
     * Typed as Object because the type it needs depends on kind.
     */
    public final Object anchor;

    public final Modifier modifier;

    public final long valueA;

    public final long valueB;

    public final int changed;

    @Override
    public final Object invoke(Object o, Object o2) {
        int i = this.kind;
        Composer composer = (Composer) o;
        ((Integer) o2).getClass();
        // Computed once before the switch, because both branches pass the same flags, with bit 0
        // always set on the captured value.
        int flags = ComposeHelpers.updateChangedFlags(changed | 1);
        switch (i) {
            case 0:
                PlayerItemRenderer.render(enabled, selected, onChange, onClick, (SuccessVideoState) anchor, modifier, valueA, valueB, composer, flags);
                break;
            default:
                // Every kind except 0 takes this path, so any anchor that is not a ChildNode fails
                // here.
                OptionSnackbarKt.render(enabled, selected, onChange, onClick, (ChildNode) anchor, modifier, valueA, valueB, composer, flags);
                break;
        }

        return Unit.INSTANCE;
    }

    /**
     * The last parameter becomes kind. The other values are stored as given and passed through
     * unchanged on every invoke.
     */
    public StyledLambda(boolean enabled, boolean selected, Function1 onChange, Function0 onClick, Object anchor, Modifier modifier, long valueA, long valueB, int changed, int ordinal) {
        this.kind = ordinal;
        this.enabled = enabled;
        this.selected = selected;
        this.onChange = onChange;
        this.onClick = onClick;
        this.anchor = anchor;
        this.modifier = modifier;
        this.valueA = valueA;
        this.valueB = valueB;
        this.changed = changed;
    }
}
