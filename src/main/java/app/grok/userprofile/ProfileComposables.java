/*
 * Renders the user-profile settings screen. ProfileContent collects the component's UI state,
 * remembers a handler bound to the component's sendEvent method, and hands both to a scaffold.
 * ShowFieldSection chooses, by the field's runtime type, between the editable form
 * (ShowEditableField) and a plain centred text (ShowTitleText). ShowNameFields, BirthdayField and
 * ShowTextInput each emit section entries or a read-only field. BirthdayField owns a remembered
 * visibility flag that decides whether DatePickerDialog is composed. Every function follows the
 * same protocol: open a restart group, fold the caller's change flags into a dirty mask of
 * three-bit slots per parameter, skip when every slot reports unchanged, and finally hand its
 * arguments to the restart scope.
 */
package app.grok.userprofile;

import chat.UpdateLambda;

import com.google.android.gms.internal.measurement.G1_2;

import brivevel.DialogAction;

import datetime.DateTimes;
import datetime.TimeZoneRef;
import datetime.TimeZones;

import app.dispatch.ComposeInvoker;
import app.dispatch.ComposeLambdaHolder;
import dispatch.ComposeUpdater;
import dispatch.ContentAction;

import app.effects.StateSetter;

import focus.FocusManager;

import app.functions.ReferenceActionHandler;

import groups.ComposerHelper;

import input.InputDefaults;
import input.InputField;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.ranges.IntRange;
import kotlin.reflect.KFunction;
import kotlin.time.Clock;
import kotlin.time.Instant;
import kotlin.time.InstantJvmKt;

import androidx.compose.runtime.internal.ComposableLambda;
import lambda.ComposableLambda2;

import app.lambdas3.DispatchFunction2;

import layout.BoxLayouts;
import app.layout.ColumnDefaults;
import layout.ItemDrawHelpers;
import androidx.compose.ui.layout.MeasurePolicy;
import app.layout.PaddingModifiers;
import androidx.compose.foundation.layout.PaddingValues;
import app.layout.SizeModifiers;
import layout.UniformPadding;

import app.lambdas2.ChipLayout;
import material.DatePickerState;
import material.DatePickers;
import material.DialogHost;

import measure.ElementModifier;

import modifier.Alignment;
import modifier.HorizontalAlignment;
import androidx.compose.ui.Modifier;
import modifier.ModifierCompanion;

import node.ComposeMaterial;
import node.NodeFactory;
import node.NodeSetters;

import platform.LocalContext;

import profile.ProfileField;
import profile.ProfileFieldText;
import profile.ProfileLoaded;

import runtime.ComposeHelpers;
import runtime.Composables;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.State;
import androidx.compose.runtime.ScopeUpdateScope;

import scroll.ScrollHelpers;

import section.SectionScope;

import settings.DispatcherProvider;

import sheet.SheetLayout;

import text.TextStyleHolder;

import theme.ModifierApplier;

import app.ui.ComposeUtilsKt;
import app.ui.EventMapper;
import ui.TextInputUpdate;

public abstract class ProfileComposables {
    /**
     * Shows one string resource in muted colour and body typography, centred in a full-width
     * column. Its only input is paddingValues, so its single flag slot (bits 1 to 3) alone decides
     * skipping.
     */
    public static final void ShowTitleText(PaddingValues paddingValues, Composer composer, int changedFlags) {
        Composer composerImpl = (Composer) composer;
        composerImpl.startRestartGroup(-236937313);
        // When the caller left the slot undecided ((flags & 6) == 0), the composer is asked, and
        // the slot becomes 4 for changed or 2 for unchanged. Skipping needs the result & 3 to
        // equal 2. For example, flags 0 with unchanged padding give 2, so the body is skipped
        // while the composer is skipping; changed padding gives 4 and the text is drawn again.
        if ((((changedFlags & 6) == 0 ? (composerImpl.changed(paddingValues) ? 4 : 2) | changedFlags : changedFlags) & 3) == 2
                && composerImpl.getSkipping()) {
            composerImpl.skipToGroupEnd();
        } else {
            // The caller's padding is applied after the full-width modifier, and a further 16 on
            // every side is added after that, so the text sits 16 inside the supplied insets.
            Modifier modifier = PaddingModifiers.paddingAll(
                    PaddingModifiers.padding(SizeModifiers.fillMaxWidth(ModifierCompanion.EMPTY, 1.0F), paddingValues), 16);
            HorizontalAlignment alignment = Alignment.CENTER_HORIZONTALLY;
            MeasurePolicy measurePolicy = ItemDrawHelpers.measurePolicy(ColumnDefaults.ARRANGEMENT, alignment, composerImpl, 54);
            int hashCode = composerImpl.getCompoundKeyHash();
            CompositionLocalMap localMap = composerImpl.getCurrentCompositionLocalMap();
            Modifier materialized = ModifierApplier.materialize(modifier, composerImpl);
            ComposeMaterial.Companion.getClass();
            NodeFactory factory = NodeSetters.CONSTRUCTOR;
            // A node is reused when recomposing and created only while the composer is inserting.
            // It must exist before the setters below write to it.
            composerImpl.startReusableNode();
            if (composerImpl.getInserting()) {
                composerImpl.createNode(factory);
            } else {
                composerImpl.useNode();
            }
            ComposeHelpers.update(measurePolicy, NodeSetters.SET_MEASURE_POLICY, composerImpl);
            ComposeHelpers.update(localMap, NodeSetters.SET_COMPOSITION_LOCALS, composerImpl);
            ComposeHelpers.updateCompositeKeyHash(composerImpl, hashCode, NodeSetters.SET_COMPOSITE_KEY_HASH);
            ComposeHelpers.applyInit(composerImpl, NodeSetters.SET_INIT);
            ComposeHelpers.update(materialized, NodeSetters.SET_MODIFIER, composerImpl);
            String text = G1_2.b0(composerImpl, 2131820657);
            TextStyleHolder textStyle = ModifierApplier.typography(composerImpl).body;
            ChipLayout.text(text, null, ModifierApplier.colors(composerImpl).muted, null, 0L, null, null, null, 0L, null, null,
                    0L, 0, false, 0, 0, null, textStyle, composerImpl, 0, 0, 131066);
            // end(true) closes the node group opened by startReusableNode, so the group stack is
            // balanced again before endRestartGroup.
            composerImpl.endNode();
        }
        // The scope, when present, is given the caller's padding and raw flags rather than the
        // computed mask.
        ScopeUpdateScope recomposeScope = composerImpl.endRestartGroup();
        if (recomposeScope != null) {
            recomposeScope.updateScope(new ComposeUpdater(paddingValues, changedFlags, 10));
        }
    }

    /**
     * Shows a modal date picker whose years run from 1900 to the current year, preselecting
     * instant when it is non-null. The body lambda receives the picker state with both callbacks,
     * the dismiss button gets only onDismissRequest, and a third lambda renders the picker itself
     * from the same state.
     */
    public static final void DatePickerDialog(Instant instant, Function0 onDismissRequest, Function1 onDateChange,
            Composer composer, int changedFlags) {
        Composer composerImpl = (Composer) composer;
        composerImpl.startRestartGroup(210083729);
        int dirty;
        if ((changedFlags & 6) == 0) {
            dirty = (composerImpl.changed(instant) ? 4 : 2) | changedFlags;
        } else {
            dirty = changedFlags;
        }
        if ((changedFlags & 0x30) == 0) {
            dirty |= composerImpl.changedInstance(onDismissRequest) ? 32 : 16;
        }
        if ((changedFlags & 0x180) == 0) {
            dirty |= composerImpl.changedInstance(onDateChange) ? 256 : 128;
        }
        // Three slots are checked: instant (bits 1-3), onDismissRequest (bits 4-6) and
        // onDateChange (bits 7-9). Mask 0x93 keeps bit 0 plus the low bit of each slot. The value
        // 146 is 2 + 16 + 128, meaning all three arguments are unchanged and bit 0 is clear.
        if ((dirty & 0x93) == 146 && composerImpl.getSkipping()) {
            composerImpl.skipToGroupEnd();
        } else {
            // The selectable years end at the current year.
            Object lastYear = ComposerHelper.startGroupsAndRemember(composerImpl, -1815891874, 1849434622);
            // The year is computed only on first composition, from the system clock in the default
            // time zone, and is then kept while this call stays in the composition.
            if (lastYear == Composables.EMPTY) {
                Clock.System.INSTANCE.getClass();
                Instant now = InstantJvmKt.a_2.a();
                TimeZoneRef.Companion.getClass();
                lastYear = DateTimes.toLocalDateTime(now, TimeZones.systemDefault()).value.getYear();
                composerImpl.updateRememberedValue(lastYear);
            }
            int lastYearValue = ((Number) lastYear).intValue();
            // These two ends balance the groups entered by startGroupsAndRemember before the
            // picker state is created.
            composerImpl.endReplaceGroup();
            composerImpl.endReplaceGroup();
            // The instant is converted with f() to a Long for the initial selection, or null when
            // no birthday is set. The year range is inclusive with step 1, running from 1900 to
            // lastYearValue.
            DatePickerState datePickerState = DatePickers.rememberState(
                    instant != null ? Long.valueOf(instant.f()) : null, new IntRange(1900, lastYearValue, 1), composerImpl,
                    26);
            // dirty >> 3 & 0xe moves onDismissRequest's slot (bits 4-6) down to bits 1-3. That is
            // the slot of DialogHost.show's first argument, which is the same callback. For
            // example, an unchanged callback's 16 becomes 2.
            DialogHost.show(onDismissRequest,
                    ComposableLambda2.remember(1033839551, new DatePickerBody(datePickerState, onDateChange, onDismissRequest),
                            composerImpl),
                    null, ComposableLambda2.remember(2014794365, new DialogAction(4, onDismissRequest), composerImpl), null,
                    0.0F, null, null,
                    ComposableLambda2.remember(-1621545528, new DatePickerContent(datePickerState, 0), composerImpl),
                    composerImpl, dirty >> 3 & 0xe | 0x6000c30);
        }
        ScopeUpdateScope recomposeScope = composerImpl.endRestartGroup();
        if (recomposeScope != null) {
            recomposeScope.updateScope(new UpdateLambda(instant, onDismissRequest, onDateChange, changedFlags, 19));
        }
    }

    /**
     * Emits a section header plus one item for the birthday. The item lambda captures the focus
     * manager, the current instant and the dialogVisible state. While that state is true, the date
     * picker is composed after the item, with a remembered dismiss action and a selection callback
     * wrapping onDateChange.
     */
    public static final void BirthdayField(SectionScope sectionScope, Instant instant, Function1 onDateChange,
            Composer composer, int changedFlags) {
        Composer composerImpl = (Composer) composer;
        composerImpl.startRestartGroup(-438861424);
        int changed;
        if ((changedFlags & 6) == 0) {
            changed = (composerImpl.changed(sectionScope) ? 4 : 2) | changedFlags;
        } else {
            changed = changedFlags;
        }
        if ((changedFlags & 0x30) == 0) {
            changed |= composerImpl.changed(instant) ? 32 : 16;
        }
        int dirty = (changedFlags & 0x180) == 0 ? changed | (composerImpl.changedInstance(onDateChange) ? 256 : 128) : changed;
        if ((dirty & 0x93) == 146 && composerImpl.getSkipping()) {
            composerImpl.skipToGroupEnd();
        } else {
            composerImpl.startReplaceGroup(1849434622);
            Object rememberedState = composerImpl.rememberedValue();
            Object empty = Composables.EMPTY;
            if (rememberedState == empty) {
                // The flag starts false, so no dialog is composed on first entry. It is remembered
                // at this call site, so it survives recomposition.
                rememberedState = ComposeHelpers.mutableStateOf(Boolean.FALSE);
                composerImpl.updateRememberedValue(rememberedState);
            }
            MutableState dialogVisible = (MutableState) rememberedState;
            composerImpl.endReplaceGroup();
            FocusManager focusManager = (FocusManager) composerImpl.consume(LocalContext.FOCUS);
            String title = G1_2.b0(composerImpl, 2131820652);
            // Only sectionScope's slot is forwarded to the header and items, because sectionScope
            // is the only argument they share with this call.
            int scopeFlags = dirty & 0xe;
            DispatcherProvider.sectionHeader(sectionScope, title, null, composerImpl, scopeFlags);
            DispatcherProvider.sectionItem(sectionScope, null, null, null, null,
                    ComposableLambda2.remember(1951773232, new ContentAction(focusManager, instant, dialogVisible, 4),
                            composerImpl),
                    composerImpl, scopeFlags | 0x30000, 15);
            // The dialog branch is its own replace group. Hiding the dialog therefore drops the
            // values remembered inside it, and showing it again builds them afresh.
            if ((Boolean) dialogVisible.getValue()) {
                composerImpl.startReplaceGroup(5004770);
                Object rememberedDismiss = composerImpl.rememberedValue();
                if (rememberedDismiss == empty) {
                    // The dismiss action is created once and never replaced, since it closes only
                    // over the remembered dialogVisible state, whose identity never changes.
                    rememberedDismiss = new StateSetter(dialogVisible, 7);
                    composerImpl.updateRememberedValue(rememberedDismiss);
                }
                Function0 onDismiss = (Function0) rememberedDismiss;
                composerImpl.endReplaceGroup();
                composerImpl.startReplaceGroup(5004770);
                // The selection wrapper is rebuilt only when onDateChange's slot (bits 7-9) holds
                // 4, meaning changed: 4 << 6 = 256. An unchanged callback gives 128, and the
                // remembered wrapper is reused.
                boolean callbackChanged = (dirty & 0x380) == 256;
                Object rememberedSelect = composerImpl.rememberedValue();
                if (callbackChanged || rememberedSelect == empty) {
                    rememberedSelect = new EventMapper(onDateChange, 7);
                    composerImpl.updateRememberedValue(rememberedSelect);
                }
                Function1 onSelect = (Function1) rememberedSelect;
                composerImpl.endReplaceGroup();
                // instant's slot moves from bits 4-6 to bits 1-3. The 0x30 fills the dismiss slot,
                // so DatePickerDialog never compares the dismiss lambda; this holds because that
                // lambda is created once. The selection slot is left 0, so the callee compares
                // onSelect itself.
                DatePickerDialog(instant, onDismiss, onSelect, composerImpl, dirty >> 3 & 0xe | 0x30);
            }
        }
        ScopeUpdateScope recomposeScope = composerImpl.endRestartGroup();
        if (recomposeScope != null) {
            recomposeScope.updateScope(new UpdateLambda(sectionScope, instant, onDateChange, changedFlags, 18));
        }
    }

    /**
     * Top-level screen. It collects the component's uiState into composition state and binds a
     * sendEvent function reference to the component. It passes both, together with the focus
     * manager, to the scaffold's two content lambdas.
     */
    public static final void ProfileContent(ProfileContentState component, Modifier modifier, Composer composer,
            int changedFlags) {
        Composer composerImpl = (Composer) composer;
        composerImpl.startRestartGroup(-1686288077);
        int changed;
        if ((changedFlags & 6) == 0) {
            // Bit 3 (value 8) of the component's slot selects instance comparison instead of
            // equality comparison. Either way, 4 means changed and 2 means unchanged.
            changed = (((changedFlags & 8) == 0 ? composerImpl.changed(component) : composerImpl.changedInstance(component))
                    ? 4
                    : 2) | changedFlags;
        } else {
            changed = changedFlags;
        }
        int dirty = (changedFlags & 0x30) == 0 ? changed | (composerImpl.changed(modifier) ? 32 : 16) : changed;
        // There are two slots, component (bits 1-3) and modifier (bits 4-6). The value 18 = 2 + 16
        // means both are unchanged with bit 0 clear.
        if ((dirty & 0x13) == 18 && composerImpl.getSkipping()) {
            composerImpl.skipToGroupEnd();
        } else {
            State uiState = ComposeHelpers.collectAsState(component.uiState, null, composerImpl, 0, 1);
            composerImpl.startReplaceGroup(5004770);
            // The handler is rebuilt when the component's slot says changed (4), or, with bit 3
            // set, when the instance differs. Otherwise the remembered reference keeps pointing at
            // the same component.
            boolean componentChanged = (dirty & 0xe) == 4 || ((dirty & 8) != 0 && composerImpl.changedInstance(component));
            Object rememberedHandler = composerImpl.rememberedValue();
            if (componentChanged || rememberedHandler == Composables.EMPTY) {
                // The handler wraps the component's sendEvent method as a function reference; the
                // name and descriptor strings identify that method to the reference.
                ReferenceActionHandler handler = new ReferenceActionHandler(1, component, ProfileComponent.class,
                        "sendEvent",
                        "sendEvent(Lai/x/grok/history/settings/userprofile/GrokUserProfileComponent$Event;)V", 0, 14);
                composerImpl.updateRememberedValue(handler);
                rememberedHandler = handler;
            }
            KFunction sendEvent = (KFunction) rememberedHandler;
            composerImpl.endReplaceGroup();
            FocusManager focusManager = (FocusManager) composerImpl.consume(LocalContext.FOCUS);
            // The modifier's slot is shifted into bits 1-3 because the modifier is the scaffold's
            // first argument.
            SheetLayout.scaffold(modifier,
                    ComposableLambda2.remember(853657027,
                            new ExceptionHandler(component, sendEvent, focusManager, uiState, 0), composerImpl),
                    null, null, null, 0, false, null, null, null, false, false, null,
                    ComposableLambda2.remember(-13557319, new ComposeLambdaHolder(11, component, uiState), composerImpl),
                    composerImpl, dirty >> 3 & 0xe | 0x30, 3072, 8188);
        }
        ScopeUpdateScope recomposeScope = composerImpl.endRestartGroup();
        if (recomposeScope != null) {
            recomposeScope.updateScope(new ComposeInvoker(component, modifier, changedFlags, 26));
        }
    }

    /**
     * Lays out the editable profile as a vertically scrolling, full-width card with 12 of inner
     * padding on each side. The card body lambda receives the profile and onEvent.
     */
    public static final void ShowEditableField(ProfileLoaded profile, PaddingValues paddingValues, Function1 onEvent,
            Modifier modifier, Composer composer, int changedFlags) {
        Composer composerImpl = (Composer) composer;
        composerImpl.startRestartGroup(-118174065);
        int dirty;
        if ((changedFlags & 6) == 0) {
            dirty = (composerImpl.changedInstance(profile) ? 4 : 2) | changedFlags;
        } else {
            dirty = changedFlags;
        }
        if ((changedFlags & 0x30) == 0) {
            dirty |= composerImpl.changed(paddingValues) ? 32 : 16;
        }
        if ((changedFlags & 0x180) == 0) {
            dirty |= composerImpl.changedInstance(onEvent) ? 256 : 128;
        }
        // Four slots are checked: profile, paddingValues, onEvent and modifier. Mask 0x493 keeps
        // bit 0 plus each slot's low bit, and 1170 = 2 + 16 + 128 + 1024 means all four are
        // unchanged. The modifier check is folded into this condition and is not kept in dirty.
        if ((((changedFlags & 0xc00) == 0 ? dirty | (composerImpl.changed(modifier) ? 2048 : 1024) : dirty) & 0x493) == 1170
                && composerImpl.getSkipping()) {
            composerImpl.skipToGroupEnd();
        } else {
            // The chain applies, in order, full width, window insets, the caller's padding, then
            // vertical scroll. The scroll state starts at offset 0 and is remembered, so the
            // scroll position survives recomposition.
            Modifier scrollModifier = ScrollHelpers.verticalScroll(
                    PaddingModifiers.padding(PaddingModifiers.insetsPadding(SizeModifiers.fillMaxWidth(modifier, 1.0F)),
                            paddingValues),
                    ScrollHelpers.rememberScrollState(0, composerImpl, 0, 1), false, 14);
            float spacing = 12;
            DispatcherProvider.sectionCard(scrollModifier, null, new UniformPadding(spacing, spacing, spacing, spacing),
                    ComposableLambda2.remember(-1048944581, new ComposeLambdaHolder(12, profile, onEvent), composerImpl),
                    composerImpl, 3456, 2);
        }
        ScopeUpdateScope recomposeScope = composerImpl.endRestartGroup();
        if (recomposeScope != null) {
            recomposeScope.updateScope(new DispatchFunction2(profile, paddingValues, onEvent, modifier, changedFlags, 8));
        }
    }

    /**
     * Emits a header and two text-field items: index 0 for the first name and index 1 for the last
     * name. Both items report through the same onEvent.
     */
    public static final void ShowNameFields(SectionScope sectionScope, String firstName, String lastName,
            Function1 onEvent, Composer composer, int changedFlags) {
        Composer composerImpl = (Composer) composer;
        composerImpl.startRestartGroup(584238967);
        int changed;
        if ((changedFlags & 6) == 0) {
            changed = (composerImpl.changed(sectionScope) ? 4 : 2) | changedFlags;
        } else {
            changed = changedFlags;
        }
        if ((changedFlags & 0x30) == 0) {
            changed |= composerImpl.changed(firstName) ? 32 : 16;
        }
        if ((changedFlags & 0x180) == 0) {
            changed |= composerImpl.changed(lastName) ? 256 : 128;
        }
        if ((changedFlags & 0xc00) == 0) {
            changed |= composerImpl.changedInstance(onEvent) ? 2048 : 1024;
        }
        // The body is skipped only when sectionScope, firstName, lastName and onEvent are all
        // unchanged: 2 + 16 + 128 + 1024 = 1170, with bit 0 clear.
        if ((changed & 0x493) == 1170 && composerImpl.getSkipping()) {
            composerImpl.skipToGroupEnd();
        } else {
            String title = G1_2.b0(composerImpl, 2131820658);
            int scopeFlags = changed & 0xe;
            DispatcherProvider.sectionHeader(sectionScope, title, null, composerImpl, scopeFlags);
            ComposableLambda firstNameItem = ComposableLambda2.remember(1679469271,
                    new TextFieldAction(0, firstName, onEvent), composerImpl);
            // 0x30000 is added to the forwarded sectionScope slot for both items, so the two items
            // receive identical flags.
            int itemFlags = scopeFlags | 0x30000;
            DispatcherProvider.sectionItem(sectionScope, null, null, null, null, firstNameItem, composerImpl, itemFlags, 15);
            DispatcherProvider.sectionItem(sectionScope, null, null, null, null,
                    ComposableLambda2.remember(444646926, new TextFieldAction(1, lastName, onEvent), composerImpl),
                    composerImpl, itemFlags, 15);
        }
        ScopeUpdateScope recomposeScope = composerImpl.endRestartGroup();
        if (recomposeScope != null) {
            recomposeScope.updateScope(new DispatchFunction2(sectionScope, firstName, lastName, onEvent, changedFlags, 9,
                    false));
        }
    }

    /**
     * Shows the email in a read-only input field, labelled with a string resource, inside a box
     * that fills the available size.
     */
    public static final void ShowTextInput(String email, Modifier modifier, Composer composer, int changedFlags) {
        Composer composerImpl = (Composer) composer;
        composerImpl.startRestartGroup(1311877545);
        // The modifier's slot is forced to 0x30, so the modifier is never compared and only email
        // decides skipping (mask 0x13, value 18).
        int changed = ((changedFlags & 6) == 0 ? (composerImpl.changed(email) ? 4 : 2) | changedFlags : changedFlags) | 0x30;
        Modifier emailInputModifier;
        if ((changed & 0x13) == 18 && composerImpl.getSkipping()) {
            composerImpl.skipToGroupEnd();
            emailInputModifier = modifier;
        } else {
            ModifierCompanion emptyModifier = ModifierCompanion.EMPTY;
            Modifier boxModifier = SizeModifiers.fillMaxSize(emptyModifier, 1.0F);
            ElementModifier measurePolicy = BoxLayouts.boxMeasurePolicy(Alignment.TOP_START, false);
            int hashCode = composerImpl.getCompoundKeyHash();
            CompositionLocalMap localMap = composerImpl.getCurrentCompositionLocalMap();
            Modifier materialized = ModifierApplier.materialize(boxModifier, composerImpl);
            ComposeMaterial.Companion.getClass();
            NodeFactory factory = NodeSetters.CONSTRUCTOR;
            composerImpl.startReusableNode();
            if (composerImpl.getInserting()) {
                composerImpl.createNode(factory);
            } else {
                composerImpl.useNode();
            }
            ComposeHelpers.update(measurePolicy, NodeSetters.SET_MEASURE_POLICY, composerImpl);
            ComposeHelpers.update(localMap, NodeSetters.SET_COMPOSITION_LOCALS, composerImpl);
            ComposeHelpers.updateCompositeKeyHash(composerImpl, hashCode, NodeSetters.SET_COMPOSITE_KEY_HASH);
            ComposeHelpers.applyInit(composerImpl, NodeSetters.SET_INIT);
            ComposeHelpers.update(materialized, NodeSetters.SET_MODIFIER, composerImpl);
            // Only email's slot (bits 1-3) is forwarded to the input field.
            InputField.show(email, G1_2.b0(composerImpl, 2131820659), null, null, null, null, InputDefaults.READ_ONLY, null,
                    0.0F, false, false, composerImpl, changed & 0xe, 0, 1980);
            composerImpl.endNode();
            // After a full run the scope is handed the empty modifier; after a skip it is handed
            // the caller's modifier.
            emailInputModifier = emptyModifier;
        }
        ScopeUpdateScope recomposeScope = composerImpl.endRestartGroup();
        if (recomposeScope != null) {
            recomposeScope.updateScope(new TextInputUpdate(email, emailInputModifier, changedFlags, 3));
        }
    }

    /**
     * Chooses the section content by the field's runtime type. A loaded profile gets the editable
     * form, a text field gets the centred title text, and any other type throws.
     */
    public static final void ShowFieldSection(ProfileField field, PaddingValues paddingValues, Function1 onEvent,
            Modifier modifier, Composer composer, int changedFlags) {
        Composer composerImpl = (Composer) composer;
        composerImpl.startRestartGroup(-408449839);
        int changed;
        if ((changedFlags & 6) == 0) {
            changed = (composerImpl.changedInstance(field) ? 4 : 2) | changedFlags;
        } else {
            changed = changedFlags;
        }
        if ((changedFlags & 0x30) == 0) {
            changed |= composerImpl.changed(paddingValues) ? 32 : 16;
        }
        // 0xc00 forces the modifier slot, so the modifier never takes part in the skip check. The
        // 1170 test then depends only on field, paddingValues and onEvent being unchanged.
        int dirty = ((changedFlags & 0x180) == 0 ? changed | (composerImpl.changedInstance(onEvent) ? 256 : 128) : changed)
                | 0xc00;
        Modifier sectionModifier;
        if ((dirty & 0x493) == 1170 && composerImpl.getSkipping()) {
            composerImpl.skipToGroupEnd();
            sectionModifier = modifier;
        } else {
            ModifierCompanion emptyModifier = ModifierCompanion.EMPTY;
            // Each branch has its own replace-group key, so switching from one field type to the
            // other discards the previous branch's content instead of reusing it.
            if (field instanceof ProfileLoaded) {
                composerImpl.startReplaceGroup(-486531155);
                // dirty & 0x1ff0 keeps bits 4-12: the paddingValues, onEvent and forced modifier
                // slots, whose positions match ShowEditableField's parameters. The field's slot is
                // dropped, so the callee compares the profile itself. The editable form is given
                // the empty modifier.
                ShowEditableField((ProfileLoaded) field, paddingValues, onEvent, emptyModifier, composerImpl,
                        dirty & 0x1ff0);
                composerImpl.endReplaceGroup();
            } else {
                if (!(field instanceof ProfileFieldText)) {
                    // Any ProfileField other than the two handled types ends here, with the
                    // exception built by noWhenBranch.
                    throw ComposeUtilsKt.noWhenBranch(-1678264735, composerImpl, false);
                }
                composerImpl.startReplaceGroup(-486259223);
                // paddingValues' slot moves from bits 4-6 to bits 1-3, which is ShowTitleText's
                // only slot.
                ShowTitleText(paddingValues, composerImpl, dirty >> 3 & 0xe);
                composerImpl.endReplaceGroup();
            }
            sectionModifier = emptyModifier;
        }
        ScopeUpdateScope recomposeScope = composerImpl.endRestartGroup();
        if (recomposeScope != null) {
            recomposeScope.updateScope(new DispatchFunction2(field, paddingValues, onEvent, sectionModifier, changedFlags,
                    7));
        }
    }
}
