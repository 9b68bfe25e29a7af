/*
 * Replays an item-draw options composable with the saved helpers and change callback. Variant 0
 * calls ContentLauncher.ItemDrawOptions and any other value calls FeedControls.ItemDrawEditor.
 * Both receive the Composer passed to invoke and the changed flags with bit 0 set through k_2.z.
 */
package app.ui4;

import app.backanim.ContentLauncher;

import feed.FeedControls;

import app.ui.nav.ItemDrawHelpers;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

import z4.k_2;
import androidx.compose.runtime.Composer;

public final class ComposeUpdateLambda implements Function2 {
    public final int variant;
    public final ItemDrawHelpers helpers;
    public final Function1 onChange;
    public final int changed;

    public ComposeUpdateLambda(ItemDrawHelpers helpers, Function1 onChange, int changed, int variant) {
        this.variant = variant;
        this.helpers = helpers;
        this.onChange = onChange;
        this.changed = changed;
    }

    @Override
    public final Object invoke(Object obj, Object flags) {
        int variant = this.variant;
        // The second argument is unboxed but not used; null there throws NullPointerException.
        Composer composer = (Composer) obj;
        ((Integer) flags).intValue();
        switch (variant) {
            case 0:
                ContentLauncher.ItemDrawOptions(this.helpers, this.onChange, composer, k_2.z(this.changed | 1));
                return Unit.INSTANCE;
            default:
                FeedControls.ItemDrawEditor(this.helpers, this.onChange, composer, k_2.z(this.changed | 1));
                return Unit.INSTANCE;
        }
    }
}
