/*
 * Restart block that replays one of two composables with the enabled flag, content lambda and
 * changed mask captured at construction. ProvideEnabledContent registers it with branch 0 when its
 * restart group closes; any other branch number replays DialogContent.renderContent.
 */
package preference.widget;

import androidx.compose.runtime.internal.ComposableLambda;

import dialog.DialogContent;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

import runtime.ComposeHelpers;
import androidx.compose.runtime.Composer;

public final class ComposableDelegate implements Function2 {

    public final int variant;
    public final boolean enabled;
    public final ComposableLambda content;
    public final int changedFlags;

    public ComposableDelegate(
            boolean enabled,
            ComposableLambda content,
            int changeBits,
            int branchId
    ) {
        // The caller picks the target: 0 for ProvideEnabledContent, any other value for
        // DialogContent.renderContent.
        this.variant = branchId;
        this.enabled = enabled;
        this.content = content;
        this.changedFlags = changeBits;
    }


    // Restarts the wrapped composable with the captured arguments
    @Override
    public final Object invoke(Object comp, Object rawChanged) {
        int branch = this.variant;
        Composer composer = (Composer) comp;
        ((Integer) rawChanged).intValue();

        switch (branch) {
            case 0: {
                // Both branches add the low bit to the captured mask before passing it on, as the
                // other restart blocks do.
                int nextFlags = ComposeHelpers.updateChangedFlags(this.changedFlags | 1);
                PreferenceComposables.ProvideEnabledContent(this.enabled, this.content, composer, nextFlags);
                return Unit.INSTANCE;
            }
            default: {
                int nextFlags = ComposeHelpers.updateChangedFlags(this.changedFlags | 1);
                DialogContent.renderContent(this.enabled, this.content, composer, nextFlags);
                return Unit.INSTANCE;
            }
        }
    }
}
