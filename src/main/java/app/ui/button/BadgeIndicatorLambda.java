/*
 * Composes one horizontal row, centered vertically, holding an optional icon, a small gap and an
 * optional text chip. It emits the row's layout node directly: it opens a reusable node, creates
 * it on first composition or reuses it later, writes the measure policy, composition locals, key
 * hash and modifier, then emits the children and closes the node. Each optional child sits in its
 * own replace group. The icon's width and tint come from the stored button size and color, and the
 * tint falls back to the theme color when none is given.
 */
package app.ui.button;

import animation.SizeAnimations;

import com.google.android.gms.internal.measurement.N1_2;

import androidx.compose.ui.graphics.Color;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

import label.LabelStyle;

import androidx.compose.foundation.layout.Arrangement;
import layout.PaddingModifiers;
import layout.RowLayout;
import androidx.compose.ui.layout.MeasurePolicy;
import layout.SizeModifiers;

import app.lambdas2.ChipLayout;
import material.LocalColors;

import modifier.ModifierApplier;

import node.ComposeWrapper;
import node.NodeFactory;
import node.NodeSetters;

import runtime.ComposeHelpers;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.CompositionLocalMap;

import androidx.compose.ui.Alignment;
import androidx.compose.ui.Modifier;
import ui.ModifierCompanion;
import androidx.compose.ui.Alignment.Vertical;

import unit.TextUnits;

public final class BadgeIndicatorLambda implements Function2 {
    /**
     * With both flags true the row also gets a spacer between icon and text; with both false it
     * emits an empty row node.
     */
    public final boolean showIcon;
    public final boolean showText;
    public final ButtonSize buttonSize;
    public final LabelStyle icon;
    /**
     * Null means the color is read from LocalColors at composition time instead of being fixed
     * here.
     */
    public final Color tint;
    public final String text;

    public BadgeIndicatorLambda(boolean z, boolean z2, ButtonSize buttonSize, LabelStyle labelStyle, Color colorValue, String str) {
        this.showIcon = z;
        this.showText = z2;
        this.buttonSize = buttonSize;
        this.icon = labelStyle;
        this.tint = colorValue;
        this.text = str;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        Number number = (Number) obj2;
        // Skips only when the inputs are unchanged and the composer allows skipping.
        if ((number.intValue() & 3) != 2 || !((Composer) composer).getSkipping()) {
            Vertical verticalAlignment = Alignment.Companion.getCenterVertically();
            ModifierCompanion modifierCompanion = ModifierCompanion.INSTANCE;
            // Start arrangement packs the children to the leading edge, and the vertical alignment
            // centers icon and text on one line.
            MeasurePolicy rowMeasurePolicy = RowLayout.rowMeasurePolicy(Arrangement.INSTANCE.getStart(), verticalAlignment, composer, 48);
            Composer composerImpl = (Composer) composer;
            int hashCode = composerImpl.getCompoundKeyHash();
            CompositionLocalMap locals = composerImpl.getCurrentCompositionLocalMap();
            Modifier modifierApply = ModifierApplier.apply(modifierCompanion, composer);
            ComposeWrapper.companion.getClass();
            NodeFactory nodeFactory = NodeSetters.constructor;
            // This pairs with endNode at the end of the method; leaving either out unbalances the
            // composer's node stack.
            composerImpl.startReusableNode();
            // While inserting, a fresh node is built from the factory; on recomposition the node
            // already in the slot table is reused and only its changed properties are written
            // below.
            if (composerImpl.getInserting()) {
                composerImpl.createNode(nodeFactory);
            } else {
                composerImpl.useNode();
            }
            ComposeHelpers.setUpdate(rowMeasurePolicy, NodeSetters.setMeasurePolicy, composer);
            ComposeHelpers.setUpdate(locals, NodeSetters.setDensity, composer);
            ComposeHelpers.setCompositeKeyHash(composer, hashCode, NodeSetters.setHashCode);
            ComposeHelpers.setFlag(composer, NodeSetters.setFlagValue);
            ComposeHelpers.setUpdate(modifierApply, NodeSetters.setModifier, composer);
            // Wrapping each conditional block in a replace group keeps later slots aligned when
            // showIcon or showText flips between compositions.
            composerImpl.startReplaceGroup(-1931462494);
            boolean z = this.showIcon;
            boolean z2 = this.showText;
            if (z) {
                composerImpl.startReplaceGroup(-1931461442);
                ButtonSize buttonSize = this.buttonSize;
                // Next to text the icon is sized from the font size, otherwise from the button size.
                float iconWidth = z2 ? TextUnits.valueOf(buttonSize.fontSize(composer)) * 1.2f : buttonSize.iconSize;
                composerImpl.endReplaceGroup();
                Modifier modifierWidthOf = SizeModifiers.widthOf(modifierCompanion, iconWidth);
                // animateContentSize makes the width change animate when showText toggles, since
                // the two cases use different widths.
                Modifier modifierB = SizeAnimations.animateContentSize(z2 ? PaddingModifiers.offset(modifierWidthOf, -3, 0.0f, 2) : modifierWidthOf, null, 3);
                composerImpl.startReplaceGroup(-1931446314);
                Color colorValue = this.tint;
                long j2;
                // The theme lookup gets its own group because it consumes a composition local only
                // on this branch.
                if (colorValue == null) {
                    composerImpl.startReplaceGroup(-1935568138);
                    j2 = app.adapters.ColorValue.packed(composerImpl.consume(LocalColors.key));
                    composerImpl.endReplaceGroup();
                } else {
                    j2 = app.adapters.ColorValue.packed(colorValue);
                }
                composerImpl.endReplaceGroup();
                N1_2.J(this.icon, null, modifierB, j2, false, composer, 48, 16);
            }
            composerImpl.endReplaceGroup();
            composerImpl.startReplaceGroup(-1931441687);
            // The 3-unit spacer is only needed to separate two visible children.
            if (z && z2) {
                PaddingModifiers.spacer(SizeModifiers.fillTo(modifierCompanion, 3), composer);
            }
            composerImpl.endReplaceGroup();
            composerImpl.startReplaceGroup(-1931438211);
            if (z2) {
                // Most chip parameters are left at defaults; only the text is supplied here.
                ChipLayout.chip(this.text, null, 0L, null, 0L, null, null, null, 0L, null, null, 0L, 2, false, 1, 0, null, null, composer, 0, 24960, 241662);
            }
            composerImpl.endReplaceGroup();
            composerImpl.endNode();
        } else {
            ((Composer) composer).skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }
}
