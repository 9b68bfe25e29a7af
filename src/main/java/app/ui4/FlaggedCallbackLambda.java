/*
 * Stores the arguments shared by ten composables from several screens: a modifier, a click
 * callback and an enabled flag. It replays one of them on the Composer passed to invoke. Two
 * constructors take the variant from the caller; three more fix it at 4, 5 or 6 and differ only in
 * parameter order. Every branch sends the changed flags with bit 0 set through k_2.z, then the
 * modifier, callback, composer and flag.
 */
package app.ui4;

import app.backanim.ContentLauncher;

import app.photopicker.DialogsKt;

import focushighlight.ExceptionHandler;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

import androidx.compose.ui.Modifier;

import app.photopicker.ui.PhotoPickerScreens;

import app.switches.Switch;

import toggles.ToggleComposables;

import z4.k_2;
import androidx.compose.runtime.Composer;

// The variant selects which composable invoke renders with the modifier, callback and flag.
public final class FlaggedCallbackLambda implements Function2 {
    /**
     * Values 0 to 8 select a named case; any other value, including a negative one, falls through
     * to DialogsKt.ToggleOptionRow.
     */
    public final int variant;
    public final Modifier modifier;
    public final Function0 onClick;
    public final boolean enabled;
    /**
     * Changed flags of the first call, resent with bit 0 set on every replay.
     */
    public final int changed;

    /**
     * Caller-chosen variant with the flag first; the constructor that takes the callback first
     * stores the same fields.
     */
    public FlaggedCallbackLambda(boolean enabled, Function0 onClick, Modifier modifier, int changed, int variant) {
        this.variant = variant;
        this.enabled = enabled;
        this.onClick = onClick;
        this.modifier = modifier;
        this.changed = changed;
    }

    @Override
    public final Object invoke(Object obj, Object flags) {
        int variant = this.variant;
        Composer composer = (Composer) obj;
        // Each branch only casts and null-checks this Integer; none reads its value.
        Integer num = (Integer) flags;
        switch (variant) {
            case 0:
                num.getClass();
                RefreshRotationIndicator.Indicator(k_2.z(this.changed | 1), this.modifier, this.onClick, composer, this.enabled);
                return Unit.INSTANCE;
            case 1:
                num.getClass();
                ExceptionHandler.HighlightToggle(k_2.z(this.changed | 1), this.modifier, this.onClick, composer, this.enabled);
                return Unit.INSTANCE;
            case 2:
                num.getClass();
                ExceptionHandler.HighlightButton(k_2.z(this.changed | 1), this.modifier, this.onClick, composer, this.enabled);
                return Unit.INSTANCE;
            case 3:
                num.getClass();
                // Variants 3 and 4 both call into ContentLauncher. Variant 3 can only be reached
                // through one of the two caller-chosen constructors.
                ContentLauncher.LaunchToggle(k_2.z(this.changed | 1), this.modifier, this.onClick, composer, this.enabled);
                return Unit.INSTANCE;
            case 4:
                num.getClass();
                ContentLauncher.LaunchButton(k_2.z(this.changed | 1), this.modifier, this.onClick, composer, this.enabled);
                return Unit.INSTANCE;
            case 5:
                num.getClass();
                ToggleComposables.ToggleRow(k_2.z(this.changed | 1), this.modifier, this.onClick, composer, this.enabled);
                return Unit.INSTANCE;
            // Fixed by the (Modifier, Function0, boolean, int) constructor. This branch unboxes
            // with intValue rather than getClass, which behaves the same on null.
            case 6:
                num.intValue();
                Switch.SwitchRow(k_2.z(this.changed | 1), this.modifier, this.onClick, composer, this.enabled);
                return Unit.INSTANCE;
            case 7:
                num.getClass();
                PhotoPickerScreens.PickerToggle(k_2.z(this.changed | 1), this.modifier, this.onClick, composer, this.enabled);
                return Unit.INSTANCE;
            case 8:
                num.getClass();
                PhotoPickerScreens.PickerButton(k_2.z(this.changed | 1), this.modifier, this.onClick, composer, this.enabled);
                return Unit.INSTANCE;
            default:
                num.getClass();
                DialogsKt.ToggleOptionRow(k_2.z(this.changed | 1), this.modifier, this.onClick, composer, this.enabled);
                return Unit.INSTANCE;
        }
    }

    public FlaggedCallbackLambda(Function0 onClick, boolean enabled, Modifier modifier, int changed, int variant) {
        this.variant = variant;
        this.onClick = onClick;
        this.enabled = enabled;
        this.modifier = modifier;
        this.changed = changed;
    }

    /**
     * Always variant 6, so invoke renders Switch.SwitchRow.
     */
    public FlaggedCallbackLambda(Modifier modifier, Function0 onClick, boolean enabled, int changed) {
        this.variant = 6;
        this.modifier = modifier;
        this.onClick = onClick;
        this.enabled = enabled;
        this.changed = changed;
    }

    /**
     * Always variant 5, so invoke renders ToggleComposables.ToggleRow.
     */
    public FlaggedCallbackLambda(Function0 onClick, Modifier modifier, boolean enabled, int changed) {
        this.variant = 5;
        this.onClick = onClick;
        this.modifier = modifier;
        this.enabled = enabled;
        this.changed = changed;
    }

    /**
     * Always variant 4 (LaunchButton). It differs from the caller-chosen (boolean, Function0,
     * Modifier, int, int) constructor in parameter order and count.
     */
    public FlaggedCallbackLambda(boolean enabled, Modifier modifier, Function0 onClick, int changed) {
        this.variant = 4;
        this.enabled = enabled;
        this.modifier = modifier;
        this.onClick = onClick;
        this.changed = changed;
    }
}
