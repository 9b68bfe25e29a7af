/*
 * Composes the photo picker panel with three click handlers that are kept across recompositions in
 * remembered slots. The pick action is rebuilt when the enabled flag, permission state, change
 * callback or launcher changes. The second handler is built only when its slot is empty and then
 * kept. The third is rebuilt when the checked flag or the click callback changes. The MutableState
 * fields are captured by those handlers, and $stateA is also read directly for the panel's Boolean
 * argument.
 */
package app.backgesture;

import actions.PickPhotoAction;

import app.brivevel.FeedState;

import io.intercom.android.sdk.survey.ui.questiontype.d_2;

import lambdas.ConditionalAction;

import permissions.PermissionState;

import photo.PhotoComposables;

import picker.PhotoPickerLauncher;

import runtime.Composables;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.MutableState;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class ToggleContent implements Function2 {
    public final boolean $enabled;
    public final PermissionState $theme;
    public final Function1 $onChange;
    public final PhotoPickerLauncher $helper;
    public final FeedState $scope;
    public final boolean $checked;
    public final Function0 $onClick;
    public final Function0 $onLongClick;
    /**
     * Read every composition for the panel's Boolean, and captured by the pick action and the
     * second handler.
     */
    public final MutableState $stateA;
    /**
     * Captured only by the ConditionalAction.
     */
    public final MutableState $stateB;

    public ToggleContent(boolean z, PermissionState permissionState, Function1 function1,
            PhotoPickerLauncher photoPickerLauncher, FeedState feedState, boolean z2, Function0 function0,
            Function0 function02, MutableState mutableState, MutableState mutableState2) {
        this.$enabled = z;
        this.$theme = permissionState;
        this.$onChange = function1;
        this.$helper = photoPickerLauncher;
        this.$scope = feedState;
        this.$checked = z2;
        this.$onClick = function0;
        this.$onLongClick = function02;
        this.$stateA = mutableState;
        this.$stateB = mutableState2;
    }

    @Override
    public final Object invoke(Object p0, Object p1) {
        Composer composer = (Composer) p0;
        Composer skippingComposer;
        if ((((Number) p1).intValue() & 3) == 2 && (skippingComposer = (Composer) composer).getSkipping()) {
            skippingComposer.skipToGroupEnd();
        } else {
            Composer composerImpl = (Composer) composer;
            composerImpl.startReplaceGroup(-1224400529);
            // Non-short-circuit | makes every changed call run and record its value, so the slot
            // layout stays the same whatever the first result is.
            boolean invalid = composerImpl.changed(this.$enabled) | composerImpl.changed(this.$theme)
                    | composerImpl.changedInstance(this.$onChange) | composerImpl.changed(this.$helper);
            Object obj17 = composerImpl.rememberedValue();
            Object empty = Composables.empty;
            // An empty slot means nothing was stored yet, so the first composition always builds
            // the action. $stateA is not a key, so the action keeps the MutableState it captured
            // when it was built.
            if (invalid || obj17 == empty) {
                PermissionState permissionState = this.$theme;
                Function1 onChange = this.$onChange;
                boolean enabled = this.$enabled;
                PhotoPickerLauncher photoPickerLauncher = this.$helper;
                MutableState mutableState = this.$stateA;
                obj17 = new PickPhotoAction(1, permissionState, onChange, photoPickerLauncher, mutableState, enabled);
                composerImpl.updateRememberedValue(obj17);
            }
            Function0 function0 = (Function0) obj17;
            composerImpl.endReplaceGroup();
            MutableState mutableState = this.$stateA;
            // Read outside the remembered lambdas, so a change to $stateA recomposes this lambda
            // and updates the panel.
            boolean booleanValue = (Boolean) mutableState.getValue();
            composerImpl.startReplaceGroup(5004770);
            Object obj18 = composerImpl.rememberedValue();
            // Construction happens only when the slot is empty, so this handler keeps the
            // MutableState it first captured.
            if (obj18 == empty) {
                obj18 = new d_2(mutableState, 27);
                composerImpl.updateRememberedValue(obj18);
            }
            Function0 function1 = (Function0) obj18;
            composerImpl.endReplaceGroup();
            composerImpl.startReplaceGroup(-1746271574);
            boolean checked = this.$checked;
            boolean checkedChanged = composerImpl.changed(checked);
            Function0 onClick = this.$onClick;
            // Both checks run so that each records its value; either change rebuilds the
            // ConditionalAction with the current $stateB.
            boolean clickInvalid = checkedChanged | composerImpl.changedInstance(onClick);
            Object obj20 = composerImpl.rememberedValue();
            if (clickInvalid || obj20 == empty) {
                MutableState mutableState2 = this.$stateB;
                obj20 = new ConditionalAction(checked, onClick, mutableState2, 3);
                composerImpl.updateRememberedValue(obj20);
            }
            Function0 function2 = (Function0) obj20;
            composerImpl.endReplaceGroup();
            // The three remembered handlers and $onLongClick fill the panel's function parameters;
            // $onLongClick is passed directly, without remembering.
            PhotoComposables.PhotoPickerPanel(function0, this.$scope, booleanValue, function1, function2,
                    this.$onLongClick, composerImpl, 3072);
        }
        return Unit.INSTANCE;
    }
}
