/*
 * Captures the arguments of one action button call, including its content lambda, so the composer
 * can rerun it on recomposition. When invoked, it normalizes the stored change flags with bit 0
 * set and calls CommonUtils.actionButton with the stored values, the given composer and the
 * unchanged default mask.
 */
package app.ui.button;

import common.CommonUtils;

import androidx.compose.ui.graphics.Shape;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

import androidx.compose.runtime.internal.ComposableLambda;

import androidx.compose.foundation.layout.PaddingValues;

import runtime.ComposeHelpers;
import androidx.compose.runtime.Composer;

import o9.o_2;

import androidx.compose.ui.text.style.TextDecoration;

import androidx.compose.ui.Modifier;

public final class ButtonLambda implements Function2 {
    public final Function0 onClick;
    public final Modifier modifier;
    public final o_2 bottomSheet;
    public final ButtonSize buttonSize;
    public final Shape imageMetadataStore;
    public final PaddingValues paddingValues;
    public final boolean enabled;
    public final String text;
    public final TextDecoration iconSpec;
    /**
     * The button's inner composable, passed along as is and never invoked directly here.
     */
    public final ComposableLambda content;
    public final int changedFlags;
    public final int defaultFlags;

    public ButtonLambda(Function0 function0, Modifier modifier, o_2 bottomSheet, ButtonSize buttonSize, Shape imageMetadataStore, PaddingValues paddingValues, boolean z, String str, TextDecoration iconSpec, ComposableLambda composableLambda, int i, int i2) {
        this.onClick = function0;
        this.modifier = modifier;
        this.bottomSheet = bottomSheet;
        this.buttonSize = buttonSize;
        this.imageMetadataStore = imageMetadataStore;
        this.paddingValues = paddingValues;
        this.enabled = z;
        this.text = str;
        this.iconSpec = iconSpec;
        this.content = composableLambda;
        this.changedFlags = i;
        this.defaultFlags = i2;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        ((Integer) obj2).getClass();
        // OR-ing in 1 sets the lowest bit of the captured word before it is normalized for the
        // rerun.
        int b = ComposeHelpers.updateChangedFlags(this.changedFlags | 1);
        CommonUtils.actionButton(this.onClick, this.modifier, this.bottomSheet, this.buttonSize, this.imageMetadataStore, this.paddingValues, this.enabled, this.text, this.iconSpec, this.content, composer, b, this.defaultFlags);
        return Unit.INSTANCE;
    }
}
