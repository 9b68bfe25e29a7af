/*
 * Compose UI for the response customization settings. CustomizeContent lays out a vertically
 * scrolling column with an enabled switch, a flow of preset entries and an instruction field. It
 * reads values from a CustomizeState2 and sends each user action to a SectionContent method
 * through remembered function references. PresetDialog shows content in a modal sheet driven by a
 * ResultCallback's state and event stream. Every composable here uses one pattern: merge the
 * caller's change flags with its own comparisons, skip the body when all inputs report unchanged
 * and skipping is allowed, otherwise emit, then register a restart lambda that replays the call.
 */
package app.grok.customize;

import androidx.glance.appwidget.protobuf.l0_2;

import com.google.android.gms.internal.measurement.N1_2;
import com.google.android.gms.internal.measurement.n2_2;

import java.util.List;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.reflect.KFunction;

import layout.SizeModifiers;
import app.lambdas2.ChipLayout;
import material.SheetComponents;
import runtime.ComposeHelpers;
import runtime.Composables;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ScopeUpdateScope;

public abstract class CustomizeScreens {
    /**
     * Four entries with ids "1" to "4" are paired with the Custom, Concise, Formal and Socratic
     * styles. Only the Custom entry gets true as its third argument.
     */
    public static final List presets = N1_2.z0(new PresetSelection[]{new PresetSelection(new GrokCustomizationPresetId("1"), CustomStyle.INSTANCE, true), new PresetSelection(new GrokCustomizationPresetId("2"), ConcisePresetType.INSTANCE, false), new PresetSelection(new GrokCustomizationPresetId("3"), FormalStyle.INSTANCE, false), new PresetSelection(new GrokCustomizationPresetId("4"), SocraticStyle.INSTANCE, false)});

    public static final void ActionButton(final int i, final androidx.compose.ui.Modifier modifier, final Function0 function0, Composer composer) {
        androidx.compose.ui.Modifier modifier2;
        Composer composerImpl = (Composer) composer;
        composerImpl.startRestartGroup(1497134298);
        int i2 = i;
        // Flag value 6 is function0's slot. When the caller left both bits at 0, the callback is
        // compared here, storing 4 when it changed and 2 when it did not.
        if ((i & 6) == 0) {
            i2 |= composerImpl.changedInstance(function0) ? 4 : 2;
        }
        // OR-ing in 48 fills the modifier's slot, so bit 16 is always set. The skip test (i3 & 19)
        // == 18 then passes only when function0's slot has value 2 set and the force bit 1 is
        // clear.
        int i3 = i2 | 48;
        if ((i3 & 19) == 18 && composerImpl.getSkipping()) {
            composerImpl.skipToGroupEnd();
            modifier2 = modifier;
        } else {
            ui.ModifierCompanion companion = ui.ModifierCompanion.INSTANCE;
            // The label, icon and transparent color are fixed values. The only input taken from
            // the call is function0, which is captured in the ActionLambda content remembered
            // under a fixed key.
            bars.ComposeHelpers.renderPlaceholder(CustomizeLambdas.actionLabel, layout.PaddingModifiers.paddingSymmetric(companion, 12, 0.0f, 2), CustomizeLambdas.actionIcon, null, lambdas.ComposableLambda2.remember(366808240, new ActionLambda(0, function0), composerImpl), graphics.ColorValues.transparent, 0L, 0L, true, false, null, composerImpl, 906191238, 0, 3272);
            modifier2 = companion;
        }
        // A non-null scope means this body can be asked to rerun on its own. ActionRestart then
        // calls ActionButton again with the saved callback, modifier and flags.
        ScopeUpdateScope scope = composerImpl.endRestartGroup();
        if (scope != null) {
            scope.updateScope(new scopes.ActionRestart(function0, modifier2, i, 1));
        }
    }

    public static final void CustomizeContent(CustomizeState2 customizeState2, SectionContent sectionContent, androidx.compose.ui.Modifier modifier, Composer composer, final int i) {
        int i2;
        Composer composerImpl4 = (Composer) composer;
        composerImpl4.startRestartGroup(-438173761);
        if ((i & 6) == 0) {
            i2 = i | (composerImpl4.changed(customizeState2) ? 4 : 2);
        } else {
            i2 = i;
        }
        if ((i & 48) == 0) {
            // For sectionContent, flag value 64 chooses changedInstance (identity) over changed
            // (equals). The outcome is stored as 32 for changed or 16 for unchanged.
            i2 |= ((i & 64) == 0 ? composerImpl4.changed(sectionContent) : composerImpl4.changedInstance(sectionContent)) ? 32 : 16;
        }
        if ((i & 384) == 0) {
            i2 |= composerImpl4.changed(modifier) ? 256 : 128;
        }
        // Mask 147 picks the force bit plus the "unchanged" bit of all three slots (2, 16, 128). A
        // result of 146 means all three are unchanged and no recomposition was forced.
        if ((i2 & 147) == 146 && composerImpl4.getSkipping()) {
            composerImpl4.skipToGroupEnd();
        } else {
            // Vertical scrolling is added on top of the caller's modifier. The scroll state is
            // remembered from initial position 0 and so persists across recompositions.
            androidx.compose.ui.Modifier scrollModifier = foundation.FoundationModifiers.verticalScroll(modifier, foundation.FoundationModifiers.rememberScrollState(0, composerImpl4, 0, 1), false, 14);
            androidx.compose.ui.layout.MeasurePolicy measurePolicy = layout.ColumnPolicies.columnPolicy(layout.ColumnDefaults.top, ui.Alignments.start, composerImpl4, 6);
            int hashCode = composerImpl4.getCompoundKeyHash();
            androidx.compose.runtime.CompositionLocalMap context = composerImpl4.getCurrentCompositionLocalMap();
            androidx.compose.ui.Modifier modifier2 = compose.UiHelpers.materialize(scrollModifier, composerImpl4);
            node.ComposeMaterial.INSTANCE.getClass();
            node.NodeFactory factory = node.NodeSetters.factory;
            composerImpl4.startNode();
            // On first composition the column's layout node is created from the factory. On later
            // passes the existing node is reused and only refreshed by the setters below.
            if (composerImpl4.getInserting()) {
                composerImpl4.createNode(factory);
            } else {
                composerImpl4.useNode();
            }
            ComposeHelpers.update(measurePolicy, node.NodeSetters.setMeasurePolicy, composerImpl4);
            ComposeHelpers.update(context, node.NodeSetters.setLocals, composerImpl4);
            ComposeHelpers.updateKeyHash(composerImpl4, hashCode, node.NodeSetters.setKeyHash);
            ComposeHelpers.runSetter(composerImpl4, node.NodeSetters.applyDeactivated);
            ComposeHelpers.update(modifier2, node.NodeSetters.setModifier, composerImpl4);
            ui.ModifierCompanion companion = ui.ModifierCompanion.INSTANCE;
            androidx.compose.ui.Modifier fullWidth = SizeModifiers.fillMaxWidth(companion, 1.0f);
            boolean z = customizeState2.isEnabled();
            composerImpl4.startReplaceGroup(5004770);
            // the handlers are recreated only when the section content instance changed
            boolean z2 = (i2 & 112) == 32 || ((i2 & 64) != 0 && composerImpl4.changedInstance(sectionContent));
            Object remembered = composerImpl4.rememberedValue();
            Object policy = Composables.EMPTY;
            // The EMPTY comparison is true on first composition, when the slot holds nothing yet,
            // so the reference is always built at least once.
            if (z2 || remembered == policy) {
                // This references sectionContent.onEnabledSwitchChanged, whose descriptor "(Z)V"
                // takes one boolean, so the switch row can pass its new state straight through.
                remembered = new app.functions.ReferenceActionHandler(1, sectionContent, SectionContent.class, "onEnabledSwitchChanged", "onEnabledSwitchChanged(Z)V", 0, 4);
                composerImpl4.updateRememberedValue(remembered);
            }
            KFunction kFunction = (KFunction) remembered;
            composerImpl4.endReplaceGroup();
            // The switch shows customizeState2.isEnabled() and reports changes through the bound
            // reference.
            settings.SwitchRows.switchRow(CustomizeLambdas.enabledTitle, fullWidth, null, CustomizeLambdas.enabledDescription, z, false, (Function1) kFunction, composerImpl4, 3126, 36);
            // The value 16 is reused for both section headers and for the instruction field's
            // horizontal padding.
            float f = 16;
            sections.ResultConverter.sectionHeader(CustomizeLambdas.presetsTitle, layout.PaddingModifiers.padding(companion, f), null, false, null, null, composerImpl4, 54, 60);
            composerImpl4.startReplaceGroup(5004770);
            // A value of 32 in slot 112 means the caller reported sectionContent as changed.
            // Otherwise the hint bit 64 together with a differing instance forces the rebuild.
            boolean z3 = (i2 & 112) == 32 || ((i2 & 64) != 0 && composerImpl4.changedInstance(sectionContent));
            Object remembered2 = composerImpl4.rememberedValue();
            if (z3 || remembered2 == policy) {
                // The descriptor shows onPresetClicked takes a single GrokCustomizationPresetId,
                // the type of id each preset entry carries.
                remembered2 = new app.functions.ReferenceActionHandler(1, sectionContent, SectionContent.class, "onPresetClicked", "onPresetClicked(Lai/x/grok/history/settings/customize/GrokCustomizationPresetId;)V", 0, 5);
                composerImpl4.updateRememberedValue(remembered2);
            }
            KFunction kFunction2 = (KFunction) remembered2;
            composerImpl4.endReplaceGroup();
            Function1 function1 = (Function1) kFunction2;
            // Flags of 0 make PresetList compare the preset list and the click handler itself. It
            // receives null as its modifier.
            PresetList(0, null, customizeState2.getPresets(), function1, composerImpl4);
            sections.ResultConverter.sectionHeader(CustomizeLambdas.instructionTitle, layout.PaddingModifiers.padding(companion, f), null, false, null, null, composerImpl4, 54, 60);
            composerImpl4.startReplaceGroup(5004770);
            boolean z4 = (i2 & 112) == 32 || ((i2 & 64) != 0 && composerImpl4.changedInstance(sectionContent));
            Object remembered3 = composerImpl4.rememberedValue();
            if (z4 || remembered3 == policy) {
                // onInstructionChanged takes one String, per the descriptor
                // "(Ljava/lang/String;)V".
                remembered3 = new app.functions.ReferenceActionHandler(1, sectionContent, SectionContent.class, "onInstructionChanged", "onInstructionChanged(Ljava/lang/String;)V", 0, 6);
                composerImpl4.updateRememberedValue(remembered3);
            }
            KFunction kFunction3 = (KFunction) remembered3;
            composerImpl4.endReplaceGroup();
            Function1 function12 = (Function1) kFunction3;
            androidx.compose.ui.Modifier v = layout.PaddingModifiers.paddingSymmetric(SizeModifiers.fillMaxWidth(companion, 1.0f), f, 0.0f, 2);
            // Flag 384 fills the modifier's slot (128 and 256), so InstructionField skips its own
            // modifier check and compares only the instruction and the handler.
            InstructionField(customizeState2.getInstruction(), function12, v, composerImpl4, 384);
            n2_2.r(composerImpl4, 0);
            composerImpl4.endNode();
        }
        ScopeUpdateScope scope = composerImpl4.endRestartGroup();
        if (scope != null) {
            // The restart lambda replays CustomizeContent with the same state, section content,
            // modifier and flags.
            scope.updateScope(new restart.RestartLambda(customizeState2, sectionContent, modifier, i, 10));
        }
    }

    /**
     * Passes the instruction's text, its editable flag and function1 on to a text input call, with
     * keyboard settings and a minimum height.
     */
    public static final void InstructionField(final Instruction instruction, final Function1 function1, final androidx.compose.ui.Modifier modifier, Composer composer, int i) {
        int i2;
        Composer composerImpl = (Composer) composer;
        composerImpl.startRestartGroup(-67830898);
        if ((i & 6) == 0) {
            i2 = i | (composerImpl.changed(instruction) ? 4 : 2);
        } else {
            i2 = i;
        }
        if ((i & 48) == 0) {
            i2 |= composerImpl.changedInstance(function1) ? 32 : 16;
        }
        if ((i & 384) == 0) {
            i2 |= composerImpl.changed(modifier) ? 256 : 128;
        }
        if ((i2 & 147) == 146 && composerImpl.getSkipping()) {
            composerImpl.skipToGroupEnd();
        } else {
            // The sizeIn default mask 13 (binary 1101) leaves minWidth, maxWidth and maxHeight at
            // their defaults, so the only constraint is a minimum height of 160. The term (i2 &
            // 112) forwards function1's change bits in the same slot position.
            l0_2.e(instruction.getText(), function1, SizeModifiers.sizeIn(modifier, 0.0f, 160, 0.0f, 0.0f, 13), instruction.isEditable(), false, null, null, null, new keyboard.KeyboardSettings(3, null, 0, 0, 126), null, 9, 0, null, null, null, null, composerImpl, (i2 & 112) | 0x6000000, 6, 64240);
        }
        ScopeUpdateScope scope = composerImpl.endRestartGroup();
        if (scope != null) {
            scope.updateScope(new restart.RestartLambda(instruction, function1, modifier, i, 11));
        }
    }

    /**
     * Shows a modal sheet whose dismiss action goes to resultCallback.onDismissRequest and whose
     * content is built from the callback plus its collected state. The callback's events are
     * collected with a fixed handler. i holds the change flags and i2 the defaults mask.
     */
    public static final void PresetDialog(final ResultCallback resultCallback, androidx.compose.ui.Modifier modifier, Composer composer, final int i, final int i2) {
        int i5;
        Composer composerImpl;
        Composer composerImpl2;
        Composer composerImpl3 = (Composer) composer;
        composerImpl3.startRestartGroup(-657407336);
        if ((i & 6) == 0) {
            // As in CustomizeContent, flag value 8 picks changedInstance over changed for
            // resultCallback.
            i5 = i | (((i & 8) == 0 ? composerImpl3.changed(resultCallback) : composerImpl3.changedInstance(resultCallback)) ? 4 : 2);
        } else {
            i5 = i;
        }
        // bit 2 of the defaults mask: no modifier was passed
        int i7 = i2 & 2;
        if (i7 != 0) {
            // A defaulted modifier is marked as settled with 48, so it cannot block skipping.
            i5 |= 48;
            composerImpl = composerImpl3;
        } else if ((i & 48) == 0) {
            composerImpl = composerImpl3;
            i5 |= composerImpl3.changed(modifier) ? 32 : 16;
        } else {
            composerImpl = composerImpl3;
        }
        if ((i5 & 19) == 18 && composerImpl.getSkipping()) {
            composerImpl.skipToGroupEnd();
            composerImpl2 = composerImpl;
        } else {
            if (i7 != 0) {
                // The default is applied only on the executing path. When the body is skipped,
                // modifier keeps its passed value, and the restart lambda re-applies the default
                // from i2.
                modifier = ui.ModifierCompanion.INSTANCE;
            }
            // The callback's state is turned into a Compose State, and that State is handed to the
            // sheet content lambda together with resultCallback.
            androidx.compose.runtime.State state = ComposeHelpers.collectState(resultCallback.getState(), null, composerImpl, 0, 1);
            composerImpl.startReplaceGroup(5004770);
            // (i5 & 14) == 4 means resultCallback was reported as changed, either by the caller or
            // by the comparison above.
            boolean z = (i5 & 14) == 4 || ((i5 & 8) != 0 && composerImpl.changedInstance(resultCallback));
            Object remembered = composerImpl.rememberedValue();
            Object policy = Composables.EMPTY;
            if (z || remembered == policy) {
                // This zero-argument reference ("()V") to onDismissRequest serves as the sheet's
                // dismiss action.
                remembered = new app.dispatch3.CallbackReference(0, resultCallback, ResultCallback.class, "onDismissRequest", "onDismissRequest()V", 0, 8);
                composerImpl.updateRememberedValue(remembered);
            }
            KFunction kFunction = (KFunction) remembered;
            composerImpl.endReplaceGroup();
            // i5 & 112 passes the modifier's change bits on to the sheet call.
            SheetComponents.modalSheet((Function0) kFunction, modifier, SheetComponents.rememberSheetState(6, 2, composerImpl, true), 0.0f, false, null, sheet.SheetColors.containerColor(composerImpl), 0L, 0.0f, 0L, null, null, null, lambdas.ComposableLambda2.remember(-1601639306, new app.dispatch.ComposeLambdaHolder(2, resultCallback, state), composerImpl), composerImpl, i5 & 112, 3072, 8120);
            flows.EventFlow events = resultCallback.getEvents();
            composerImpl.startReplaceGroup(1849434622);
            Object remembered2 = composerImpl.rememberedValue();
            // The handler takes nothing from the call's parameters, so it is built once on first
            // composition and not re-keyed when resultCallback changes.
            if (remembered2 == policy) {
                composerImpl2 = composerImpl;
                compose.EventLambda eventLambda = new compose.EventLambda(5);
                composerImpl2.updateRememberedValue(eventLambda);
                remembered2 = eventLambda;
            } else {
                composerImpl2 = composerImpl;
            }
            Function2 function2 = (Function2) remembered2;
            composerImpl2.endReplaceGroup();
            // Events from resultCallback.getEvents() go to that fixed handler. Flag 48 marks the
            // handler argument as settled.
            app.ui.util.ComposeUtils.collectEvents(events, function2, composerImpl2, 48);
        }
        ScopeUpdateScope scope = composerImpl2.endRestartGroup();
        if (scope != null) {
            // DialogRestart receives both the change flags and the defaults mask, so a rerun
            // resolves the modifier default the same way.
            scope.updateScope(new base.DialogRestart(resultCallback, modifier, i, i2, 2));
        }
    }

    /**
     * Arranges the presets in a flow row that spans the full width, with 16 of horizontal padding
     * and 8 of spacing between items and between rows. PresetListLambda draws the entries from
     * list and carries function1 along.
     */
    public static final void PresetList(int i, androidx.compose.ui.Modifier modifier, final List list, final Function1 function1, Composer composer) {
        androidx.compose.ui.Modifier modifier2;
        Composer composerImpl = (Composer) composer;
        composerImpl.startRestartGroup(1008484212);
        int i2 = i;
        if ((i & 6) == 0) {
            i2 |= composerImpl.changed(list) ? 4 : 2;
        }
        if ((i & 48) == 0) {
            i2 |= composerImpl.changedInstance(function1) ? 32 : 16;
        }
        // Flag 384 settles the modifier's slot. Skipping then needs the list slot (2) and the
        // callback slot (16) both reporting unchanged, with the force bit 1 clear.
        int i3 = i2 | 384;
        if ((i3 & 147) == 146 && composerImpl.getSkipping()) {
            composerImpl.skipToGroupEnd();
            modifier2 = modifier;
        } else {
            ui.ModifierCompanion companion = ui.ModifierCompanion.INSTANCE;
            androidx.compose.ui.Modifier v = layout.PaddingModifiers.paddingSymmetric(SizeModifiers.fillMaxWidth(companion, 1.0f), 16, 0.0f, 2);
            float f = 8;
            modifier2 = companion;
            layout.FlowLayouts.flowRow(v, layout.ColumnDefaults.spacedBy(f), layout.ColumnDefaults.spacedBy(f), null, 2, 0, lambdas.ComposableLambda2.remember(1163547417, new PresetListLambda(list, 0, function1), composerImpl), composerImpl, 1597872, 40);
        }
        ScopeUpdateScope scope = composerImpl.endRestartGroup();
        if (scope != null) {
            scope.updateScope(new PresetListRestart(list, function1, modifier2, i, 0));
        }
    }

    /**
     * A selectable row with a title (str) and a description (str2). z switches the border color,
     * background color and opacity between the selected and unselected looks, and a click calls
     * function0.
     */
    public static final void SettingRow(final String str, final String str2, final boolean z, final Function0 function0, androidx.compose.ui.Modifier modifier, Composer composer, final int i) {
        boolean z2;
        long j;
        long j3;
        Composer composerImpl = (Composer) composer;
        composerImpl.startRestartGroup(-584748768);
        int i3 = i;
        // The five parameters use the three-bit slots 6, 48, 384, 3072 and 24576. Each slot is
        // filled here with its "changed" or "unchanged" value when the caller left it at 0.
        if ((i & 6) == 0) {
            i3 = i | (composerImpl.changed(str) ? 4 : 2);
        }
        if ((i & 48) == 0) {
            i3 |= composerImpl.changed(str2) ? 32 : 16;
        }
        if ((i & 384) == 0) {
            i3 |= composerImpl.changed(z) ? 256 : 128;
        }
        if ((i & 3072) == 0) {
            i3 |= composerImpl.changedInstance(function0) ? 2048 : 1024;
        }
        if ((i & 24576) == 0) {
            i3 |= composerImpl.changed(modifier) ? 16384 : 8192;
        }
        // Mask 9363 is the force bit plus the "unchanged" bit of all five slots: 2 + 16 + 128 +
        // 1024 + 8192 = 9362, plus 1. A result of 9362 therefore means all five inputs are
        // unchanged.
        if ((i3 & 9363) == 9362 && composerImpl.getSkipping()) {
            composerImpl.skipToGroupEnd();
        } else {
            shapes.OutlineShape cornerShape = compose.UiHelpers.shapes(composerImpl).medium;
            // Clipping comes before clickable, so anything clickable draws stays inside the medium
            // corner shape.
            androidx.compose.ui.Modifier clipped = draw.ClipModifier.clip(modifier, cornerShape);
            composerImpl.startReplaceGroup(5004770);
            // Mask 7168 is function0's slot. A value of 2048 means function0 changed, which
            // rebuilds the click lambda.
            boolean z3 = (i3 & 7168) == 2048;
            Object remembered = composerImpl.rememberedValue();
            if (z3 || remembered == Composables.EMPTY) {
                remembered = new clicks.ClickLambda(1, function0);
                composerImpl.updateRememberedValue(remembered);
            }
            composerImpl.endReplaceGroup();
            androidx.compose.ui.Modifier clickableModifier = foundation.ClickModifiers.clickable(clipped, false, null, null, (Function0) remembered, 15);
            float f = 1;
            if (z) {
                // Each branch has its own replace-group key, so the composer treats the selected
                // and unselected color reads as distinct groups.
                composerImpl.startReplaceGroup(697163019);
                j = compose.UiHelpers.colors(composerImpl).selectedBorder;
                z2 = false;
                composerImpl.endReplaceGroup();
            } else {
                composerImpl.startReplaceGroup(697164198);
                j = compose.UiHelpers.colors(composerImpl).border;
                z2 = false;
                composerImpl.endReplaceGroup();
            }
            // The border is 1 unit wide, in the color chosen above, and follows the same corner
            // shape as the clip.
            androidx.compose.ui.Modifier bordered = foundation.FoundationModifiers.border(clickableModifier, f, j, cornerShape);
            if (z) {
                composerImpl.startReplaceGroup(137370995);
                j3 = compose.UiHelpers.colors(composerImpl).selectedBackground;
                if (z2) composerImpl.endNode(); else composerImpl.endReplaceGroup();
            } else {
                composerImpl.startReplaceGroup(137455129);
                j3 = compose.UiHelpers.colors(composerImpl).background;
                if (z2) composerImpl.endNode(); else composerImpl.endReplaceGroup();
            }
            // unselected rows are drawn slightly faded
            androidx.compose.ui.Modifier faded = draw.ClipModifier.alpha(layout.PaddingModifiers.padding(foundation.FoundationModifiers.background(bordered, j3, cornerShape), 16), z ? 1.0f : 0.8f);
            // The title and description stack vertically with 8 between them, aligned to the
            // start.
            androidx.compose.ui.layout.MeasurePolicy measurePolicy = layout.ColumnPolicies.columnPolicy(layout.ColumnDefaults.spacedBy(8), ui.Alignments.start, composerImpl, 6);
            int hashCode = composerImpl.getCompoundKeyHash();
            androidx.compose.runtime.CompositionLocalMap context = composerImpl.getCurrentCompositionLocalMap();
            androidx.compose.ui.Modifier modifier2 = compose.UiHelpers.materialize(faded, composerImpl);
            node.ComposeMaterial.INSTANCE.getClass();
            node.NodeFactory factory = node.NodeSetters.factory;
            composerImpl.startNode();
            if (composerImpl.getInserting()) {
                composerImpl.createNode(factory);
            } else {
                composerImpl.useNode();
            }
            ComposeHelpers.update(measurePolicy, node.NodeSetters.setMeasurePolicy, composerImpl);
            ComposeHelpers.update(context, node.NodeSetters.setLocals, composerImpl);
            ComposeHelpers.updateKeyHash(composerImpl, hashCode, node.NodeSetters.setKeyHash);
            ComposeHelpers.runSetter(composerImpl, node.NodeSetters.applyDeactivated);
            ComposeHelpers.update(modifier2, node.NodeSetters.setModifier, composerImpl);
            // The body typography is copied with a mask of 16777211, which is all 24 low bits set
            // except value 4. That makes DefaultSheetColor.medium, the third argument, the only
            // override. i3 & 14 passes str's change bits through.
            ChipLayout.text(str, null, 0L, null, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, text.TextStyleHolder.copy(compose.UiHelpers.typography(composerImpl).body, 0L, 0L, fonts.DefaultSheetColor.medium, null, 0L, null, null, 0, 0L, null, null, 0, 16777211), composerImpl, i3 & 14, 0, 131070);
            // (i3 >> 3) & 14 moves str2's slot into the first slot. For example, a changed str2
            // contributes 32, and 32 >> 3 = 4, the "changed" value for that slot.
            ChipLayout.text(str2, null, 0L, null, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composerImpl, (i3 >> 3) & 14, 0, 262142);
            composerImpl.endNode();
        }
        ScopeUpdateScope scope = composerImpl.endRestartGroup();
        if (scope != null) {
            // The restart lambda keeps all five arguments and the flags so that it can replay
            // SettingRow unchanged.
            scope.updateScope(new app.ui.ScopeUpdateLambda(str, str2, z, function0, modifier, i, 2));
        }
    }
}
