/*
 * Captures every argument of one labeled action button call, so the composer can rerun that call
 * when its scope recomposes. Its invoke ignores the incoming flags and calls
 * CommonUtils.labeledActionButton with the stored values and the given composer. Before the call
 * it rebuilds the two change-flag words through ComposeHelpers.updateChangedFlags.
 */
package app.ui.button;

import common.CommonUtils;

import androidx.compose.ui.graphics.Color;
import androidx.compose.ui.graphics.Shape;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

import label.LabelStyle;

import runtime.ComposeHelpers;
import androidx.compose.runtime.Composer;

import o9.o_2;

import androidx.compose.ui.text.style.TextDecoration;

import androidx.compose.ui.Modifier;

public final class ButtonComposableLambda implements Function2 {
    /**
     * First change-flag word of the captured call; bit 0 is set before it is passed on again.
     */
    public final int changedFlags;
    public final Modifier modifier;
    public final String title;
    public final o_2 bottomSheet;
    public final ButtonSize buttonSize;
    public final Shape imageMetadataStore;
    public final LabelStyle labelStyle;
    public final String label;
    public final TextDecoration iconSpec;
    public final boolean enabled;
    public final Color colorValue;
    public final Function0 onClick;
    /**
     * Second change-flag word, used when the call has too many parameters for one word.
     */
    public final int changedFlags1;
    /**
     * Passed through unchanged, so the rerun uses the same parameter defaults as the first call.
     */
    public final int defaultFlags;

    public ButtonComposableLambda(Modifier modifier, String str, o_2 bottomSheet, ButtonSize buttonSize, Shape imageMetadataStore, LabelStyle labelStyle, String str2, TextDecoration iconSpec, boolean z, Color colorValue, Function0 function0, int i, int i2, int i3) {
        this.modifier = modifier;
        this.title = str;
        this.bottomSheet = bottomSheet;
        this.buttonSize = buttonSize;
        this.imageMetadataStore = imageMetadataStore;
        this.labelStyle = labelStyle;
        this.label = str2;
        this.iconSpec = iconSpec;
        this.enabled = z;
        this.colorValue = colorValue;
        this.onClick = function0;
        this.changedFlags = i;
        this.changedFlags1 = i2;
        this.defaultFlags = i3;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        ((Integer) obj2).getClass();
        int b = ComposeHelpers.updateChangedFlags(this.changedFlags | 1);
        // Unlike the first word, this one is normalized without forcing bit 0.
        int b2 = ComposeHelpers.updateChangedFlags(this.changedFlags1);
        CommonUtils.labeledActionButton(this.modifier, this.title, this.bottomSheet, this.buttonSize, this.imageMetadataStore, this.labelStyle, this.label, this.iconSpec, this.enabled, this.colorValue, this.onClick, composer, b, b2, this.defaultFlags);
        return Unit.INSTANCE;
    }
}
