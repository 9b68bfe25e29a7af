/*
 * Replays an image-generation composable with the saved ImageGenScreenState and change callback.
 * Variant 0 calls ContentLauncher.ImageGenPanel and any other value calls
 * ContentLauncher.ImageGenOptions. The caller chooses the variant at construction, and both
 * branches pass the changed flags with bit 0 set through k_2.z.
 */
package app.ui4;

import app.backanim.ContentLauncher;

import imagegen.ui.ImageGenScreenState;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

import z4.k_2;
import androidx.compose.runtime.Composer;

public final class ComposeSwitchLambda implements Function2 {
    public final int variant;
    public final ImageGenScreenState state;
    public final Function1 onChange;
    public final int changed;

    /**
     * Arguments are stored as given; the same state and callback go to whichever composable the
     * variant picks.
     */
    public ComposeSwitchLambda(ImageGenScreenState state, Function1 onChange, int changed, int variant) {
        this.variant = variant;
        this.state = state;
        this.onChange = onChange;
        this.changed = changed;
    }

    @Override
    public final Object invoke(Object obj, Object flags) {
        int variant = this.variant;
        Composer composer = (Composer) obj;
        ((Integer) flags).intValue();
        switch (variant) {
            case 0:
                ContentLauncher.ImageGenPanel(this.state, this.onChange, composer, k_2.z(this.changed | 1));
                return Unit.INSTANCE;
            default:
                ContentLauncher.ImageGenOptions(this.state, this.onChange, composer, k_2.z(this.changed | 1));
                return Unit.INSTANCE;
        }
    }
}
