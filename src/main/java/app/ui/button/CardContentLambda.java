/*
 * Builds a clickable card in two steps, chosen by kind. A non-zero kind provides an unspecified
 * minimum interactive size and, inside that provider, composes a copy of itself with kind 0. Kind
 * 0 reads the container and content colors from their State objects and calls CardLayout.render.
 * The card body is a PriceLabelLambda that lays out the padded label and the caller's content. So
 * control runs outer instance, inner instance, card, label, content.
 */
package app.ui.button;

import androidx.compose.foundation.BorderStroke;

import app.adapters.ColorValue;
import androidx.compose.ui.graphics.Shape;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

import androidx.compose.runtime.internal.ComposableLambda;
import lambda.ComposableLambdas;

import androidx.compose.foundation.layout.PaddingValues;

import material.CardLayout;
import material.InteractiveSizes;

import androidx.compose.runtime.State;
import runtime.ComposeHelpers;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ProvidedValue;

import androidx.compose.ui.text.style.TextDecoration;

import androidx.compose.ui.Modifier;

import units.SizeValue;

public final class CardContentLambda implements Function2 {
    /** 0 draws the card, any other value first provides an unspecified minimum size. */
    public final int kind;
    public final Function0 onClick;
    public final Modifier modifier;
    public final boolean enabled;
    public final Shape imageMetadataStore;
    public final BorderStroke border;
    /**
     * Held as State, not a color value, so the read happens during composition and color changes
     * recompose this block.
     */
    public final State containerColor;
    /**
     * Shared with the label lambda, which reads it again for the text color.
     */
    public final State contentColor;
    public final PaddingValues paddingValues;
    public final ButtonSize buttonSize;
    public final TextDecoration iconSpec;
    public final ComposableLambda content;

    public CardContentLambda(Function0 function0, Modifier modifier, boolean z, Shape imageMetadataStore, BorderStroke buttonBorder, State animatedFloatState, State animatedFloatState2, PaddingValues paddingValues, ButtonSize buttonSize, TextDecoration iconSpec, ComposableLambda composableLambda, int i) {
        this.kind = i;
        this.onClick = function0;
        this.modifier = modifier;
        this.enabled = z;
        this.imageMetadataStore = imageMetadataStore;
        this.border = buttonBorder;
        this.containerColor = animatedFloatState;
        this.contentColor = animatedFloatState2;
        this.paddingValues = paddingValues;
        this.buttonSize = buttonSize;
        this.iconSpec = iconSpec;
        this.content = composableLambda;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        Composer skipComposer;
        switch (this.kind) {
            case 0:
                // Skips only when the low two flag bits equal 2, meaning no parameter is known to
                // have changed, and the composer permits skipping.
                if ((((Number) obj2).intValue() & 3) == 2 && (skipComposer = (Composer) composer).getSkipping()) {
                    skipComposer.skipToGroupEnd();
                } else {
                    long j = ColorValue.packed(this.containerColor.getValue());
                    long j2 = ColorValue.packed(this.contentColor.getValue());
                    // The content color is passed as State, not as the packed value read above, so
                    // the label tracks it on its own.
                    ComposableLambda composableLambdaCreate = ComposableLambdas.create(-1717545910, new PriceLabelLambda(this.paddingValues, this.buttonSize, this.iconSpec, this.content, this.contentColor), composer);
                    CardLayout.render(this.onClick, this.modifier, this.enabled, this.imageMetadataStore, j, j2, 0.0f, 0.0f, this.border, null, composableLambdaCreate, composer, 0, 704);
                }
                break;
            default:
                if ((((Number) obj2).intValue() & 3) == 2 && (skipComposer = (Composer) composer).getSkipping()) {
                    skipComposer.skipToGroupEnd();
                } else {
                    // Everything composed inside this provider sees the NaN-sized minimum, which
                    // includes the card drawn by the kind-0 copy.
                    ProvidedValue providedValue = InteractiveSizes.localMinimumSize.provides(new SizeValue(Float.NaN));
                    ComposeHelpers.provide(providedValue,
                            ComposableLambdas.create(-1719426817, new CardContentLambda(this.onClick, this.modifier, this.enabled, this.imageMetadataStore, this.border, this.containerColor, this.contentColor, this.paddingValues, this.buttonSize, this.iconSpec, this.content, 0),
                            composer), composer, 56);
                }
                break;
        }
        return Unit.INSTANCE;
    }
}
