/*
 * Passes one captured string to one of three composables each time the composer invokes it; the
 * state given at construction picks which one.
 */
package ui.compose.lazy;

import chips.ChipIconHolder;

import composition.ComposeHelpers;
import androidx.compose.runtime.Composer;

import feed.FeedComposables;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

import sheets.BottomSheet;

public final class ActionLambda implements Function2 {
    public final int $changed;
    public final String $text;
    public final int state;

    public ActionLambda(String str, int i, int i2) {
        // The caller picks the target: 0 for ChipIconHolder.label, 1 for BottomSheet.header, and
        // any other value for FeedComposables.caption.
        this.state = i2;
        this.$text = str;
        this.$changed = i;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        int i = this.state;
        Composer composer = (Composer) obj;
        ((Integer) obj2).intValue();
        switch (i) {
            case 0:
                // Every branch sets bit 0 of the captured flags first, so 2 becomes 3.
                int i2 = ComposeHelpers.updateChangedFlags(this.$changed | 1);
                ChipIconHolder.label(this.$text, composer, i2);
                return Unit.INSTANCE;
            case 1:
                int i3 = ComposeHelpers.updateChangedFlags(this.$changed | 1);
                BottomSheet.header(this.$text, composer, i3);
                return Unit.INSTANCE;
            default:
                int i4 = ComposeHelpers.updateChangedFlags(this.$changed | 1);
                FeedComposables.caption(this.$text, composer, i4);
                return Unit.INSTANCE;
        }
    }
}
