/*
 * Restart block for two chat section composables. Variant 0 replays
 * ChatUiHelpersKt.TitledChatSection with a String title and summary. Variant 1 replays
 * ChatUiHelpersKt.ChatSectionCard with a composable title and a Function2 summary. Both
 * constructors fill the same fields, and invoke passes them back in the order each target expects,
 * together with both stored masks.
 */
package preference.widget;

import app.chat5.ChatUiHelpersKt;

import androidx.compose.runtime.internal.ComposableLambda;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

import androidx.compose.ui.Modifier;

import runtime.ComposeHelpers;
import androidx.compose.runtime.Composer;

public final class PreferenceWidgetContent implements Function2 {

    public final int variant;
    /**
     * A String in variant 0 and the ComposableLambda title in variant 1.
     */
    public final Object title;
    public final Modifier modifier;
    /**
     * A String in variant 0 and a Function2 slot in variant 1. The variant 1 constructor stores
     * its third argument in icon and its fourth here, and invoke passes them back in that order.
     */
    public final Object summary;
    public final Function2 icon;
    public final boolean enabled;
    public final boolean readOnly;
    public final Function1 onValueChange;
    public final int changedFlags;
    /**
     * Passed back unchanged, unlike changedFlags, which gets its low bit set.
     */
    public final int defaultMask;

    public PreferenceWidgetContent(
            final String title,
            final Modifier modifier,
            final String summary,
            final Function2 icon,
            final boolean enabled,
            final boolean readOnly,
            final Function1 onValueChange,
            final int changeBits,
            final int defaultBits
    ) {
        this.variant = 0;
        this.title = title;
        this.modifier = modifier;
        this.summary = summary;
        this.icon = icon;
        this.enabled = enabled;
        this.readOnly = readOnly;
        this.onValueChange = onValueChange;
        this.changedFlags = changeBits;
        this.defaultMask = defaultBits;
    }

    public PreferenceWidgetContent(ComposableLambda composableLambda, Modifier modifier, Function2 function2, Function2 function22, boolean z, boolean z2, Function1 function1, int i, int i2) {
        this.variant = 1;
        this.title = composableLambda;
        this.modifier = modifier;
        this.icon = function2;
        this.summary = function22;
        this.enabled = z;
        this.readOnly = z2;
        this.onValueChange = function1;
        this.changedFlags = i;
        this.defaultMask = i2;
    }


    // Restarts the wrapped composable with the captured arguments
    @Override
    public final Object invoke(Object o, Object flags) {
        Composer composer = (Composer) o;
        ((Integer) flags).intValue();

        // Computed once for both targets: the stored mask with the low bit ORed in, then converted
        // by ComposeHelpers.updateChangedFlags.
        int adjustedChanged = ComposeHelpers.updateChangedFlags(this.changedFlags | 1);

        switch (this.variant) {
            case 0:
                ChatUiHelpersKt.TitledChatSection(
                        (String) this.title,
                        this.modifier,
                        (String) this.summary,
                        this.icon,
                        this.enabled,
                        this.readOnly,
                        this.onValueChange,
                        composer,
                        adjustedChanged,
                        this.defaultMask
                );
                break;
            // Any variant other than 0 replays ChatSectionCard; only the second constructor sets
            // such a value, namely 1.
            default:
                ChatUiHelpersKt.ChatSectionCard(
                        (ComposableLambda) this.title,
                        this.modifier,
                        this.icon,
                        (Function2) this.summary,
                        this.enabled,
                        this.readOnly,
                        this.onValueChange,
                        composer,
                        adjustedChanged,
                        this.defaultMask
                );
                break;
        }

        return Unit.INSTANCE;
    }
}
