/*
 * Runs one of two composable bodies chosen by kind, with four untyped slots whose meaning depends
 * on the constructor used. Kind 0 emits a centered box padded by the given padding values. Inside
 * it, BottomSheet.show renders the content with medium weight, the button size's font size, the
 * theme text style, a letter spacing, the given decoration and a color read from State. Kind 1
 * wraps the content in a ContentWrapperLambda and hands it, with the theme key, color scheme,
 * typography scheme and typography holder, to ThemeProvider.provideTheme.
 */
package app.ui.button;

import theme.ColorScheme;

import com.google.android.gms.internal.measurement.n2_2;
import com.google.android.gms.internal.play_billing.s0_2;

import components.ContentWrapperLambda;

import app.adapters.ColorValue;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

import androidx.compose.runtime.internal.ComposableLambda;
import lambda.ComposableLambdas;

import layout.BoxLayout;
import layout.PaddingModifiers;
import androidx.compose.foundation.layout.PaddingValues;

import androidx.compose.ui.layout.MeasurePolicy;

import modifier.ModifierApplier;

import node.ComposeWrapper;
import node.NodeFactory;
import node.NodeSetters;

import provider.ThemeProvider;

import androidx.compose.runtime.State;
import runtime.ComposeHelpers;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.CompositionLocalMap;

import sheet.BottomSheet;

import androidx.compose.ui.text.style.TextDecoration;

import androidx.compose.ui.text.font.FontWeight;

import theme.LocalKeys;
import theme.ThemeKey;
import theme.TypographyHolder;
import theme.TypographyKeys;
import theme.TypographyProvider;
import theme.TypographyScheme;

import androidx.compose.ui.Alignment;
import androidx.compose.ui.Modifier;
import ui.ModifierCompanion;

public final class PriceLabelLambda implements Function2 {
    /** 0 draws the padded button label, 1 wraps the content in the app theme. */
    public final int kind;
    /**
     * Each slot is cast back to the type its constructor stored, so a slot filled with a different
     * type fails with ClassCastException at invoke.
     */
    public final Object first;
    public final Object second;
    public final Object third;
    public final Object fourth;
    public final ComposableLambda content;

    /**
     * Theme form: the slots hold key, color scheme, typography scheme and holder in that order.
     */
    public PriceLabelLambda(ThemeKey themeKey, ColorScheme colorScheme, TypographyScheme typographyScheme, TypographyHolder typographyHolder, ComposableLambda composableLambda) {
        this.kind = 1;
        this.first = themeKey;
        this.second = colorScheme;
        this.third = typographyScheme;
        this.fourth = typographyHolder;
        this.content = composableLambda;
    }

    /**
     * Label form: the fourth slot is the content color State, not a typography holder.
     */
    public PriceLabelLambda(PaddingValues paddingValues, ButtonSize buttonSize, TextDecoration iconSpec, ComposableLambda composableLambda, State animatedFloatState) {
        this.kind = 0;
        this.first = paddingValues;
        this.second = buttonSize;
        this.third = iconSpec;
        this.content = composableLambda;
        this.fourth = animatedFloatState;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        Composer skipComposer;
        switch (this.kind) {
            case 0:
                // The low two bits equal to 2 mean no input is known to have changed; only then,
                // and only if the composer allows it, the body is skipped.
                if ((((Number) obj2).intValue() & 3) == 2 && (skipComposer = (Composer) composer).getSkipping()) {
                    skipComposer.skipToGroupEnd();
                } else {
                    Modifier paddedModifier = PaddingModifiers.padding(ModifierCompanion.INSTANCE, (PaddingValues) this.first);
                    MeasurePolicy boxScopeD = BoxLayout.boxMeasurePolicy(Alignment.Companion.getCenter(), false);
                    Composer composerImpl = (Composer) composer;
                    int iHashCode = composerImpl.getCompoundKeyHash();
                    CompositionLocalMap compositionContextX = composerImpl.getCurrentCompositionLocalMap();
                    Modifier modifierApply = ModifierApplier.apply(paddedModifier, composer);
                    ComposeWrapper.companion.getClass();
                    NodeFactory nodeFactory = NodeSetters.constructor;
                    // Opens the box node that endNode closes after the label is emitted; on
                    // recomposition the existing node is reused.
                    composerImpl.startReusableNode();
                    if (composerImpl.getInserting()) {
                        composerImpl.createNode(nodeFactory);
                    } else {
                        composerImpl.useNode();
                    }
                    ComposeHelpers.setUpdate(boxScopeD, NodeSetters.setMeasurePolicy, composer);
                    ComposeHelpers.setUpdate(compositionContextX, NodeSetters.setDensity, composer);
                    ComposeHelpers.setCompositeKeyHash(composer, iHashCode, NodeSetters.setHashCode);
                    ComposeHelpers.setFlag(composer, NodeSetters.setFlagValue);
                    ComposeHelpers.setUpdate(modifierApply, NodeSetters.setModifier, composer);
                    FontWeight defaultSheetColor = FontWeight.Companion.getMedium();
                    long fontSize = ((ButtonSize) this.second).fontSize(composer);
                    // A holder provided higher up wins; only when none is present is one built
                    // from the provider and the current theme key.
                    TypographyHolder typographyHolder = (TypographyHolder) composerImpl.consume(TypographyKeys.holderKey);
                    if (typographyHolder == null) {
                        TypographyProvider typographyProvider = (TypographyProvider) composerImpl.consume(TypographyKeys.providerKey);
                        ThemeKey themeKey = (ThemeKey) composerImpl.consume(LocalKeys.themeKey);
                        // With no theme key in scope, the key comes from s0_2.E instead.
                        typographyHolder = typographyProvider.provide(themeKey == null ? s0_2.E(composerImpl) : themeKey, composerImpl);
                    }
                    long letterSpacing = n2_2.Y(0.03d);
                    // Reading the State here records the read, so a color change recomposes this
                    // label.
                    long color = ColorValue.packed(((State) this.fourth).getValue());
                    BottomSheet.show(null, color, fontSize, null, defaultSheetColor, typographyHolder.textStyle, letterSpacing, (TextDecoration) this.third, null, 0L, this.content, composer, 1597440, 0, 777);
                    // Closes the node, after the label has been emitted as its child.
                    composerImpl.endNode();
                }
                break;
            default:
                if ((((Number) obj2).intValue() & 3) == 2 && (skipComposer = (Composer) composer).getSkipping()) {
                    skipComposer.skipToGroupEnd();
                } else {
                    // The content is wrapped before the theme is provided, so it composes inside
                    // the themed scope.
                    ComposableLambda themedContent = ComposableLambdas.create(-612739644, new ContentWrapperLambda(this.content, 4), composer);
                    ColorScheme colorScheme = (ColorScheme) this.second;
                    ThemeProvider.provideTheme((ThemeKey) this.first, colorScheme, (TypographyScheme) this.third, (TypographyHolder) this.fourth, themedContent, composer, 24576);
                }
                break;
        }
        return Unit.INSTANCE;
    }
}
