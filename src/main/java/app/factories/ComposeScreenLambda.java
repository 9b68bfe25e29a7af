/*
 * Draws one of three related pieces of UI, chosen by the variant given at construction, all tied
 * to the same Function1 callback. Variant 1 opens a dialog whose first slot is a nested variant-0
 * lambda and whose body is the shared loadingDialogContent. Variant 0 draws a close button. Any
 * other variant emits a padded header with two marks, a gradient title and an end-aligned button.
 * Both click handlers are remembered CallbackLambda wrappers around $content, so a new handler is
 * made only when $content changes.
 */
package app.factories;

import app.lambdas2.ChipLayout;

import button.ButtonSize;
import button.ButtonTokens;

import buttons.ButtonOwner;

import callbacks.CallbackLambda;

import close.CloseButton;

import com.google.android.gms.internal.measurement.G1_2;
import com.google.android.gms.internal.measurement.N1_2;
import com.google.android.gms.internal.measurement.n2_2;

import composition.ComposeHelpers;
import composition.Composables;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.CompositionLocalMap;

import dialogs.DialogComposables;

import app.adapters.ColorStops;
import app.adapters.ColorValue;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

import label.LabelStyle;

import lambdas.ComposableLambdas;

import layout.AlignmentModifier;
import layout.ArrangementSpec;
import app.layout.BoxLayoutFactory;
import app.layout.ColumnDefaults;
import layout.ColumnLayoutFactory;
import layout.ColumnMeasurer;
import app.layout.LayoutMeasurer;
import app.layout.PaddingModifiers;
import app.layout.SizeModifiers;
import layout.WeightSpacer;

import node.ComposeMaterial;
import node.NodeFactory;
import node.NodeSetter;
import node.NodeSetters;
import node.NodeUpdate;

import text.TextStyleHolder;

import theme.ModifierApplier;

import tokens.TypographyTokens;

import ui.alignment.Alignment;
import ui.AlignmentValue;
import androidx.compose.ui.Modifier;
import ui.ModifierCompanion;

public final class ComposeScreenLambda implements Function2 {
    /**
     * Selects the branch in invoke; 0 and 1 are named cases, and every other value falls through
     * to the header layout.
     */
    public final int variant;
    /**
     * Callback shared by every variant. It is captured by the CallbackLambda handlers and passed
     * to nested lambdas, and its identity decides whether a remembered handler is reused.
     */
    public final Function1 $content;

    public ComposeScreenLambda(Function1 function1, int i) {
        this.variant = i;
        this.$content = function1;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        switch (this.variant) {
            case 0: {
                Composer composer = (Composer) obj;
                Composer composerImpl;
                // Skip check: when the low two bits of the changed mask equal 2 (mask 6, since 6 &
                // 3 = 2) and the composer allows skipping, the body is skipped and the earlier
                // output is kept; masks such as 1 or 3 redraw.
                if ((((Number) obj2).intValue() & 3) == 2 && (composerImpl = (Composer) composer).getSkipping()) {
                    composerImpl.skipToGroupEnd();
                } else {
                    CloseButton closeButton = CloseButton.INSTANCE;
                    Composer composerImpl2 = (Composer) composer;
                    // A replace group wraps the remember step and is closed by end(false) once the
                    // handler is read, so the remembered slot keeps a fixed position.
                    composerImpl2.startReplaceGroup(5004770);
                    Function1 function1 = this.$content;
                    boolean changed = composerImpl2.changed(function1);
                    Object rememberedValue = composerImpl2.rememberedValue();
                    // The handler is rebuilt when $content differs from the stored value or when
                    // the slot is still empty on first composition; otherwise the stored
                    // CallbackLambda is reused, so the button sees the same lambda.
                    if (changed || rememberedValue == Composables.EMPTY) {
                        rememberedValue = new CallbackLambda(function1, 10);
                        composerImpl2.updateRememberedValue(rememberedValue);
                    }
                    Function0 function0 = (Function0) rememberedValue;
                    composerImpl2.endReplaceGroup();
                    // Only the click handler is supplied here; the two leading arguments are null.
                    closeButton.render(null, null, function0, composerImpl2, 0, 3);
                }
                return Unit.INSTANCE;
            }
            case 1: {
                Composer composer = (Composer) obj;
                Composer composerImpl;
                if ((((Number) obj2).intValue() & 3) == 2 && (composerImpl = (Composer) composer).getSkipping()) {
                    composerImpl.skipToGroupEnd();
                } else {
                    long dialogColor = ColorValue.DEFAULT_COLOR;
                    // The nested variant-0 lambda is wrapped under a fixed key so the composer
                    // keeps its identity across recompositions. A new ComposeScreenLambda is
                    // allocated on each run, but it shares the same $content.
                    DialogComposables.dialog(ComposableLambdas.composableLambda(673715574, new ComposeScreenLambda(this.$content, 0), composer), null, StateComposables.loadingDialogContent, null, null, dialogColor, 0L, 0L, false,
                            false, null, composer, 196998, 0, 4058);
                }
                return Unit.INSTANCE;
            }
            default: {
                Composer composer = (Composer) obj;
                Composer composerImpl;
                if ((((Number) obj2).intValue() & 3) == 2 && (composerImpl = (Composer) composer).getSkipping()) {
                    composerImpl.skipToGroupEnd();
                } else {
                    ModifierCompanion companion = ModifierCompanion.INSTANCE;
                    // Outer node: padding of 2 and 16 on the bare modifier, with children spaced
                    // by 8 and centered vertically.
                    Modifier paddedModifier = PaddingModifiers.padding(2, 16, companion);
                    ArrangementSpec spacing = ColumnDefaults.spacedBy(8);
                    AlignmentValue centerVertically = Alignment.CENTER_VERTICALLY;
                    LayoutMeasurer rowMeasurer = BoxLayoutFactory.create(spacing, centerVertically, composer, 6);
                    Composer composerImpl2 = (Composer) composer;
                    // Each node reads the compound key hash and the current locals before it is
                    // started, so the recorded values belong to the position where the node is
                    // emitted.
                    int hashCode = composerImpl2.getCompoundKeyHash();
                    CompositionLocalMap locals = composerImpl2.getCurrentCompositionLocalMap();
                    Modifier rowModifier = ModifierApplier.materialize(paddedModifier, composer);
                    ComposeMaterial.COMPANION.getClass();
                    NodeFactory factory = NodeSetters.CONSTRUCTOR;
                    // This emit pattern is used three times. Start a node; create it through the
                    // factory on first insertion, or reuse the existing node on recomposition.
                    // Then set the measure policy, locals and key hash, run the attach update, and
                    // finally set the modifier. Each startNode must be matched by an end(true),
                    // and these close in reverse order: inner row, column, outer node.
                    composerImpl2.startNode();
                    if (composerImpl2.getInserting()) {
                        composerImpl2.createNode(factory);
                    } else {
                        composerImpl2.useNode();
                    }
                    NodeSetter setMeasurePolicy = NodeSetters.SET_MEASURE_POLICY;
                    ComposeHelpers.setValue(rowMeasurer, setMeasurePolicy, composer);
                    NodeSetter setLocals = NodeSetters.SET_LOCALS;
                    ComposeHelpers.setValue(locals, setLocals, composer);
                    Integer keyHash = hashCode;
                    NodeSetter setKeyHash = NodeSetters.SET_KEY_HASH;
                    ComposeHelpers.setKeyHash(composer, keyHash, setKeyHash);
                    NodeUpdate onAttach = NodeSetters.ON_ATTACH;
                    ComposeHelpers.runUpdate(composer, onAttach);
                    NodeSetter setModifier = NodeSetters.SET_MODIFIER;
                    ComposeHelpers.setValue(rowModifier, setModifier, composer);
                    WeightSpacer weightScope = WeightSpacer.INSTANCE;
                    // Second-level node: a column with the default arrangement, START alignment
                    // and an unmodified modifier, holding the mark row and the title.
                    ColumnMeasurer columnMeasurer = ColumnLayoutFactory.create(ColumnDefaults.COLUMN_ARRANGEMENT, Alignment.START, composer, 0);
                    int hashCode2 = composerImpl2.getCompoundKeyHash();
                    CompositionLocalMap locals2 = composerImpl2.getCurrentCompositionLocalMap();
                    Modifier columnModifier = ModifierApplier.materialize(companion, composer);
                    composerImpl2.startNode();
                    if (composerImpl2.getInserting()) {
                        composerImpl2.createNode(factory);
                    } else {
                        composerImpl2.useNode();
                    }
                    ComposeHelpers.setValue(columnMeasurer, setMeasurePolicy, composer);
                    ComposeHelpers.setValue(locals2, setLocals, composer);
                    ComposeHelpers.setKeyHash(composer, hashCode2, setKeyHash);
                    ComposeHelpers.runUpdate(composer, onAttach);
                    ComposeHelpers.setValue(columnModifier, setModifier, composer);
                    // Third-level node that places the two marks side by side, centered
                    // vertically.
                    LayoutMeasurer innerRowMeasurer = BoxLayoutFactory.create(ColumnDefaults.ROW_ARRANGEMENT, centerVertically, composer, 0);
                    int hashCode3 = composerImpl2.getCompoundKeyHash();
                    CompositionLocalMap locals3 = composerImpl2.getCurrentCompositionLocalMap();
                    Modifier innerRowModifier = ModifierApplier.materialize(companion, composer);
                    composerImpl2.startNode();
                    if (composerImpl2.getInserting()) {
                        composerImpl2.createNode(factory);
                    } else {
                        composerImpl2.useNode();
                    }
                    ComposeHelpers.setValue(innerRowMeasurer, setMeasurePolicy, composer);
                    ComposeHelpers.setValue(locals3, setLocals, composer);
                    ComposeHelpers.setKeyHash(composer, hashCode3, setKeyHash);
                    ComposeHelpers.runUpdate(composer, onAttach);
                    ComposeHelpers.setValue(innerRowModifier, setModifier, composer);
                    LabelStyle labelStyle = TypographyTokens.PRIMARY_MARK;
                    long j = ModifierApplier.colors(composer).textColor;
                    // The first mark is sized 20 in the primary mark style and the text color. The
                    // second is sized 18 in the secondary style and is also centered by an
                    // AlignmentModifier. Both use the same literal label.
                    N1_2.J(labelStyle, "Super Grok", SizeModifiers.size(companion, 20), j, false, composer, 432, 16);
                    n2_2.v(composer, 0);
                    LabelStyle labelStyle2 = TypographyTokens.SECONDARY_MARK;
                    long j2 = ModifierApplier.colors(composer).textColor;
                    Modifier markModifier = SizeModifiers.size(companion, 18);
                    AlignmentValue center = Alignment.CENTER;
                    N1_2.J(labelStyle2, "Super Grok", markModifier.then(new AlignmentModifier(center)), j2, false, composer, 48, 16);
                    // Closes the mark row; the next end(true) closes the column after the title is
                    // drawn.
                    composerImpl2.endNode();
                    n2_2.y(composer, 0);
                    String b0 = G1_2.b0(composer, 2131821862);
                    androidx.compose.ui.text.TextStyle titleStyle = ModifierApplier.typography(composer).titleStyle;
                    // Two-stop gradient for the title, from the full text color to the same color
                    // at 0.6 alpha; an opaque color keeps its RGB and fades to 60% at the second
                    // stop.
                    ColorValue[] colors = new ColorValue[2];
                    long j3 = ModifierApplier.colors(composer).textColor;
                    colors[0] = new ColorValue(j3);
                    long fadedColor = ColorValue.withAlpha(ModifierApplier.colors(composer).textColor, 0.6f);
                    colors[1] = new ColorValue(fadedColor);
                    List list = N1_2.z0(colors);
                    // The title style is a copy of the theme's titleStyle with only its brush
                    // replaced by the gradient stops.
                    ChipLayout.text(b0, null, 0L, null, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null,
                            TextStyleHolder.copy(titleStyle, new ColorStops(list, null, 0L, 9187343241974906880L, 0), null, null, 0,
                                    33554430), composer, 0, 0, 131070);
                    composerImpl2.endNode();
                    // Weight 1 with fill true takes all the space left in the outer node and
                    // pushes the button to the far end.
                    PaddingModifiers.spacer(weightScope.weight(companion, 1.0f, true), composer);
                    AlignmentValue end = Alignment.END;
                    AlignmentModifier alignmentModifier = new AlignmentModifier(end);
                    String buttonLabel = G1_2.b0(composer, 2131821880);
                    ButtonSize buttonSize = new ButtonSize();
                    ButtonTokens buttonTokens = ButtonTokens.DEFAULT;
                    // Same remember pattern as the close button, but the CallbackLambda is built
                    // with 15 instead of 10.
                    composerImpl2.startReplaceGroup(5004770);
                    Function1 function1 = this.$content;
                    boolean changed = composerImpl2.changed(function1);
                    Object rememberedValue = composerImpl2.rememberedValue();
                    if (changed || rememberedValue == Composables.EMPTY) {
                        rememberedValue = new CallbackLambda(function1, 15);
                        composerImpl2.updateRememberedValue(rememberedValue);
                    }
                    Function0 function0 = (Function0) rememberedValue;
                    composerImpl2.endReplaceGroup();
                    ButtonOwner.render(alignmentModifier, buttonLabel, buttonTokens, buttonSize, null, null, null, null, false, null, function0, composer, 384, 0, 1008);
                    // Closes the outer node, the first one opened in this branch.
                    composerImpl2.endNode();
                }
                return Unit.INSTANCE;
            }
        }
    }
}
